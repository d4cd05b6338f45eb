/*
 * Static helpers with one piece of state: playServicesFound, the volatile flag that
 * initPlayServices caches. The logging methods pass messages through String.valueOf, so a null
 * message prints "null". Device facts come from Build, the user agent from WebSettings and
 * connectivity from ConnectivityChecker.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.webkit.WebSettings;

/**
 * Helpers of the ad fragments: logging, device and app facts, connectivity.
 */
public final class AdUtils {

    private static final String TAG = "AdUtils";

    private AdUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * The user agent of the device's WebView, sent with every ad call.
     */
    public static String getUserAgent(Context context) {
        // WebSettings.getDefaultUserAgent exists from API level 17.
        return WebSettings.getDefaultUserAgent(context);
    }

    /**
     * True when a network is active and connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        return ConnectivityChecker.isConnected(context);
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The app's versionName, or "" when the package manager does not know it.
     */
    public static String getAppVersion(Context context) {
        String version = AppVersionUtils.getAppVersion(context);
        return version == null ? "" : version;
    }

    /**
     * A reload is skipped while the screen is off.
     */
    public static boolean shouldSkipReload(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive exists from API level 20. When no PowerManager is returned, the reload is
        // not skipped.
        return power != null && !power.isInteractive();
    }

    /**
     * The URL up to its last "/" (query and fragment left out), against which relative links of
     * the ad's content resolve: "http://host/a/b.html?x" gives "http://host/a/".
     */
    public static String getBaseUrl(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        String path = url.substring(0, end);
        int scheme = path.indexOf("://");
        int slash = path.lastIndexOf('/');
        if (slash <= scheme + 2) {
            return path + "/";
        }
        return path.substring(0, slash + 1);
    }

    /**
     * Checks that the Google Play services framework is present; a missing framework throws
     * NoClassDefFoundError, which the caller logs. Once found, later calls check again only when
     * force is true.
     */
    public static void initPlayServices(Context context, boolean force) {
        // The flag is volatile, so a find by one thread is seen by the others, and concurrent
        // first calls may both look the class up.
        if (force || !playServicesFound) {
            try {
                Class.forName("com.google.android.gms.common.GooglePlayServicesUtil");
                playServicesFound = true;
            } catch (ClassNotFoundException e) {
                // Turning the checked exception into an Error means a catch of Exception in the
                // caller does not take it.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }

    /**
     * Only ever set to true in the code shown.
     */
    private static volatile boolean playServicesFound;
}
