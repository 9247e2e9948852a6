package app.mainactivity.listeners;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import core.ShowNoLocationTask;

/** The app's own runnable (kind 2), posted by LocationFetchThread when location is off. */
public final class LocationOffRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public LocationOffRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        new ShowNoLocationTask(this.kind, this.activity).run();
    }
}
