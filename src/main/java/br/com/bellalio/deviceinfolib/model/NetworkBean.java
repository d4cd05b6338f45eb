/*
 * Fills network details from DeviceNetworkInfo in the constructor and emits them as JSON through
 * Gson.
 */
package br.com.bellalio.deviceinfolib.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceNetworkInfo;

public class NetworkBean {
	public String msisdn, status, statusDetail, networkType, carrier, preferentialNetwork, imsi, speedTest;
	/**
	 * The constructor does not set these, so they stay "" and -1 unless a caller assigns them;
	 * speedTest stays null, so Gson omits it.
	 */
	public String signalLevel = "", noiseLevel = "";
	public int bitErrorRate = -1;
	public List<String> availableNetworks;
	
	 
	public NetworkBean(Context ctx) {
		this.msisdn = DeviceNetworkInfo.getPhoneNumber(ctx);
		this.imsi = DeviceNetworkInfo.getSubscriberId(ctx);
		this.status = DeviceNetworkInfo.getActiveNetworkAvailability(ctx);
		this.statusDetail = DeviceNetworkInfo.getDetailedNetworkState(ctx);
		this.networkType = DeviceNetworkInfo.getConnectionType(ctx);
		this.carrier = DeviceNetworkInfo.getNetworkOperatorName(ctx);
		// Starts empty, so the JSON always carries availableNetworks as [] instead of dropping the
		// key.
		this.availableNetworks = new ArrayList<String>();
		this.preferentialNetwork = "";
	}
	
	public String getJson(){
		Type type = new TypeToken<NetworkBean>() {}.getType();
		Gson gson = new GsonBuilder().create();
		return gson.toJson(this, type);
	}
}
