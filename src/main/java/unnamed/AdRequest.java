/*
 * Builds GET, PUT or POST requests through SyncHttpFacade, passing the stored config, and runs
 * each one in a new HttpTask bound to this object. executeTask chooses between AsyncTask's thread
 * pool and its default execute path. The task can report back through listener.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;

class AdRequest {

    static final String TAG = AdRequest.class.getSimpleName();

    static int requestCount = 0;

    private boolean secureRequests;

    private AdConfig config;
    private Context context;
    private Class<? extends TagSetter> activityClass;

    AdEventListener listener;
	SyncHttpFacade requestBuilder;

	/**
	 * A null config is replaced by a default AdConfig, so config is never null afterwards. This
	 * constructor leaves activityClass null.
	 */
	public AdRequest(Context context, AdEventListener listener, AdConfig config, boolean secureRequests) {
        this.context = context;
        this.listener = listener;
        this.secureRequests = secureRequests;
        setConfig(config);
        requestBuilder = new SyncHttpFacade();
	}
	
	/**
	 * Same as the other constructor, plus the activityClass that sendActivityRequest passes to the
	 * GET builder.
	 */
	public AdRequest(Context context, AdEventListener listener, AdConfig config, boolean secureRequests, Class<? extends TagSetter> activityClass) {
        this.context = context;
        this.listener = listener;
        this.secureRequests = secureRequests;
        setConfig(config);
        this.activityClass = activityClass;
        requestBuilder = new SyncHttpFacade();
	}

    private void setConfig(AdConfig config) {
        if (config != null) {
            this.config = config;
        } else {
            this.config = new AdConfig();
        }
    }

    /**
     * Each request gets a new HttpTask, because an AsyncTask instance can run only once.
     */
    private void executeTask(HttpRequestBase request) {
        // Execute on the thread pool executor if the parallel option is set
        if (!CompatUtils.isEclairToGingerbread() && config.isParallel()) {
            new HttpTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
        } else{
            // Used when the compat check matches or parallel is off; execute() runs on AsyncTask's
            // default executor.
            new HttpTask(this).execute(request);
        }
    }

    /**
     * The context argument, not the field, is the one passed to the builder.
     */
    public void sendActivityRequest(final Context context, final String url, final Map<String, String> headers) {
        executeTask(requestBuilder.createGet(context, url, headers, config, secureRequests, activityClass));
	}
	
	/**
	 * Builds a PUT carrying requestBody, along with the headers, config and secureRequests flag.
	 */
	public void sendRequest(final Context context, final String url, final String requestBody, final Map<String, String> headers) {
        executeTask(requestBuilder.createPut(context, url, requestBody, headers, config, secureRequests));
	}
	
	/**
	 * The POST builder receives neither secureRequests nor activityClass.
	 */
	public void sendSimpleRequest(final Context context, final String url, final String requestBody, final Map<String, String> headers) {
		executeTask(requestBuilder.createPost(context, url, requestBody, headers, config));
	}

}
