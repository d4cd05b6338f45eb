/*
 * Builds headers and request bodies for the app's server calls and hands them to an HttpFacade,
 * whose listener receives the responses. mHeaders is the ServerURLsUtil.defaultHeaders map itself,
 * not a copy. As a result, the app-version header, the configHeaders changes and the headers
 * merged by requestUserdata stay in that shared map across calls and instances, while extras for a
 * single request go only into copies.
 */
package br.com.bellalio.oi.spot.http.delegate;

import android.content.Context;

import br.com.bellalio.oi.spot.util.LogUtil;
import br.com.bellalio.oi.spot.util.ServerURLsUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AdEventListener;
import unnamed.AppVersionUtils;
import unnamed.HttpFacade;

public class HttpDelegate {
	private static final String TAG = "HttpDelegate";

	HttpFacade mAsyncHttpFacade = null;
	Map<String, String> mHeaders = ServerURLsUtil.defaultHeaders;
	private Context mContext;

	public HttpDelegate(AdEventListener listener, Context context) {

		mHeaders.put("X-MIP-APP-VERSION", AppVersionUtils.getAppVersion(context));
		mAsyncHttpFacade = HttpFacade.getInstance(listener);
		mContext = context;
	}

	private void configHeaders() {
		mHeaders.put("Content-Type", "application/json");
		// Runs before report and SMS-auth requests, so they send JSON and carry no MSISDN header
		// left in the shared map.
		mHeaders.remove("MSISDN");
	}

	public void performReport(String jsonReport) {

		AdConfig config = new AdConfig();
		config.setSecure(true);
		configHeaders();

		mAsyncHttpFacade.put(mContext, ServerURLsUtil.getReportURL(mContext), jsonReport, mHeaders, config);
		LogUtil.debug(TAG, "Encode OK:");
	}

	public void requestSmsAuth(String urlAuth, String msisdn, Map<String, String> params) {

		HashMap<String, String> headers = null;
		
		configHeaders();
		headers = new HashMap<String, String>(mHeaders); //Set extra headers
		// The params become headers for this request only, and a params key that matches a shared
		// header overrides it here.
		headers.putAll(params);	

		AdConfig config = new AdConfig();
		config.setSecure(true);

		// JSONObject.quote adds the quotes and escapes the value, so "5521" gives
		// {"msisdn":"5521"}.
		String jsonBody = "{\"msisdn\":" + JSONObject.quote(msisdn) + "}";
		mAsyncHttpFacade.post(mContext, urlAuth, jsonBody, headers, config);
	}
	
	public void requestUserdata() {
		// There is no configHeaders call here, so the request sends whatever Content-Type and
		// MSISDN state the shared map holds at that moment.
		Map<String, String> map = new HashMap<String, String>(mHeaders);
		mAsyncHttpFacade.get(mContext, ServerURLsUtil.getUserdataURL(mContext), map);
	}
	
	public void requestUserdata(Map<String, String> headers, Map<String, String> params) {
		// These headers are merged into the shared map for good, so later calls send them too;
		// params go only into the copy.
		mHeaders.putAll(headers);
		
		Map<String, String> map = new HashMap<String, String>(mHeaders);
		
		// Adds the params map to the request headers.
		map.putAll(params);
		
		AdConfig config = new AdConfig();
		config.setRedirecting(false);
		
		mAsyncHttpFacade.get(mContext, ServerURLsUtil.getSecurityUserdataURL(mContext), map, config);
	}
}
