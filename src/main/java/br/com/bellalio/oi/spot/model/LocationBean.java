/*
 * Location data for a report, serialized to JSON with Gson, and also Serializable so it can be put
 * into a Bundle or Intent extra.
 */
package br.com.bellalio.oi.spot.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class LocationBean implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -5227283159860802944L;

    public String getJson(){
        Type type = new TypeToken<LocationBean>(){}.getType();
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this, type);
    }

    public LocationBean(){}

    public LocationBean(String latitude, String longitude, String type, String address, int accuracy, int gps, String cep) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
        this.address = address;
        this.accuracy = accuracy;
        this.gps = gps;
        this.cep = cep;
    }

    /**
     * latitude and longitude are strings, so their precision and format come from the caller.
     */
    public String latitude;
	public String longitude;
	public String type;
	public String address;
    public int accuracy;
    public int gps;
    public String cep;
}
