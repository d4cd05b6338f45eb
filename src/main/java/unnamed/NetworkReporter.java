package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.apache.http.client.methods.HttpPost;
import org.json.JSONObject;

public abstract class NetworkReporter {
	
	private static long stamp = 0L;
	
	public String appVersion;
	public String packageName;
	public String osVersion;
	public String deviceModel;
	public ConnectivityManager connectivity;
	protected long sessionStart = -1L;

	public NetworkReporter(Context context) {
		deviceModel = AdUtils.getDeviceModel(context);
		osVersion = AdUtils.getOsVersion(context);
		appVersion = AdUtils.getAppVersion(context);
		packageName = AdUtils.getPackageName(context);
		connectivity = AdUtils.getConnectivityManager(context);
	}

	/**
	 * One timestamp is shared by all instances. It is set on first use or when force is true.
	 * Otherwise the cached value is returned.
	 */
	protected static String currentStamp(boolean force) {
		if (force || stamp == 0L) {
			stamp = System.currentTimeMillis();
		}
		return String.valueOf(stamp);
	}

	public long getSessionStart() {
		return sessionStart;
	}

	protected String getNetworkType() {
		String network = "cell";
		if (this.connectivity != null) {
			NetworkInfo info = this.connectivity.getActiveNetworkInfo();
			// A missing manager, no active network or any other type reports "cell".
			if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
				network = "wifi";
			}
		}
		return network;
	}

	public abstract String formatRequest(int kind, String name, int index, String value, boolean force);

	public abstract HttpPost createPost(String url, JSONObject body);
}
