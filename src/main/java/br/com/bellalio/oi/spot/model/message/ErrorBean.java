package br.com.bellalio.oi.spot.model.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Informação de erro da mensagem
 */
public class ErrorBean {

	/**
	 * Value expected in the "type" field of an error; it is not checked against these constants
	 * when parsing.
	 */
	public static final String ERROR_TYPE_FATAL = "FATAL";

	public static final String ERROR_TYPE_NORMAL = "NORMAL";

	/**
	 * Código de erro
	 */
	public long code;

	/**
	 * Descrição do erro
	 */
	public String description;

	/**
	 * Tipo do erro
	 * 
	 * FATAL ou NORMAL
	 */
	public String type;

	/**
	 * A null object leaves code at 0 and the strings null. A missing "code" throws JSONException.
	 * A missing description or type becomes an empty string.
	 */
	public ErrorBean(JSONObject jsonError) throws JSONException {
		if (jsonError != null) {
			this.code = jsonError.getLong("code");
			this.description = jsonError.optString("description");
			this.type = jsonError.optString("type");
		}
	}
}
