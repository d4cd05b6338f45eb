/*
 * Holds width, height, custom-close and modal flags for a resize. toJson writes all four, and
 * fromJson updates the first three from a JSON string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ResizeProperties {
	public int width;
	public int height;
	public boolean useCustomClose;
	public boolean isModal;

	public ResizeProperties() {
		width = 0;
		height = 0;
		useCustomClose = false;
		isModal = true;
	}

	public String toJson() {
		JSONObject result = new JSONObject();
		try {
			result.put("width", width);
			result.put("height", height);
			result.put("useCustomClose", useCustomClose);
			result.put("isModal", isModal);
			return result.toString();

		} catch (JSONException e) {
			return "";
		}
	}

	public void fromJson(String resizePropertiesJSON) throws JSONException {
		JSONObject properties = new JSONObject(resizePropertiesJSON);

		// Missing keys keep the current value, so "{\"width\":320}" changes only width and leaves
		// height at its previous value, 0 by default.
		width = properties.optInt("width", width);
		height = properties.optInt("height", height);
		useCustomClose = properties.optBoolean("useCustomClose", useCustomClose);
		// isModal is not read from the JSON; every call sets it to true.
		isModal = true;
	}
}
