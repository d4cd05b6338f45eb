/*
 * Reads and writes the app's default SharedPreferences under keys resolved from string resource
 * ids. One SharedPreferences per Context is cached in a static map.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

public class PreferencesUtils {

    /**
     * Keyed by Context, so each distinct Context gets its own entry, and the map holds a reference
     * to every Context passed in.
     */
    private static Map<Context, SharedPreferences> preferencesCache = new HashMap<Context, SharedPreferences>();

    /**
     * The first call for a Context fetches and stores the default preferences; later calls with an
     * equal Context return the stored instance.
     */
    public static SharedPreferences getPreferences(Context context) {
        SharedPreferences preferences = preferencesCache.get(context);
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferencesCache.put(context, preferences);
        }

        return preferences;
    }

    /**
     * keyResId is a string resource id, resolved to the preference key.
     */
    public static String getString(Context context, int keyResId, String defaultValue) {
        return getPreferences(context).getString(context.getString(keyResId), defaultValue);
    }

    /**
     * commit writes synchronously and its boolean result is ignored. A null value throws
     * NullPointerException when unboxed.
     */
    public static void putBoolean(Context context, int keyResId, Boolean value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(context.getString(keyResId), value);
        editor.commit();
    }

    public static void putString(Context context, int keyResId, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(context.getString(keyResId), value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, int keyResId, boolean defaultValue) {
        return getPreferences(context).getBoolean(context.getString(keyResId), defaultValue);
    }

}
