/*
 * Collects roaming state, airplane mode and the APN list from DeviceInfoUtil in the constructor,
 * then serializes them with Gson. Each APNBean in the list is nested as an object inside a JSON
 * array.
 */
package br.com.bellalio.deviceinfolib.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.DeviceInfoUtil;

public class ConfigurationBean {
	public String dataRoaming, airplaneMode, serviceCenterSMS;
	public List<APNBean> apns;
	
	public ConfigurationBean(Context ctx) {
		// Set to an empty string rather than left null, so the key still appears in the JSON as
		// "".
		this.serviceCenterSMS = "";
		this.dataRoaming = DeviceInfoUtil.getDataRoaming(ctx);
		this.airplaneMode = DeviceInfoUtil.getAirplaneMode(ctx);
		this.apns = DeviceInfoUtil.getApnList(ctx);		
	}
	
	public String getJson(){
		Type type = new TypeToken<ConfigurationBean>() {}.getType();
		Gson gson = new GsonBuilder().create();
		return gson.toJson(this, type);
	}
}
