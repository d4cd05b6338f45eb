/*
 * Turns a JSON string into a MessageBean, returning null instead of throwing.
 */
package br.com.bellalio.oi.spot.util;

import br.com.bellalio.oi.spot.model.message.MessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	private static final String TAG = JsonUtil.class.getSimpleName();
	
	/**
	 * Null input, malformed JSON, or a message without "type" all yield null.
	 */
	public static MessageBean parseMessageBean(String json) {
		if (json != null) {
			try {
				JSONObject obj = new JSONObject(json);
				return new MessageBean(obj);
			} catch (JSONException e) {
				LogUtil.error(TAG, "Erro ao fazer parse do MessageBeanV2", e);
			}
		}
		return null;
	}
}
