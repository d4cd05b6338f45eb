/*
 * Builds an ad request URL from site, page and format arguments through a request builder made
 * from an Android Context. It then posts the URL with optional user values through a new
 * AdHttpClient and hands the response to an AdLoadResponseHandler that holds this loader, the
 * caller's listener and the url. load and loadUrl both read requestBuilder, which only the
 * constructor or setContext assigns, so a non-null Context must have been given first.
 */
package unnamed;

import android.content.Context;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONObject;

public class AdLoader {

    Context context;
    /**
     * Cleared to an empty string at the start of every loadUrl call.
     */
    String loadedContent = "";
    /**
     * Starts true; each loadUrl sets it false before the post, and no method in this class sets it
     * back.
     */
    boolean ready = true;
    static final String logTag = AdLoader.class.getSimpleName();
    AdHttpClient adClient;
    NetworkReporter requestBuilder;
    private HttpClient httpClient;

    public AdLoader(Context ctx) {
        this.setContext(ctx);
    }

    public long getLoadTime() {
        return requestBuilder.getSessionStart();
    }

    public void load(final int siteId, final String pageName, final int formatId, final String target,
            final boolean isMobileWeb, final AdLoadListener listener, int timeout, JSONObject userValues) {
        String url = requestBuilder.formatRequest(siteId, pageName, formatId, target, isMobileWeb);
        loadUrl(url, listener, timeout, userValues);
    }

    public void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx;
            requestBuilder = new ContextAdRequestBuilder(ctx);
        } else {
            requestBuilder.connectivity = null;
        }
    }

    public void loadUrl(String url, final AdLoadListener listener, int timeout, JSONObject userValues) {
        HttpPost httpPost = requestBuilder.createPost(url, userValues);
        this.adClient = new AdHttpClient(requestBuilder.packageName, timeout);
        if (httpClient != null) {
            this.adClient.setHttpClient(httpClient);
        }
        AdUtils.debug(logTag, "load: " + url);
        AdUtils.log("Will load ad at URL : " + url);
        ready = false;
        loadedContent = "";
        adClient.executePost(httpPost, new AdLoadResponseHandler(this, listener, url));
    }

    public boolean isReady() {
        return ready;
    }
}
