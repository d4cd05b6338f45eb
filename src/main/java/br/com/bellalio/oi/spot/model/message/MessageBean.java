package br.com.bellalio.oi.spot.model.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "message":{ "type":"SYSTEM", "error":{ "code":..., "description":"...",
 * "type":"FATAL" } }
 */
public class MessageBean {

	public static final String MESSAGE_TYPE_SYSTEM = "SYSTEM";

	public static final String MESSAGE_TYPE_USER = "USER";

	/**
	 * Tipo de mensagem
	 * 
	 * SYSTEM ou USER
	 */
	public String type;

	/**
	 * Possível ErrorBean da mensagem
	 */
	public ErrorBean error;

	/**
	 * A missing "type" throws JSONException. The error is built only when the "error" key exists,
	 * and it throws if that value is not an object.
	 */
	public MessageBean(JSONObject jsonMessage) throws JSONException {
		if (jsonMessage != null) {
			this.type = jsonMessage.getString("type");
			if (jsonMessage.has("error")) {
				this.error = new ErrorBean(jsonMessage.getJSONObject("error"));
			}
		}
	}
}
