/*
 * Shares one listener registration among three kinds of holders, each tracked by its own reference
 * count. Plain accelerometer holders, fast holders (which raise the sampling rate) and full
 * holders (which add the magnetometer) all keep the sensors registered. Everything is unregistered
 * only when all three counts reach zero. Each event can produce an azimuth callback from a fresh
 * accelerometer-and-magnetometer pair, a shake callback and a throttled accelerometer callback.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class MotionSensorListener implements SensorEventListener {
    private SensorManager sensorManager;

    /**
     * Package-visible counts. The release methods never let them go below zero.
     */
    int accelRefCount = 0;
    int fastRefCount = 0;
    int fullRefCount = 0;

    /**
     * Rate applied to every later registerListener call, including the magnetometer's.
     */
    private int sensorDelay = SensorManager.SENSOR_DELAY_NORMAL;

    /**
     * Both flags must be set, meaning a new reading of each sensor, before orientation is
     * recomputed.
     */
    private boolean accelUpdated;
    private boolean magneticUpdated;

    private long lastAccelTime;
    private long lastTriggerTime;
    private long lastShakeTime;
    private int shakeCount;

    private float[] accelValues = new float[]{0, 0, 0};
    private float[] magneticValues;
    private float[] prevAccelValues = new float[]{0, 0, 0};
    /**
     * Holds -1 in each axis until the first orientation is computed.
     */
    private float[] orientation = new float[]{-1, -1, -1};

    MotionCallback callback;

    public MotionSensorListener(Context context, MotionCallback callback) {
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Only the first magnetometer is used. The accelerometer is registered here only if a
     * magnetometer exists.
     */
    private void registerFullSensors() {
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD);
        if (sensors.size() > 0) {
            sensorManager.registerListener(this, sensors.get(0), sensorDelay);
            registerAccel();
        }
    }

    private void registerAccel() {
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
        if (sensors.size() > 0) {
            sensorManager.registerListener(this, sensors.get(0), sensorDelay);
        }
    }

    /**
     * Registers only on the first acquire; later calls just increase the count.
     */
    public void acquireAccel() {
        if (accelRefCount == 0) {
            registerAccel();
        }

        ++accelRefCount;
    }

    /**
     * Stores the delay used by later registerListener calls, then re-registers the accelerometer
     * if accel, fast or full holders exist.
     */
    public void setSensorDelay(int sensorDelay) {
        this.sensorDelay = sensorDelay;
        if (accelRefCount > 0 || fastRefCount > 0 || fullRefCount > 0) {
            // Only accelerometer sensors are re-registered, so an already registered magnetometer
            // keeps its old rate.
            for (Sensor accel : sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER)) {
                sensorManager.unregisterListener(this, accel);
            }
            registerAccel();
        }
    }

    /**
     * The > 0 guard makes an unmatched release a no-op, not a negative count.
     */
    public void releaseAccel() {
        if (accelRefCount > 0 && --accelRefCount == 0) {
            unregisterIfUnused();
        }
    }

    /**
     * On the first fast acquire the rate switches to GAME, and the accelerometer is registered at
     * that rate.
     */
    public void acquireFast() {
        if (fastRefCount == 0) {
            setSensorDelay(SensorManager.SENSOR_DELAY_GAME);
            registerAccel();
        }

        ++fastRefCount;
    }

    /**
     * Going back to NORMAL re-registers the accelerometer if accel or full holders remain;
     * unregisterIfUnused then removes everything only if none remain.
     */
    public void releaseFast() {
        if (fastRefCount > 0 && --fastRefCount == 0) {
            setSensorDelay(SensorManager.SENSOR_DELAY_NORMAL);
            unregisterIfUnused();
        }
    }

    public void startSensing() {
        if (fullRefCount == 0) {
            registerFullSensors();
        }

        ++fullRefCount;
    }

    public void stopSensing() {
        if (fullRefCount > 0 && --fullRefCount == 0) {
            unregisterIfUnused();
        }
    }

    /**
     * Unregisters this listener from every sensor at once.
     */
    public void unregisterIfUnused() {
        if (fullRefCount == 0 && fastRefCount == 0 && accelRefCount == 0) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Zeroing all counts first makes the unregister unconditional; any exception from it is
     * ignored.
     */
    public void resetAll() {
        accelRefCount = 0;
        fastRefCount = 0;
        fullRefCount = 0;
        try {
            unregisterIfUnused();
        } catch (Exception e) {}
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The previous reading is kept for the shake speed calculation.
                prevAccelValues = accelValues;
                accelValues = event.values.clone();
                accelUpdated = true;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticValues = event.values.clone();
                magneticUpdated = true;
                break;
            default:
                break;
        }

        // Orientation is computed once per pair of fresh readings. Index 0 of getOrientation's
        // result is the azimuth in radians.
        if (magneticValues != null && accelValues != null && accelUpdated && magneticUpdated) {
            accelUpdated = false;
            magneticUpdated = false;

            float[] R = new float[9];
            float[] I = new float[9];
            SensorManager.getRotationMatrix(R, I, accelValues, magneticValues);
            orientation = new float[3];
            SensorManager.getOrientation(R, orientation);
            callback.onOrientation(orientation[0]);
        }

        // Example: component sums going from 9.8 to 20.0 over 150 ms give 10.2 / 150 * 10000 =
        // 680, which is above 500 and counts as a shake reading. Two such readings no more than
        // 500 ms apart, and more than 1000 ms after the last trigger, fire onShake. A gap of more
        // than 500 ms since the last shake reading resets the count.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long curTime = System.currentTimeMillis();
            if ((curTime - lastShakeTime) > 500) {
                shakeCount = 0;
            }
            // Events within 100 ms of the last processed one are skipped, which also keeps
            // diffTime above zero. prevAccelValues is still updated for skipped events, so speed
            // is measured against the immediately preceding event.
            if ((curTime - lastAccelTime) > 100) {
                long diffTime = (curTime - lastAccelTime);
                float speed = Math.abs(accelValues[0] + accelValues[1] + accelValues[2] - prevAccelValues[0] - prevAccelValues[1] - prevAccelValues[2]) / diffTime * 10000;
                if (speed > 500) {
                    ++shakeCount;
                    if (shakeCount >= 2 && curTime - lastTriggerTime > 1000) {
                        lastTriggerTime = curTime;
                        shakeCount = 0;
                        callback.onShake();
                    }
                    lastShakeTime = curTime;
                }
                lastAccelTime = curTime;

                callback.onAccelerometer(accelValues[0], accelValues[1], accelValues[2]);
            }
        }
    }
}
