package app.mainactivity.listeners;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Simple holder class to pass MainActivity reference.
 */
public final class MainActivityHolder implements g3.q_2.b_2 {

    /**
     * Set once at construction and exposed as-is.
     */
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
