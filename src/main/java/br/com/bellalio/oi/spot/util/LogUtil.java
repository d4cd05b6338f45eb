/*
 * Wraps android.util.Log behind constant switches; with ERROR and DEBUG both false, none of these
 * methods writes anything.
 */
package br.com.bellalio.oi.spot.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Set;

public class LogUtil {

	/**
	 * Habilita/Desabilita log de erros
	 */
	private static final boolean ERROR = false;
	
	/**
	 * Habilita/Desabilita log de debug
	 */
	private static final boolean DEBUG = false;

	public static void debug(final String tag, final String msg) {
		if (DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void debug(final String tag, final String msg,
			final Throwable e) {
		if (DEBUG) {
			Log.d(tag, msg, e);
		}
	}

	/**
	 * Error output is gated by ERROR alone, independent of DEBUG.
	 */
	public static void error(final String tag, final String msg) {
		if (ERROR) {
			Log.e(tag, msg);
		}
	}

	public static void error(final String tag, final String msg,
			final Throwable e) {
		if (ERROR) {
			Log.e(tag, msg, e);
		}
	}

	/**
	 * Logs action, data, data string, scheme, type and each extra as key::value, or NO EXTRAS;
	 * output needs both Log.isLoggable for the tag at DEBUG level and the DEBUG flag.
	 */
	public static void logIntent(String tag, Intent intent) {
		if (Log.isLoggable(tag, Log.DEBUG)) {
			debug(tag, "intent.getAction():" + intent.getAction());
			debug(tag, "intent.getData():" + intent.getData());
			debug(tag, "intent.getDataString():" + intent.getDataString());
			debug(tag, "intent.getScheme():" + intent.getScheme());
			debug(tag, "intent.getType():" + intent.getType());
			Bundle extras = intent.getExtras();
			// An empty bundle is treated the same as a missing one.
			if (extras != null && extras.isEmpty() == false) {
				Set<String> keys = extras.keySet();
				for (String key : keys) {
					debug(tag, "EXTRA: {" + key + "::" + extras.get(key) + "}");
				}
			} else {
				debug(tag, "NO EXTRAS");
			}
		}
	}

}
