/*
 * Runs each HTTP request on its own AdRequestThread and holds per-request results that the
 * response side writes back: ResponseInterceptor sets smartId and clears notRedirected.
 * startRequest resets both fields before starting a new thread, so the getters reflect the most
 * recently started request. The static, class-synchronized helpers copy cookies between the
 * WebView CookieManager and an Apache DefaultHttpClient cookie store. Call loadCookies before a
 * request and saveCookies after it to share a session with WebView content.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;

public class AdHttpClient {

    private static final String TAG = AdHttpClient.class.getSimpleName();

    /**
     * The first pattern splits a raw Cookie header into pairs on ';'. The second splits each pair
     * into name and value at '='.
     */
    private static Pattern cookieSeparator = Pattern.compile(";");
    private static Pattern pairSeparator = Pattern.compile("=");

    /**
     * Stays null unless setHttpClient is called, and is handed to the request thread unchanged.
     */
    private HttpClient httpClient;

    /**
     * Package-visible so TimeoutTask can quote timeoutMillis in its message; the one-argument
     * constructor leaves it at 0.
     */
    String userAgent;
    int timeoutMillis;

    /**
     * Replaced by each startRequest, so it only refers to the latest request.
     */
    AdRequestThread requestThread = null;

    /**
     * Value of the X-SMRT-I response header, written by ResponseInterceptor; it stays empty when
     * no response carries that header.
     */
    String smartId = "";

    /**
     * Starts true and is cleared by ResponseInterceptor once any response has status 302.
     */
    boolean notRedirected = true;

    public AdHttpClient(String userAgent) {
        this(userAgent, 0);
    }

    public AdHttpClient(String userAgent, int timeoutMillis) {
        this.userAgent = userAgent;
        this.timeoutMillis = timeoutMillis;
    }

    public static synchronized void loadCookies(String host, DefaultHttpClient httpClient) {
        BasicCookieStore cookieStore = new BasicCookieStore();
        httpClient.setCookieStore(cookieStore);

        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            String rawCookieHeader = cookieManager.getCookie("http://" + host);
            AdUtils.log(TAG, "rawCookieHeader: " + rawCookieHeader);

            if (rawCookieHeader != null) {
                String[] rawCookies = cookieSeparator.split(rawCookieHeader);
                for (int j = 0; j < rawCookies.length; j++) {
                    String rawCookie = rawCookies[j];
                    // The limit of 2 keeps any further '=' inside the value, and a pair with no
                    // '=' gets an empty value.
                    String[] nameValuePair = pairSeparator.split(rawCookie, 2);
                    BasicClientCookie cookie = new BasicClientCookie(nameValuePair[0].trim(),
                            nameValuePair.length > 1 ? nameValuePair[1].trim() : "");
                    cookie.setDomain(host);
                    cookie.setPath("/");
                    cookieStore.addCookie(cookie);
                }
            }
        }
    }
	
    /**
     * The reset must happen before start, because the new thread's interceptor writes these fields
     * as responses arrive.
     */
    private void startRequest(HttpUriRequest request, ResponseCallback callback, HttpClient httpClient) {
        smartId = "";
        notRedirected = true;
        requestThread = new AdRequestThread(this, request, callback, httpClient);
        requestThread.start();
    }

    public static synchronized void saveCookies(String host, DefaultHttpClient httpClient) {
        List<Cookie> cookies = httpClient.getCookieStore().getCookies();
        // With an empty store nothing is written and no sync happens.
        if (cookies.size() >= 1) {
            CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
            CookieManager cookieManager = CookieManager.getInstance();
            if (cookieManager != null) {
                for (Cookie cookie : cookies) {
                    if ("$Version".equals(cookie.getName())) {
                        break;
                    }

                    String setCookieHeader = cookie.getName() + "=" + cookie.getValue() + "; Domain=" + host;
                    AdUtils.log(TAG, "setCookieHeader: " + setCookieHeader);
                    cookieManager.setCookie("http://" + host, setCookieHeader);
                }
                cookieSyncManager.sync();
            }
        }
    }

    /**
     * The request runs asynchronously, so this may still be empty if it is read before the
     * response has arrived.
     */
    public String getSmartId() {
        return smartId;
    }

    public void setHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Returns at once; the outcome reaches callback from the request thread.
     */
    public void executeGet(HttpGet get, ResponseCallback callback) {
        startRequest(get, callback, httpClient);
    }

    public void executePost(HttpPost post, ResponseCallback callback) {
        startRequest(post, callback, httpClient);
    }

    public boolean isNotRedirected() {
        return notRedirected;
    }

}
