/*
 * Pairs a type label with a list of ValuesBean entries and serializes both to JSON with Gson.
 */
package br.com.bellalio.deviceinfolib.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class HistoryBean {
	public String type;
	public List<ValuesBean> values;
	
	
	public HistoryBean(String type, List<ValuesBean> values) {
		this.type = type;
		// Keeps the caller's list object itself, so later changes to that list show up in getJson.
		this.values = values;
	}
	
	public String getJson(){
		// Inside this method the local Type variable shadows the type field.
		Type type = new TypeToken<HistoryBean>() {}.getType();
		Gson gson = new GsonBuilder().create();
		return gson.toJson(this, type);
	}
}
