/*
 * Looks up the entry in the bundled ddd_list JSON resource whose ddd matches a given code, and
 * returns its latitude, longitude and zoom.
 */
package br.com.bellalio.oi.spot.model;

import android.content.Context;

import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.util.LogUtil;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResourceReader;

public class DDDBean {
	private static String TAG = DDDBean.class.getSimpleName(); 

	public int ddd;
	public double latitude;
	public double longitude;
	public int zoom;
	
	public DDDBean(JSONObject jsonObject) throws JSONException {
		// A null object leaves every field at 0, while an object that lacks any of the four keys
		// throws JSONException.
		if (jsonObject != null){
			ddd = jsonObject.getInt("ddd");
			latitude = jsonObject.getDouble("latitude");
			longitude = jsonObject.getDouble("longitude");
			zoom = jsonObject.getInt("zoom");
		}
	}
	
	public static DDDBean getDDDBean(Context context, int codigoDDD){
		DDDBean dddBean = null;
		String jsonString = null;
		try {
			jsonString = ResourceReader.read(context, R.raw.ddd_list);
			JSONObject jsonObject = new JSONObject(jsonString);
			
			if (jsonObject.isNull("dddList")) {
				return dddBean;
			}
			
			JSONArray jsonArray = jsonObject.optJSONArray("dddList");
			
			if (jsonArray != null) {
				// A linear scan that returns the first match, so code 21 returns the first element
				// with "ddd": 21. If nothing matches, the last parsed bean is dropped and null is
				// returned.
				for(int i = 0; i < jsonArray.length(); i++) {
					jsonObject = jsonArray.getJSONObject(i);
					
					dddBean = new DDDBean(jsonObject);
					
					if (dddBean.ddd == codigoDDD) {
						return dddBean;
					}
				}
				dddBean = null;
			}
		} catch (JSONException e) {
			dddBean = null;
			LogUtil.error(TAG, e.getMessage() +" | Erro ao chamar DDDBean.getDDDBean()\nJsonString: " + jsonString, e);
		} catch (IOException e) {
			LogUtil.error(TAG, "Erro ao ler arquivo json: " + e);
		}
		return dddBean;
	}
}
