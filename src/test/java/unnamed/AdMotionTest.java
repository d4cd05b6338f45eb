/*
 * Drives MotionSensorListener with built sensor events and records each callback as a string, so
 * the tests compare the order and values of calls. Events go straight to onSensorChanged. The
 * registration test instead uses the shadow SensorManager to see which sensors the listener holds.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class AdMotionTest {

	private final List<String> calls = new ArrayList<String>();
	private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private final Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
	private final MotionSensorListener listener = new MotionSensorListener(RuntimeEnvironment.getApplication(), new MotionCallback() {
		public void onOrientation(float azimuth) {
			// Azimuth arrives in radians and is rounded to whole degrees, so -pi/2 shows as
			// "orientation -90".
			calls.add("orientation " + Math.round(Math.toDegrees(azimuth)));
		}

		public void onShake() {
			calls.add("shake");
		}

		public void onAccelerometer(float x, float y, float z) {
			calls.add("accel " + x);
		}
	});

	private void send(Sensor sensor, float... values) {
		listener.onSensorChanged(SensorEventBuilder.newBuilder(sensor, values).build());
	}

	@Test
	public void twoStrongMovementsMakeAShakeAndCloseSamplesAreSkipped() throws Exception {
		send(accel, 0, 0, 9.8f);
		send(accel, 5, 0, 9.8f); // under 100 ms after the last one: skipped
		// Sleeping 150 ms puts each later sample past the 100 ms gap, so those samples are
		// counted.
		Thread.sleep(150);
		send(accel, 20, 20, 20);
		assertFalse(calls.contains("shake"));
		Thread.sleep(150);
		send(accel, 0, 0, 9.8f);
		// The shake is reported after the second strong change and before that sample's own accel
		// call.
		assertEquals(List.of("accel 0.0", "accel 20.0", "shake", "accel 0.0"), calls);
	}

	@Test
	public void orientationNeedsBothSensorsAndGivesAzimuth() {
		// Magnetic data alone gives no call. The first accelerometer sample, with gravity on z and
		// the field on y, gives azimuth 0, and moving the field to x gives -90.
		send(magnetic, 0, 30, -40);
		assertTrue(calls.isEmpty());
		send(accel, 0, 0, 9.8f);
		assertEquals("orientation 0", calls.get(0));
		send(magnetic, 30, 0, -40);
		send(accel, 0, 0, 9.8f);
		assertTrue(calls.contains("orientation -90"));
	}

	@Test
	public void listenerStaysRegisteredWhileAnyHolderRemains() {
		SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(manager).addSensor(accel);
		shadowOf(manager).addSensor(magnetic);
		// startSensing and acquireAccel each count as a holder, so stopping one leaves the
		// listener registered. After the releases it is unregistered, and a later acquire
		// registers the accelerometer again, even after the extra release.
		listener.startSensing();
		listener.acquireAccel();
		assertTrue(shadowOf(manager).hasListener(listener, magnetic));
		listener.stopSensing();
		assertTrue(shadowOf(manager).hasListener(listener, magnetic));
		listener.releaseAccel();
		listener.releaseAccel();
		assertFalse(shadowOf(manager).hasListener(listener));
		listener.acquireAccel();
		assertTrue(shadowOf(manager).hasListener(listener, accel));
	}
}
