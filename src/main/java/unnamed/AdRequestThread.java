/*
 * Thread that performs one request. run arms an optional daemon timer, attaches the interceptor,
 * moves cookies in and out around execute, reads the body and reports the result. finish is the
 * synchronized once-only gate shared by run and fail, so the request thread and the timer thread
 * cannot both deliver. Whichever comes second has its result dropped.
 */
package unnamed;

import java.util.Timer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Runs one request of its AdHttpClient: the client's string goes out as User-Agent, cookies are
 * shared with the WebView CookieManager, ResponseInterceptor sees every response, and the body
 * (status below 400) or the failure goes to the callback once. A TimeoutTask fails it after the
 * client's timeout, when that is above 0.
 */
class AdRequestThread extends Thread {

    final AdHttpClient adClient;
    final HttpUriRequest request;
    final ResponseCallback callback;
    final HttpClient httpClient;

    /**
     * Read and written only inside the synchronized finish.
     */
    private boolean finished;

    AdRequestThread(AdHttpClient adClient, HttpUriRequest request, ResponseCallback callback, HttpClient httpClient) {
        this.adClient = adClient;
        this.request = request;
        this.callback = callback;
        this.httpClient = httpClient;
    }

    @Override
    public void run() {
        Timer timer = null;
        if (adClient.timeoutMillis > 0) {
            // A daemon timer does not keep the process alive, and the finally block cancels it
            // once run ends.
            timer = new Timer("AdRequestTimeout", true);
            timer.schedule(new TimeoutTask(this), adClient.timeoutMillis);
        }
        // A new DefaultHttpClient is made when none was given.
        HttpClient client = httpClient != null ? httpClient : new DefaultHttpClient();
        if (client instanceof AbstractHttpClient) {
            ((AbstractHttpClient) client).addResponseInterceptor(new ResponseInterceptor(this));
        }
        // The host is taken from the request before it runs, so cookies are loaded and saved for
        // that host and not for a redirect target.
        String host = request.getURI().getHost();
        request.setHeader("User-Agent", adClient.userAgent);
        try {
            if (client instanceof DefaultHttpClient) {
                AdHttpClient.loadCookies(host, (DefaultHttpClient) client);
            }
            HttpResponse response = client.execute(request);
            if (client instanceof DefaultHttpClient) {
                AdHttpClient.saveCookies(host, (DefaultHttpClient) client);
            }
            HttpEntity entity = response.getEntity();
            // The body is read in full before the gate is checked, so a timeout while reading
            // aborts it. A response without an entity gives "".
            String body = entity == null ? "" : EntityUtils.toString(entity, "UTF-8");
            int status = response.getStatusLine().getStatusCode();
            if (finish()) {
                // Any status below 400 counts as success, including a 3xx that was not followed.
                if (status >= 400) {
                    callback.onError(new AdResponseException("HTTP " + status + " for " + request.getURI()));
                } else {
                    callback.onResponse(body);
                }
            }
        } catch (Exception e) {
            // After a timeout, this is the aborted request's failure: the callback has its outcome.
            if (finish()) {
                callback.onError(e);
            }
        } finally {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Called by TimeoutTask: aborts the request and gives the exception to the callback, unless it
     * already has an outcome.
     */
    void fail(Exception e) {
        if (finish()) {
            // Aborting makes execute or the body read in run throw, and run then finds finish
            // false and stays silent.
            request.abort();
            callback.onError(e);
        }
    }

    /**
     * The first call returns true, and every later call returns false.
     */
    private synchronized boolean finish() {
        boolean first = !finished;
        finished = true;
        return first;
    }

}
