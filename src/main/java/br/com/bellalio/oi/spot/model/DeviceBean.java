/*
 * Carries device details as strings, all set by the seven-argument constructor, and serializes
 * them with Gson. The no-argument constructor leaves every field null, and Gson then leaves those
 * fields out.
 */
package br.com.bellalio.oi.spot.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class DeviceBean {

    public String getJson(){
        Type type = new TypeToken<DeviceBean>(){}.getType();
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this, type);
    }

    public DeviceBean(){}

    public DeviceBean(String availableMemory, String model, String name, String osname, String ostype, String osversion, String locale) {
        this.availableMemory = availableMemory;
        this.model = model;
        this.name = name;
        this.osname = osname;
        this.ostype = ostype;
        this.osversion = osversion;
        this.locale = locale;
    }

    /**
     * availableMemory is a String, so its unit and format are whatever the caller passed in.
     */
    public String availableMemory;
    public String model;
    public String name;
    public String osname;
    public String ostype;
    public String osversion;
    public String locale;
}
