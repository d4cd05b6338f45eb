/*
 * Builds one error line, always logs it, and then may ship it through a fresh AdHttpClient whose
 * outcome RemoteErrorLogger handles.
 */
package unnamed;

import android.content.Context;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

/**
 * Reports a failed ad call: the error is logged, and posted as text to the remote log URL when
 * one is set and the network is up (RemoteErrorLogger logs how that went).
 */
final class ErrorReporter {

    /**
     * Where error reports go; null (the app names no such service) keeps them in the log.
     */
    static String remoteLogUrl;

    private ErrorReporter() {
    }

    static void report(Context context, String url, Exception e, String userAgent, String tag, String extra, int code) {
        // extra must not be null; with tag "ad", code 404, url "u", e an IOException "x" and extra
        // "", this gives "ad error 404 for u: java.io.IOException: x".
        String errorString = tag + " error " + code + " for " + url + ": " + e + (extra.length() > 0 ? " (" + extra + ")" : "");
        AdUtils.logError(errorString);
        if (remoteLogUrl != null && AdUtils.isNetworkAvailable(context)) {
            HttpPost post = new HttpPost(remoteLogUrl);
            post.setEntity(new StringEntity(errorString, ContentType.TEXT_PLAIN));
            // A new client per report carries the caller's user agent.
            new AdHttpClient(userAgent).executePost(post, new RemoteErrorLogger(tag, errorString));
        }
    }

}
