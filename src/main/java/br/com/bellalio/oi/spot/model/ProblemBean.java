/*
 * Describes the reported problem as three strings and serializes them to JSON with Gson.
 */
package br.com.bellalio.oi.spot.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ProblemBean {

    public String getJson(){
        Type type = new TypeToken<ProblemBean>(){}.getType();
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this, type);
    }

    public ProblemBean(){}

    public ProblemBean(String problemType, String timestamp, String additionalData) {
        this.problemType = problemType;
        this.timestamp = timestamp;
        this.additionalData = additionalData;
    }


    public String problemType;
    /**
     * timestamp is kept as text, and its format is whatever the caller supplies.
     */
    public String timestamp;
    public String additionalData;
}
