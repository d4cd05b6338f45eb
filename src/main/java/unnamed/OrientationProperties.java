/*
 * Keeps two orientation settings, defaulting to change allowed and forced orientation "none".
 * toJson serializes them and fromJson overwrites them from a JSON string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the MRAID orientation properties and converts them to and from JSON.
 */
public class OrientationProperties {
	public boolean allowOrientationChange;
	public String forceOrientation;

	public OrientationProperties() {
		allowOrientationChange = true;
		forceOrientation = "none";
	}

	public String toJson() {
		JSONObject result = new JSONObject();
		try {
			result.put("allowOrientationChange", allowOrientationChange);
			result.put("forceOrientation", forceOrientation);
			return result.toString();

		} catch (JSONException e) {
			// If a put fails, callers get an empty string rather than an exception.
			return "";
		}
	}

	public void fromJson(String orientationPropertiesJSON) throws JSONException {
		JSONObject properties = new JSONObject(orientationPropertiesJSON);

		// Keys missing from the JSON keep their current values. Input that is not a JSON object
		// throws JSONException from the constructor before any field changes.
		allowOrientationChange = properties.optBoolean("allowOrientationChange", allowOrientationChange);
		forceOrientation = properties.optString("forceOrientation", forceOrientation);
	}
}
