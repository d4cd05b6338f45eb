/*
 * Checks a URL in the background with one HTTP request and reports the outcome by broadcast
 * instead of returning it to a caller. doInBackground only looks at the response code and never
 * reads the body. It hands a marker string to onPostExecute on HTTP 200, or null otherwise, and
 * onPostExecute then sends either the success intent or the fail intent with the last response
 * code.
 */
package br.com.bellalio.oi.spot.download;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import br.com.bellalio.oi.spot.util.LogUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class DownloadCompat extends AsyncTask<Void, String, String> {

	public static String INTENT_DOWNLOAD_SUCCESS = "br.com.bellalio.oi.spot.downloadcompleted";
	public static String INTENT_DOWNLOAD_FAIL = "br.com.bellalio.oi.spot.downloadfail";


	String fileUrl;
	Context mContext;
	Map<String, String> mHeaders;
	/**
	 * Stays 0 when the request throws before a response code is read, so a fail broadcast with
	 * responseCode 0 means no response was received.
	 */
	int code = 0;

	public DownloadCompat(Context context, String fileUrl) {
		super();
		this.fileUrl = fileUrl;
		this.mContext = context;
		mHeaders = new HashMap<String, String>();
	}

	@Override
	protected String doInBackground(Void... voids) {

		String filePath = null;

		try {
			URL url = new URL(fileUrl);

			HttpURLConnection connection = (HttpURLConnection) url.openConnection();

			for (Map.Entry<String, String> e : mHeaders.entrySet())
				connection.addRequestProperty(e.getKey(), e.getValue());

			connection.connect();
			code = connection.getResponseCode();
			LogUtil.debug("Download Compat", "Response code: " + code);

			// Only 200 counts as success; any other status, such as 204 or 404, leads to the fail
			// broadcast carrying that code.
			if (code == HttpURLConnection.HTTP_OK) {
				filePath = "sucesso";
			}
			connection.disconnect();

		} catch (Exception e) {
			LogUtil.debug("Download Compat", "Erro ao tentar fazer o download", e);
			filePath = null;
		}
		return filePath;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(String result) {

		Intent returnIntent;
		if (result != null) {
			returnIntent = new Intent(INTENT_DOWNLOAD_SUCCESS);
			// The "filePath" extra carries the marker string, not a path to a file.
			returnIntent.putExtra("filePath", result);
		} else {
			returnIntent = new Intent(INTENT_DOWNLOAD_FAIL);
			returnIntent.putExtra("responseCode", code);
		}

		mContext.sendBroadcast(returnIntent);
		super.onPostExecute(result);
	}
}
