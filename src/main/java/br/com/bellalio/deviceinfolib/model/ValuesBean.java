/*
 * Holds one timestamp and number pair as strings. With no constructor both start null, and Gson
 * omits null fields, so an unset bean serializes to {}.
 */
package br.com.bellalio.deviceinfolib.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ValuesBean {
	public String timestamp;
	public String number;
	
	public String getJson(){
		Type type = new TypeToken<ValuesBean>() {}.getType();
		Gson gson = new GsonBuilder().create();
		return gson.toJson(this, type);
	}
}
