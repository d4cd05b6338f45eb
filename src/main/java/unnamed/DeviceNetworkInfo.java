/*
 * Static helpers that ask Android's telephony, connectivity and Wi-Fi system services, through a
 * caller's Context, about the device's network and turn the answers into strings or CellInfoBean
 * lists. No state is kept between calls; each public method fetches the system service it needs on
 * every call. getCellInfoList runs each GSM cell's country and network codes through the private
 * operator lookup table. getConnectionType combines Wi-Fi and mobile connection state with the
 * mobile radio type, then runs the Wi-Fi name through the quote-stripping and prefix test to
 * refine a Wi-Fi result.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;

import br.com.bellalio.deviceinfolib.model.CellInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DeviceNetworkInfo {

	/**
	 * Maps a country code and network code pair to an operator name; only country code 724 has
	 * entries, so any other country, or an unlisted network code under 724, returns null. Several
	 * network codes share one name, e.g. (724, 11), (724, 23), (724, 10) and (724, 6) all give the
	 * same string.
	 */
	private static String getCarrierName(int mcc,int mnc)
	{
		String carrier = null;
	
		switch (mcc) {
			case 724:
				switch (mnc) {
				
					case 39:
						carrier = "Nextel";
						break;
						
					case 0:
						carrier = "Nextel";
						break;
					
					
					case 11:
						carrier = "Vivo";
						break;
					
					case 23:
						carrier = "Vivo";
						break;
						
						
					case 10:
						carrier = "Vivo";
						break;
						
					case 6:
						carrier = "Vivo";
						break;
						
						
					case 3:
						carrier = "TIM";
						break;
 
					case 2:
						carrier = "TIM";
						break;
						
					case 4:
						carrier = "TIM";
						break;
						
					case 5:
						carrier = "Claro BR";
						break;
						
					case 38:
						carrier = "Claro BR";
						break;
						
					case 30:
						carrier = "Oi";
						break;
	
					
					case 31:
						carrier = "Oi";
						break;
						
						
					case 16:
						carrier = "Brasil Telecom GSM";
						break;
						
					case 15:
						carrier = "Sercomtel";
						break;
						
					case 32:
						carrier = "CTBC Celular";
						break;
						
					case 33:
						carrier = "CTBC Celular";
						break;
						
	
					case 34:
						carrier = "CTBC Celular";
						break;
	
						default : 
						break;
				}
				
			
				break;
	
				default:
				break;
		
		}
		
		return carrier;
	}


	/**
	 * Passes through the line-1 number the telephony service reports, with no check on the result,
	 * so callers must handle null or empty values.
	 */
	public static String getPhoneNumber(Context context) {
		TelephonyManager tMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

		return tMgr.getLine1Number();
	}
 
	/**
	 * Removes every double-quote character, not just the enclosing pair, so "Home" becomes Home
	 * and a"b becomes ab; null is returned unchanged. Needed because Wi-Fi SSIDs can be reported
	 * wrapped in quotes.
	 */
	private static String stripQuotes(String s) {
		if (s != null) {
			s = s.replace("\"","");
		}
		return s;
	}
	
	@SuppressLint("NewApi")
	public static List<CellInfoBean> getCellInfoList(Context context) 
	{
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		ArrayList<CellInfoBean> cellInfoBeanList = new ArrayList<CellInfoBean>();
		
		// From API 17 (JELLY_BEAN_MR1) the full cell list is read; older releases fall back to the
		// neighboring-cell list. In both branches a null list from the service yields an empty
		// list rather than null.
		if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1)			
		{
		    List<CellInfo> cellInfoList = tm.getAllCellInfo();		    
		    
		    if (cellInfoList == null)
		    {
		    	return cellInfoBeanList;
		    }
		    
		    // only GSM cells are collected
		    for (CellInfo cellInfo : cellInfoList) 
		    {
		    	// A device that sees only LTE or CDMA cells therefore gets an empty list even
		    	// though cells were reported.
		    	if (cellInfo instanceof CellInfoGsm)
		    	{
			    	CellInfoBean cellInfoBean = new CellInfoBean();
			    	
		    		CellIdentityGsm cellIdentityGsm = ((CellInfoGsm) cellInfo).getCellIdentity();		    		
		    		// The carrier stays null when the code pair is not in the lookup table; the
		    		// signal level is the dBm value stored as text, e.g. -85 becomes "-85".
		    		cellInfoBean.carrier = getCarrierName(cellIdentityGsm.getMcc(), cellIdentityGsm.getMnc());
		    		cellInfoBean.signalLevel = String.valueOf(((CellInfoGsm) cellInfo).getCellSignalStrength().getDbm());
		    		cellInfoBean.cid = cellIdentityGsm.getCid();
		    		cellInfoBean.lac = cellIdentityGsm.getLac();
		    		
		    		cellInfoBeanList.add(cellInfoBean);		    					    					    					    		
		    	}
		    }		    
		}
		else
		{
			// This older path fills only cid and lac; carrier and signalLevel are not set here.
			List<NeighboringCellInfo>  neighboringCellInfoList = tm.getNeighboringCellInfo();
			if (neighboringCellInfoList == null)
		    {
		    	return cellInfoBeanList;
		    }
			for (NeighboringCellInfo cellInfo : neighboringCellInfoList) 
		    {
				CellInfoBean cellInfoBean = new CellInfoBean();

				cellInfoBean.cid = cellInfo.getCid();
				cellInfoBean.lac = cellInfo.getLac();
				cellInfoBeanList.add(cellInfoBean);
		    }
		}
		return cellInfoBeanList;
	}
 
	/**
	 * Compares the unquoted SSID with both prefixes, one written with an underscore and one with a
	 * space, after upper-casing both sides, so an SSID that differs only in letter case and has
	 * any suffix still matches; a null SSID gives false.
	 */
	private static boolean isOiWifi(String wifiSsid) 
	{
		String wifiSsidWithoutQuotes = stripQuotes(wifiSsid);
		if (wifiSsidWithoutQuotes == null)
		{
			return false;
		}
		
		return StringUtils.startsWith(wifiSsidWithoutQuotes.toUpperCase(), "Oi_WiFi".toUpperCase()) 
		|| StringUtils.startsWith(wifiSsidWithoutQuotes.toUpperCase(), "Oi WiFi".toUpperCase());	
	}
	
	public static String getSubscriberId(Context context)
	{
	    TelephonyManager tMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	    return tMgr.getSubscriberId();
	}
	
	/**
	 * No active network counts as "unavailable", the same string as an active network that reports
	 * itself unavailable.
	 */
	public static String getActiveNetworkAvailability(Context context)    
	{
	 ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	 NetworkInfo netInfo = cm.getActiveNetworkInfo();
	 
	 if (netInfo != null)
	 {
	  return netInfo.isAvailable() ? "available":"unavailable";
	 }
	 else
	 {
	  return "unavailable";
	 }
	 
	}
	 
	/**
	 * Returns the detailed-state enum name, such as CONNECTED or CONNECTING, or a fixed sentence
	 * when no network is active, so callers must tell the two cases apart by value.
	 */
	public static String getDetailedNetworkState(Context context)
	{
	 ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	 
	   NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
	 if (activeNetInfo != null)
	 {
	        return activeNetInfo.getDetailedState().toString();
	    }
	    else
	    {
	        return "No default network currently active.";
	    }
	 
	}
	
	/**
	 * Wi-Fi that is connected or connecting takes priority; the mobile network is checked only
	 * when Wi-Fi does not qualify. Mobile radio types outside the listed LTE, HSPA-family, UMTS,
	 * EDGE and GPRS codes, e.g. CDMA or EVDO, leave the result as UNKNOWN even while connected.
	 */
	public static String getConnectionType(Context context) 
	{
		String connectionType = "UNKNOWN";
        ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // lets start with wifi connection
        if (wifiNetInfo != null && (wifiNetInfo.getState() == NetworkInfo.State.CONNECTED
                || wifiNetInfo.getState() == NetworkInfo.State.CONNECTING)) {

            connectionType = "WIFI";

            // if there is no wifi connection we check mobile networks
        } else if (mobileNetInfo != null && (mobileNetInfo.getState() == NetworkInfo.State.CONNECTED
                || mobileNetInfo.getState() == NetworkInfo.State.CONNECTING)) {

            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // first check the most modern networks
            if (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {

                connectionType = "4G";

            } else if (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPA
                    || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSUPA
                    || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSDPA
                    || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS
                    || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPAP) {

                connectionType = "3G";

            } else if (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_EDGE
                    || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_GPRS) {

                connectionType = "2G";

            }
        }

        // finally if we are on wifi we check whether it is an Oi wifi network
        if (connectionType.equals("WIFI")) {

            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            // The null check guards getSSID; a prefix match replaces WIFI with the more specific
            // label.
            if (wifiInfo != null && isOiWifi(wifiInfo.getSSID())) {

                connectionType = "OI WIFI";

            }

        }

        return connectionType;
      }
	
	/**
	 * Returns the display name the telephony service reports for the registered operator, separate
	 * from the code-based lookup used for cells.
	 */
	public static String getNetworkOperatorName(Context context)
	{
		TelephonyManager tMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		return tMgr.getNetworkOperatorName();
	}

}
