/*
 * Carries cell id, area code, signal level and carrier for Gson. cid and lac are primitives, so
 * they serialize as 0 when never set, while null strings are dropped.
 */
package br.com.bellalio.deviceinfolib.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CellInfoBean {
	public int cid, lac;
	public String signalLevel, carrier;
	
	public String getJson(){
		Type type = new TypeToken<CellInfoBean>() {}.getType();
		Gson gson = new GsonBuilder().create();
		return gson.toJson(this, type);
	}
}
