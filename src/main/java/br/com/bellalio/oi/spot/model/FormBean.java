/*
 * Top-level JSON payload that pairs an app version with a ReportBean. getJson serializes the
 * nested report, including its package-private fields, through Gson reflection.
 */
package br.com.bellalio.oi.spot.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class FormBean {

    public String getJson(){
        Type type = new TypeToken<FormBean>(){}.getType();
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this, type);
    }

    public FormBean(){}

    public FormBean(String appVersion, ReportBean report) {
        this.appVersion = appVersion;
        this.report = report;
    }

    public String appVersion;

    public ReportBean report;
}
