/*
 * Callbacks for orientation, shake and acceleration values, plus the constant naming the
 * JavaScript bridge object.
 */
package unnamed;

/**
 * Receives what MotionSensorListener makes of the sensor events.
 */
public interface MotionCallback {

	/** JavaScript interface name of the sensor bridge. */
	String JS_INTERFACE_NAME = "mraidSensorController";

	/** Azimuth in radians. */
	void onOrientation(float azimuth);

	void onShake();

	void onAccelerometer(float x, float y, float z);
}
