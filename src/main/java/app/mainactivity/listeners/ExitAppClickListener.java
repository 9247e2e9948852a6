/*
 * Confirms app exit: dismisses the held dialog, then calls finishAffinity, which finishes this
 * activity and every activity below it in the current task that shares its affinity.
 */
package app.mainactivity.listeners;

import android.app.Dialog;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Handles Yes button in exit confirmation dialog.
 */
public final class ExitAppClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final MainActivity activity;

    public ExitAppClickListener(Dialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        dialog.dismiss();
        activity.finishAffinity();
    }
}
