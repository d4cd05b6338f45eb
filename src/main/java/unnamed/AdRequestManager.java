/*
 * Process-wide manager for fire-and-forget GET calls to URLs. Tracking calls that cannot be sent
 * while offline are queued, and their URLs are persisted to pendingURLCalls.bin in an app-private
 * cache directory. A new instance reloads that file and re-enqueues the URLs. ConnectivityReceiver
 * drains the queue on each connectivity broadcast. Each sent request gets a RetryResponseHandler,
 * which can use retryCounts and scheduleRetryTimer to try again later. The static lock guards the
 * two queue vectors and the file together.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.webkit.CookieSyncManager;

import java.io.File;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class AdRequestManager {

    private static final String TAG = AdRequestManager.class.getSimpleName();

    /**
     * Static, so queue and file updates are serialized across all instances.
     */
    private static final Object lock = new Object();

    /**
     * Delay before ForwardingTimerTask runs after scheduleRetryTimer.
     */
    private static long retryDelayMillis = 5000;

    private BroadcastReceiver connectivityReceiver;

    private Context context;
    private Timer retryTimer;
    private TimerTask retryTask;

    private HttpClient httpClient;

    /**
     * Starting retry budget stored in retryCounts for each tracking request.
     */
    private int maxRetries = 3;

    /**
     * The two vectors are kept in step: entry i of pendingUrls is the URI string of entry i of
     * pendingRequests. Only the strings are persisted.
     */
    private Vector<HttpGet> pendingRequests;
    private Vector<String> pendingUrls;

    /**
     * Package-visible so the retry handler can read and update the remaining count for each
     * request.
     */
    Hashtable<HttpGet, Integer> retryCounts;

    private String userAgent;

    private static AdRequestManager instance;

    /**
     * setContext must run before the cache read, because reading and deleting use this.context.
     * The file is deleted after it is read. Each URL is then re-enqueued as tracking, so if the
     * device is still offline it is queued and the file is written again.
     */
    public AdRequestManager(final Context context) {
        pendingRequests = new Vector<>();
        retryCounts = new Hashtable<>();
        pendingUrls = new Vector<>();

        userAgent = AdUtils.getUserAgent(context);
        CookieSyncManager.createInstance(context); // AdHttpClient.saveCookies needs it

        setContext(context);

        Vector<String> pendingUrlCalls;

        synchronized (lock) {
            pendingUrlCalls = (Vector<String>) CacheUtils.readCachedObject(this.context, "SmartAdServerCache", "pendingURLCalls.bin");
            File dir = this.context.getDir("SmartAdServerCache", Context.MODE_PRIVATE);
            File pendingUrlCallsFile = new File(dir, "pendingURLCalls.bin");
            CacheUtils.deleteRecursively(pendingUrlCallsFile);
        }

        if (pendingUrlCalls != null) {
            for (String url : pendingUrlCalls) {
                enqueueUrl(url, true);
            }
        }
    }

    /**
     * With a null context this returns the current instance, which may be null, and has no side
     * effects. Creating the instance also installs the HTTP cache. Both creating it and
     * re-attaching a context after it was cleared start a Play services initialization thread.
     */
    public static synchronized AdRequestManager getInstance(final Context context) {
        if (context != null) {
            boolean initPlayServices = false;

            if (instance == null) {
                // New instance
                instance = new AdRequestManager(context);
                CacheUtils.installHttpCache(context);
                initPlayServices = true;
            } else if (instance.context == null) {
                // Existing instance but context was null
                instance.setContext(context);
                initPlayServices = true;
            }

            if (initPlayServices) {
                new Thread(new PlayServicesInitializer(context)).start();
            }
        }
        return instance;
    }

    /**
     * Removes the head of both vectors and rewrites the file. On an empty queue Vector.remove(0)
     * throws IndexOutOfBoundsException, which sendPendingRequests relies on to end its loop.
     */
    private HttpGet takePendingRequest() {
        synchronized (lock) {
            HttpGet head = pendingRequests.remove(0);
            pendingUrls.remove(0);

            CacheUtils.writeCachedObject(context, pendingUrls, "SmartAdServerCache", "pendingURLCalls.bin");

            return head;
        }
    }

    /**
     * Appends to the tail and persists right away, so the URL survives a process restart.
     */
    void addPendingRequest(HttpGet get) {
        synchronized (lock) {
            pendingRequests.add(get);
            pendingUrls.add(get.getURI().toString());

            CacheUtils.writeCachedObject(context, pendingUrls, "SmartAdServerCache", "pendingURLCalls.bin");
        }
    }

    /**
     * Uses a new AdHttpClient per call, so smartId and redirect state are never shared between
     * requests.
     */
    private void sendRequest(HttpGet get, boolean isTrackImpression) {
        AdHttpClient httpClient = new AdHttpClient(userAgent);
        if (this.httpClient != null) {
            httpClient.setHttpClient(this.httpClient);
        }

        ResponseCallback callback = new RetryResponseHandler(this, get, isTrackImpression);
        httpClient.executeGet(get, callback);
    }

    /**
     * Keeps sending queued requests while the network is reported available. The empty-queue
     * exception from takePendingRequest is what stops the loop when everything has been sent.
     */
    final synchronized void sendPendingRequests() {
        if (context != null) {
            try {
                while (AdUtils.isNetworkAvailable(context)) {
                    sendRequest(takePendingRequest(), true);
                }
            } catch (IndexOutOfBoundsException ieobe) {}
        }
    }

    /**
     * Cancelling the previous task leaves at most one retry waiting. The timer is created lazily
     * and cleared when the context is set to null.
     */
    protected synchronized void scheduleRetryTimer() {
        if (retryTimer == null) {
            retryTimer = new Timer("DelayedURLCallTimer");
        }

        if (retryTask != null) {
            retryTask.cancel();
        }

        retryTask = new ForwardingTimerTask(this);
        retryTimer.schedule(retryTask, retryDelayMillis);
    }

    /**
     * Does nothing when the same context is passed again. Unregistering is attempted on the old
     * context, and IllegalArgumentException, which means the receiver was not registered there, is
     * ignored. A single receiver instance is reused across contexts. A null context cancels the
     * retry timer and leaves the receiver unregistered.
     */
    public synchronized void setContext(final Context context) {
        if (context != this.context) {
            if (this.context != null && connectivityReceiver != null) {
                try {
                    this.context.unregisterReceiver(connectivityReceiver);
                    AdUtils.log("SASHttpRequestManager", "UN-REGISTER for context " + this.context);
                } catch (IllegalArgumentException iae) {}
            }

            this.context = context;

            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver(this);
            }

            if (this.context != null) {
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                this.context.registerReceiver(connectivityReceiver, filter);
                AdUtils.log("SASHttpRequestManager", "attach to context " + this.context);
            } else {
                if (retryTimer != null) {
                    retryTimer.cancel();
                    retryTimer = null;
                }
            }
        }
    }

    /**
     * Does nothing when there is no context. A URL that HttpGet rejects is reported and dropped.
     */
    public synchronized void enqueueUrl(String url, boolean isTrackImpression) {
        // Sanitize URL
        url = url.replace("[", "%5B").replace("]", "%5D");

        if (this.context != null) {
            HttpGet get;
            try {
                get = new HttpGet(url);
            } catch (Exception e) {
                ErrorReporter.report(this.context, url, e, userAgent, TAG, "", 10);
                get = null;
            }

            if (get != null) {
                // Only tracking calls get a retry budget and are queued while offline; other calls
                // made offline are dropped.
                if (isTrackImpression) {
                    retryCounts.put(get, maxRetries);
                }

                if (AdUtils.isNetworkAvailable(this.context)) {
                    sendRequest(get, isTrackImpression);
                } else if (isTrackImpression) {
                    addPendingRequest(get);
                }
            }
        }
    }

}
