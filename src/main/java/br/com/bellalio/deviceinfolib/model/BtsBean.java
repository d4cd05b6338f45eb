/*
 * Holds a cell's mcc, mnc, lac and cid as boxed Integers, so any value left unset stays null and
 * Gson omits it from getJson's output.
 */
package br.com.bellalio.deviceinfolib.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class BtsBean {
	public Integer mcc, mnc, lac, cid;
			
	public String getJson(){
		Type type = new TypeToken<BtsBean>() {}.getType();
		Gson gson = new GsonBuilder().create();
		return gson.toJson(this, type);
	}
}
