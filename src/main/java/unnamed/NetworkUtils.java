/*
 * Classifies the current connection as WIFI, 2G, 3G, 4G or UNKNOWN, using the connectivity and
 * telephony system services.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    public static String getConnectionType(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Wi-Fi wins whenever it is connected or still connecting, even if mobile data is also up.
        // A null NetworkInfo, as on a device without that radio, skips the branch.
        if (wifiInfo != null && (wifiInfo.getState() == NetworkInfo.State.CONNECTED || wifiInfo.getState() == NetworkInfo.State.CONNECTING)) {
            return "WIFI";

        } else if (mobileInfo != null && (mobileInfo.getState() == NetworkInfo.State.CONNECTED || mobileInfo.getState() == NetworkInfo.State.CONNECTING)) {
            // A connected mobile network whose type is not listed below, such as EVDO or CDMA,
            // falls through to UNKNOWN.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Example: mobile CONNECTED with type EDGE gives 2G, HSPAP gives 3G and LTE gives 4G.
            if (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_EDGE || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_GPRS) {
                return "2G";
            } else if (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSDPA || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPA || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSUPA || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPAP) {
                return "3G";
            } else if (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {
                return "4G";
            }

        }

        return "UNKNOWN";
    }
}
