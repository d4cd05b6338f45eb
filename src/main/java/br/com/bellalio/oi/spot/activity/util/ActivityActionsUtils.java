/*
 * Static helpers that open the About, Home or FAQ screen from a given activity. Each public method
 * does nothing when the activity is null. Otherwise it delegates to a private overload, which
 * builds an explicit Intent for the target class and starts it.
 */
package br.com.bellalio.oi.spot.activity.util;

import android.app.Activity;
import android.content.Intent;

import br.com.bellalio.oi.spot.activity.AboutActivity;
import br.com.bellalio.oi.spot.activity.FaqActivity;
import br.com.bellalio.oi.spot.activity.HomeActivity;

import java.util.Map;

public class ActivityActionsUtils {
	
	private static void startActivity(Activity activity, Class<?> cls) {
		activity.startActivity(new Intent(activity, cls));
	}
	
	/**
	 * Only the map's values are used, each added with addFlags, so they are OR-ed together; the
	 * keys serve just as labels. A null map starts the activity with no extra flags.
	 */
	private static void startActivity(Activity activity, Class<?> cls, Map<String, Integer> intentFlags) {
		Intent intent = new Intent(activity, cls);
		
		if (intentFlags != null) {
			for (String key : intentFlags.keySet()) {
				intent.addFlags(intentFlags.get(key));
			}
		}
		
		activity.startActivity(intent);
	}
	
	/* START ACTIVITIES */
	
	public static void startAboutActivity(Activity activity) {
		if (activity != null) {
			startActivity(activity, AboutActivity.class);
		}
	}
	
	public static void startHomeActivity(Activity activity) {
		if (activity != null) {
			startActivity(activity, HomeActivity.class);
		}
	}
	
	public static void startHomeActivity(Activity activity, Map<String, Integer> intentFlags) {
		if (activity != null) {
			startActivity(activity, HomeActivity.class, intentFlags);
		}
	}
	
	public static void startFaqActivity(Activity activity) {
		if (activity != null) {
			startActivity(activity, FaqActivity.class);
		}
	}
	
}
