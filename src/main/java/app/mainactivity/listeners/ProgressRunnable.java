/*
 * Sets the activity's progress bar to the value fixed at construction whenever run is called. The
 * same instance always applies the same value.
 */
package app.mainactivity.listeners;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Runnable that sets the progress bar value.
 */
public final class ProgressRunnable implements Runnable {

    public final MainActivity activity;
    public final int progress;

    public ProgressRunnable(MainActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {

        activity.getBinding().progressBar.setProgress(progress);
    }
}
