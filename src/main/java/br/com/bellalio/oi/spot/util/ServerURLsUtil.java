package br.com.bellalio.oi.spot.util;

import android.content.Context;

import br.com.bellalio.oi.spot.R;

import java.util.HashMap;
import java.util.Map;

/**
 * ServerURLs
 * 
 * Responsável por concentrar todas as URLs da aplicação
 */
public class ServerURLsUtil {

	
	/**
	 * Headers utilizados na aplicação
	 */
	public static final String HEADER_X_MIP_TOKEN = "X-MIP-ACCESS-TOKEN";
	
	public static final String HEADER_X_MIP_CHANNEL = "X-MIP-CHANNEL";
	
	public static final String HEADER_X_MIP_APP_VERSION = "X-MIP-APP-VERSION";
	
	public static final String HEADER_X_MIP_CHALLENGE = "X-MIP-Challenge";
	
	public static final String HEADER_X_MIP_AUTHORIZATION = "X-MIP-Authorization";
	
	public static final String HEADER_X_MIP_AUTHENTICATE = "X-MIP-Authenticate";
	
	public static final String HEADER_X_MIP_NETWORK_TYPE = "X-MIP-NETWORK-TYPE";
	
	/**
	 * Token utilizado pelo app
	 */
	public static final String TOKEN = "YOUR_ACCESS_TOKEN";
		
	/**
	 * Map que contem todos os Headers que serão enviados nas chamadas http
	 */
	public static final Map<String, String> defaultHeaders = new HashMap<String, String>();
	static{
		defaultHeaders.put("Accept", "application/json");
		defaultHeaders.put(HEADER_X_MIP_CHANNEL, "Example SPOT ANDROID");
		defaultHeaders.put(HEADER_X_MIP_TOKEN, TOKEN);	}


	public static String getHttpsServer(Context context){
		return context.getResources().getString(R.string.OiSpot_SERVER_HTTPS);
	}
	
	public static String getServer(Context context){
		return context.getResources().getString(R.string.OiSpot_SERVER);
	}
	
	/**
	 * URL para Download
	 * 
	 * @param context
	 * @return
	 */
	public static String getDownloadURL(Context context){
		// Paths are appended to the string resource, so a resource ending in "/" produces a double
		// slash.
		return getHttpsServer(context) + "/examplespotcollect/collectTest";
	}
	
	/**
	 * URL para Report
	 * 
	 * @param context
	 * @return
	 */
	public static String getReportURL(Context context){
		return getHttpsServer(context) + "/examplespot/report/";
	}
	
	/**
	 * URL para Cadastro no Userdata
	 * 
	 * @param context
	 * @return
	 */
	public static String getUserdataURL(Context context){
		// Same path as getSecurityUserdataURL, but on the plain server rather than the HTTPS one.
		return getServer(context) + "/examplespot/userdata/";
	}
	
	/**
	 * URL para Cadastro no Userdata (HTTPS)
	 * 
	 * @param context
	 * @return
	 */
	public static String getSecurityUserdataURL(Context context){
		return getHttpsServer(context) + "/examplespot/userdata/";
	}
	
}
