/*
 * Holds one access point's settings in public fields and turns them into JSON with Gson. Both
 * constructors leave every field at its default, so callers fill the fields; Gson drops null
 * strings but always writes mcc and the booleans.
 */
package br.com.bellalio.deviceinfolib.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class APNBean {
	public boolean current, carrierEnabled;
	public int mcc;
	public String type;
	public String name;
	public String mmsProxy;
	public String mnc;
	public String entryName;
	public String mmsPort;
	public String mmsc;
	
	public APNBean(Context ctx) {
		
	}
	    
	public APNBean() {
		
	}
	   
    
	public String getJson(){
		Type type = new TypeToken<APNBean>() {}.getType();
		Gson gson = new GsonBuilder().create();
		return gson.toJson(this, type);
	}
}
