/*
 * Writes debug lines to the Android log under one fixed tag, formatted as method:message, or as
 * method [FEATURE:] feature > message for feature logging.
 */
package unnamed;

import android.util.Log;

public class LogUtils {
    public static void logWarning(String method, String message) {
    }

    public static void logError(String method, String message, Throwable t) {
    }

    public static void debug(String method, String message) {
        Log.d(">>>> DemoApp",
                method + ":" + message);
    }

    public static void debugFeature(String method, String feature, String message) {
        Log.d(">>>> DemoApp",
                method + " [FEATURE:] " + feature + " > " + message);
    }

}
