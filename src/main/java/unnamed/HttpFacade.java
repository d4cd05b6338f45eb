/*
 * Sends PUT, GET and POST calls through one shared instance. Each public method logs the request
 * under the LOG_REQUESTS_AND_RESPONSES feature, builds a fresh AdRequest with the current error
 * callback and the given AdConfig, and hands it the URL, headers and body. getInstance creates the
 * instance on first use and afterwards only swaps its callback, so requests built later report
 * errors to the most recent caller's listener. Only GET checks the URL before sending.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class HttpFacade
{
  /**
   * Passed to every AdRequest built after it is set, and replaced on each later getInstance call.
   */
  protected AdEventListener errorCallback;
  private static HttpFacade instance = null;
  
  /**
   * Not synchronized. On later calls the passed listener replaces the stored one, so other holders
   * of the same instance also report to the new listener from then on.
   */
  public static HttpFacade getInstance(final AdEventListener errorCallback)
  {
    if (instance == null)
    {
      instance = new HttpFacade(errorCallback);
    }
    else
    {
      instance.errorCallback = null;
      instance.errorCallback = errorCallback;
    }
    return instance;
  }
  
  private HttpFacade(final AdEventListener errorCallback)
  {
    this.errorCallback = errorCallback;
  }

    public void put(final Context context, final String url, final String data, final Map<String, String> headers,
                    final AdConfig adConfig) {
        // Always passes false for makeRequestsAssync.
        putRequest(context, url, data, headers, adConfig, false);
    }

    public void putRequest(final Context context, final String url, final String data, final Map<String, String> headers,
                    final AdConfig adConfig, final boolean makeRequestsAssync) {
    /* Log the request */
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "--------------- REQUEST: PUT METHOD ------------------------------------------------------------");
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- URL: " + url);
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- headers: " + headers);
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- data: " + data + "\n\n");

    final AdRequest adRequest = new AdRequest(context, errorCallback, adConfig, makeRequestsAssync);
		adRequest.sendRequest(context,url, data, headers);
  }

  public void get(final Context context, final String url, final Map<String, String> headers) {
      // Passes null for both the AdConfig and the tag setter class.
      getRequest(context, url, headers, null, false, null);
  }

    public void get(final Context context, final String url, final Map<String, String> headers, final AdConfig adConfig) {
        getRequest(context, url, headers, adConfig, false, null);
    }

    public void getRequest(final Context context, final String url, final Map<String, String> headers,
                    final AdConfig adConfig, final boolean makeRequestsAssync, final Class<? extends TagSetter> tagSetterClass) {

    /* Log the request */
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "--------------- REQUEST: GET METHOD ------------------------------------------------");
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- URL: " + url);
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- headers: " + headers + "\n\n");

    if (url == null || !url.startsWith("http"))
    {
      FacadeResponse facadeResponse = new FacadeResponse();
      facadeResponse.message = "URL informada \u00e9 inv\u00e1lida!";
      facadeResponse.url = url;
      facadeResponse.errorCode = -1101;
      errorCallback.onGenericError(facadeResponse);
    }
    else
    {
      // Only GET passes a tag setter class, and only GET goes through sendActivityRequest.
      final AdRequest adRequest = new AdRequest(context, errorCallback, adConfig, makeRequestsAssync, tagSetterClass);
  		adRequest.sendActivityRequest(context,url, headers);
    }
  }

  public void post(final Context context, final String url, final String data, final Map<String, String> headers, final AdConfig adConfig)
  {
    /* Log the request */
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---------------REQUEST: POST METHOD ------------------------------------------------------------");
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- URL: " + url);
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- headers: " + headers);
    LogUtils.debugFeature("AsyncHttpFacade", "LOG_REQUESTS_AND_RESPONSES", "---- data: " + data + "\n\n");

    // POST is always built with makeRequestsAssync false and is sent through sendSimpleRequest.
    final AdRequest adRequest = new AdRequest(context, errorCallback, adConfig, false);
    adRequest.sendSimpleRequest(context,url, data, headers);
  }
}
