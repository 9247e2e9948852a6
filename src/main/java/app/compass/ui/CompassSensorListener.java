/*
 * Passes CompassSensor callbacks on to ActivityCompasses: message text is shown in statusText, and
 * each azimuth is handed to a new CompassRotateTask posted with runOnUiThread.
 */
package app.compass.ui;

import android.util.Log;
import android.widget.TextView;

import app.sensor.CompassSensor;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

public final class CompassSensorListener implements CompassSensor.CompassSensorCallback {
    public final ActivityCompasses activity;

    public CompassSensorListener(ActivityCompasses activityCompasses) {
        this.activity = activityCompasses;
    }

    @Override // app.sensor.CompassSensor.CompassSensorCallback
    public final void showMessage(String message) {
        // Concatenating with "" logs a null message as "null" instead of passing null to Log.d.
        Log.d("qwerty---", "" + message);
        // Unlike updateRotation, this sets the text directly, so it must be called on the UI
        // thread.
        TextView textView = this.activity.getBinding().statusText;
        if (textView != null) {
            textView.setText(message);
        }
    }

    @Override // app.sensor.CompassSensor.CompassSensorCallback
    public final void updateRotation(float azimuth) {
        // runOnUiThread runs the task at once when called on the UI thread and otherwise queues it
        // there, because CompassRotateTask changes views and currentAzimuth.
        activity.runOnUiThread(new CompassRotateTask(activity, azimuth));
    }
}
