/*
 * Stateless readers that each take a Context, ask one system service, setting or provider, and
 * return strings or beans for the device report. The two global settings go through globalSetting,
 * which picks the settings table by API level. The APN list walks the telephony carriers table row
 * by row.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import br.com.bellalio.deviceinfolib.model.APNBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that read memory, system, SIM, feature and settings state for the device beans.
 */
public class DeviceInfoUtil {

	private static final Uri APN_URI = Uri.parse("content://telephony/carriers");

	/** Free RAM in bytes, as text. */
	public static String getMemoryAvailable(Context ctx) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		return String.valueOf(info.availMem);
	}

	/** The Build.VERSION_CODES name of the running API level (e.g. "KITKAT"), or "" if none matches. */
	public static String getSdkVersionName() {
		// The first public int constant equal to SDK_INT wins; getFields has no fixed order, so a
		// level shared by two names may give either name.
		for (Field field : Build.VERSION_CODES.class.getFields()) {
			try {
				if (field.getType() == int.class && field.getInt(null) == Build.VERSION.SDK_INT)
					return field.getName();
			} catch (IllegalAccessException e) {
				// public constants: not reached
			}
		}
		return "";
	}

	/** The configured locale, e.g. "pt_BR". */
	public static String getLocale(Context ctx) {
		return ctx.getResources().getConfiguration().locale.toString();
	}

	/** The SIM state as a name: ABSENT, PIN_REQUIRED, PUK_REQUIRED, NETWORK_LOCKED, READY or UNKNOWN. */
	public static String getSimStateName(Context ctx) {
		// Any state not listed, SIM_STATE_UNKNOWN included, falls through to "UNKNOWN".
		switch (((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getSimState()) {
			case TelephonyManager.SIM_STATE_ABSENT:
				return "ABSENT";
			case TelephonyManager.SIM_STATE_PIN_REQUIRED:
				return "PIN_REQUIRED";
			case TelephonyManager.SIM_STATE_PUK_REQUIRED:
				return "PUK_REQUIRED";
			case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
				return "NETWORK_LOCKED";
			case TelephonyManager.SIM_STATE_READY:
				return "READY";
			default:
				return "UNKNOWN";
		}
	}

	public static boolean hasGpsFeature(Context ctx) {
		return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
	}

	public static boolean hasWifiFeature(Context ctx) {
		return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI);
	}

	/** "true" when data roaming is switched on in the settings, else "false". */
	public static String getDataRoaming(Context ctx) {
		// Any nonzero value means on; an absent setting reads as the default 0 and gives "false".
		return String.valueOf(globalSetting(ctx, Settings.Global.DATA_ROAMING) != 0);
	}

	/** "true" when airplane mode is on, else "false". */
	public static String getAirplaneMode(Context ctx) {
		return String.valueOf(globalSetting(ctx, Settings.Global.AIRPLANE_MODE_ON) != 0);
	}

	@SuppressWarnings("deprecation")
	private static int globalSetting(Context ctx, String name) {
		// Settings.Global exists from API 17; older devices read the same key from
		// Settings.Secure.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			return Settings.Global.getInt(ctx.getContentResolver(), name, 0);
		return Settings.Secure.getInt(ctx.getContentResolver(), name, 0);
	}

	/**
	 * The APNs of the telephony provider; empty when the provider gives no rows or the app may not
	 * read them (API 17+ keeps them from ordinary apps).
	 */
	public static List<APNBean> getApnList(Context ctx) {
		List<APNBean> apns = new ArrayList<APNBean>();
		Cursor cursor;
		try {
			cursor = ctx.getContentResolver().query(APN_URI, null, null, null, null);
		} catch (SecurityException e) {
			return apns;
		}
		// A provider may return a null cursor, which is treated the same as no rows.
		if (cursor == null)
			return apns;
		try {
			while (cursor.moveToNext()) {
				APNBean apn = new APNBean(ctx);
				apn.entryName = text(cursor, "name");
				apn.name = text(cursor, "apn");
				apn.type = text(cursor, "type");
				apn.mnc = text(cursor, "mnc");
				String mcc = text(cursor, "mcc");
				// A missing or empty mcc becomes 0; non-numeric text throws NumberFormatException,
				// and the finally below still closes the cursor.
				apn.mcc = mcc == null || mcc.length() == 0 ? 0 : Integer.parseInt(mcc);
				apn.mmsProxy = text(cursor, "mmsproxy");
				apn.mmsPort = text(cursor, "mmsport");
				apn.mmsc = text(cursor, "mmsc");
				apn.current = "1".equals(text(cursor, "current"));
				String enabled = text(cursor, "carrier_enabled");
				// Only the text "0" turns carrier_enabled off; a missing column, a null value or
				// "1" all count as enabled.
				apn.carrierEnabled = enabled == null || !"0".equals(enabled);
				apns.add(apn);
			}
		} finally {
			cursor.close();
		}
		return apns;
	}

	private static String text(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		// getColumnIndex gives -1 for a column the provider lacks, so that field stays null
		// instead of throwing.
		return index < 0 ? null : cursor.getString(index);
	}
}
