/*
 * Holds four Integer values (cid, lac, mcc, mnc) and serializes them with Gson; any null ones are
 * left out, because serializeNulls is not enabled.
 */
package br.com.bellalio.oi.spot.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class BtsBean {

    public String getJson(){
        Type type = new TypeToken<BtsBean>(){}.getType();
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this, type);
    }

    public Integer cid;
    public Integer lac;
    public Integer mcc;
    public Integer mnc;
}
