/*
 * Makes the two halves of an ad call: formatRequest builds the query URL and resets sessionStart,
 * then createPost turns that URL into a POST whose JSON body is drawn from the fields
 * NetworkReporter holds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieSyncManager;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the ad calls of an AdLoader from the facts the context gives: the URL names the site,
 * page, format, target and the shared timestamp; the POST asks for gzip and carries the device,
 * app and network facts with the user values as JSON.
 */
class ContextAdRequestBuilder extends NetworkReporter {

    /**
     * The ad server's call URL. The SDK's server address is not in the app, so localhost stands
     * for it.
     */
    static String serverUrl = "http://localhost/call";

    /**
     * Also readies the CookieSyncManager that AdHttpClient.saveCookies uses.
     */
    ContextAdRequestBuilder(Context context) {
        super(context);
        // CookieSyncManager.getInstance throws until createInstance has run once in the process.
        CookieSyncManager.createInstance(context);
    }

    /**
     * force sets a new shared timestamp, which also starts the session.
     */
    @Override
    public String formatRequest(int siteId, String pageName, int formatId, String target, boolean force) {
        String stamp = currentStamp(force);
        // The stamp must be numeric text, or parseLong throws NumberFormatException before any URL
        // is built; the same value goes into both sessionStart and the tmstp parameter.
        sessionStart = Long.parseLong(stamp);
        // The Uri builder percent-encodes each value, so with siteId 12, page "home", format 3 and
        // target "a=b" the URL ends "?siteid=12&pgname=home&fmtid=3&tgt=a%3Db&tmstp=" followed by
        // the stamp.
        return Uri.parse(serverUrl).buildUpon()
                .appendQueryParameter("siteid", String.valueOf(siteId))
                .appendQueryParameter("pgname", pageName)
                .appendQueryParameter("fmtid", String.valueOf(formatId))
                .appendQueryParameter("tgt", target)
                .appendQueryParameter("tmstp", stamp)
                .build().toString();
    }

    @Override
    public HttpPost createPost(String url, JSONObject userValues) {
        HttpPost post = new HttpPost(url);
        // Because of this header the answer may come back gzip-compressed.
        post.setHeader("Accept-Encoding", "gzip");
        try {
            JSONObject json = new JSONObject();
            json.put("appVersion", appVersion);
            json.put("packageName", packageName);
            json.put("osVersion", osVersion);
            json.put("deviceModel", deviceModel);
            json.put("network", getNetworkType());
            // JSONObject.put drops the key when the value is null, so a null field or null
            // userValues is left out of the body rather than sent as null.
            json.put("userValues", userValues);
            post.setEntity(new StringEntity(json.toString(), ContentType.APPLICATION_JSON));
        } catch (JSONException e) {
            // The names are fixed literals, so put can fail only on a non-finite number, which
            // then surfaces as an unchecked exception.
            throw new IllegalArgumentException(e);
        }
        return post;
    }

}
