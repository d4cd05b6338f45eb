/*
 * Writes every message to the Android log at info level under the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * Log output of the ad fragments.
 */
public final class Logger {

	public static void log(String tag, String message) {
		Log.i(tag, message);
	}
}
