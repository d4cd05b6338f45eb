/*
 * Builds a snapshot of the device in one constructor call from Build constants, DeviceInfoUtil
 * lookups, and a new SupportBean and ConfigurationBean. A single getJson call therefore emits the
 * whole tree as nested JSON objects, with each nested bean built from the same Context.
 */
package br.com.bellalio.deviceinfolib.model;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import unnamed.DeviceInfoUtil;

public class DeviceBean {
	public String model;
	public String ostype;
	public String osname;
	public String name;
	public String availableMemory, locale, statusSIMCard, osversion;
	public SupportBean support;
	public ConfigurationBean config;
	
	
	public DeviceBean(Context ctx) {
		this.availableMemory = "";
		this.availableMemory = DeviceInfoUtil.getMemoryAvailable(ctx);
		this.model = Build.MODEL;
		// The manufacturer, not the model, goes into name.
		this.name = Build.MANUFACTURER;
		this.osname = DeviceInfoUtil.getSdkVersionName();
		this.ostype = "ANDROID";
		// Concatenation turns the SDK level into text; for example, SDK_INT 19 becomes "19".
		this.osversion = "" + Build.VERSION.SDK_INT;
		this.locale = DeviceInfoUtil.getLocale(ctx);
		this.statusSIMCard = DeviceInfoUtil.getSimStateName(ctx);
		this.support = new SupportBean(ctx);
		this.config = new ConfigurationBean(ctx);
	}
	
	public String getJson(){
		Type type = new TypeToken<DeviceBean>() {}.getType();
		Gson gson = new GsonBuilder().create();
		return gson.toJson(this, type);
	}
}
