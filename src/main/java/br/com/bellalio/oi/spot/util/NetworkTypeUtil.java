/*
 * Maps the device connection type to the label string used for the network type.
 */
package br.com.bellalio.oi.spot.util;

import android.content.Context;

import unnamed.NetworkUtils;

public class NetworkTypeUtil {
	
	private static final String NETWORK_TYPE_WIFI = "wifi-manual";
	
	private static final String NETWORK_TYPE_3G = "3g-manual";
	
	/**
	 * Retrieves the current network type
	 * 
	 * @param context
	 * 
	 * @return
	 */
	public static String getNetworkType(Context context){
		String connectionType = NetworkUtils.getConnectionType(context);
		// Only an exact, case-sensitive "WIFI" gives wifi-manual; any other type falls through to
		// 3g-manual.
		if(connectionType.equals("WIFI")){
			return NETWORK_TYPE_WIFI;
		}else 
			return NETWORK_TYPE_3G;		
	}
}
