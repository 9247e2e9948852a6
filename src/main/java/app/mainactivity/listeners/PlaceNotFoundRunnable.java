/*
 * Shows a short "place not found" toast on the given MainActivity when run.
 */
package app.mainactivity.listeners;

import android.widget.Toast;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/** The app's own runnable (kind 1), posted by LocationFetchThread when the geocoder failed. */
public final class PlaceNotFoundRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public PlaceNotFoundRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Toast.makeText needs a thread with a Looper, so this runnable has to run on the UI
        // thread and not on the fetching thread.
        Toast.makeText(this.activity, R.string.weather_place_not_found, Toast.LENGTH_SHORT).show();
    }
}
