/*
 * Computes a compass heading from the accelerometer and the magnetometer. start registers this
 * listener for both sensors. onSensorChanged keeps the latest reading of each sensor and, once
 * both exist, derives the azimuth through a rotation matrix and passes it to updateRotation. stop
 * unregisters this listener from every sensor, and calls to it should pair with start so that
 * updates end. A drop in accuracy to unreliable is reported through the same callback as a text
 * message.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;

/**
 * Turns the accelerometer and magnetic field readings into the heading in degrees (0 = north,
 * clockwise) and tells the callback when the sensors report unreliable accuracy.
 */
public final class CompassSensor implements SensorEventListener {

    public interface CompassSensorCallback {
        void showMessage(String message);

        void updateRotation(float degrees);
    }

    private final Context context;
    private final CompassSensorCallback callback;
    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    /**
     * Holds the latest reading of each sensor. Both stay null until their first event, so no
     * heading is reported before both sensors have reported.
     */
    private float[] gravity;
    private float[] geomagnetic;

    public CompassSensor(Context context, CompassSensorCallback callback) {
        this.context = context;
        this.callback = callback;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /** A heading needs both sensors. */
    public boolean isSupported() {
        return accelerometer != null && magnetometer != null;
    }

    public void start() {
        // When either sensor is missing, nothing is registered and the callback never receives a
        // heading.
        if (isSupported()) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are cloned because the framework may reuse the event's array for later
            // events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the readings cannot give a matrix, for example in
        // free fall, and that event then produces no update.
        if (gravity != null && geomagnetic != null
                && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is the azimuth in radians, from -π to π. Adding 360 and taking the
            // remainder maps it to 0–360; for example, -90° becomes 270°, which is west.
            callback.updateRotation(((float) Math.toDegrees(orientation[0]) + 360) % 360);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
            callback.showMessage(context.getString(R.string.compass_unreliable));
        }
    }
}
