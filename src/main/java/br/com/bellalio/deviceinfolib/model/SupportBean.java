/*
 * Records whether the device has GPS and Wi-Fi features and whether its current connection type is
 * 3G or 4G, then serializes those flags with Gson.
 */
package br.com.bellalio.deviceinfolib.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import unnamed.DeviceInfoUtil;
import unnamed.DeviceNetworkInfo;

public class SupportBean {
	public boolean network3G, network4G;
	public boolean wifi;
	public boolean gps;
	
	public SupportBean(Context ctx) {
		
		this.gps = DeviceInfoUtil.hasGpsFeature(ctx);
		this.wifi = DeviceInfoUtil.hasWifiFeature(ctx);
		// contentEquals is called on the result, so getConnectionType must not return null here or
		// the constructor throws.
		this.network4G = DeviceNetworkInfo.getConnectionType(ctx).contentEquals("4G");
		// 4G counts as 3G support as well: "4G" sets both flags, "3G" sets only network3G, and any
		// other string sets neither.
		if(this.network4G)
			this.network3G = true;
		else
			this.network3G = DeviceNetworkInfo.getConnectionType(ctx).contentEquals("3G");
		
	}
	
	public String getJson(){
		Type type = new TypeToken<SupportBean>() {}.getType();
		Gson gson = new GsonBuilder().create();
		return gson.toJson(this, type);
	}
}
