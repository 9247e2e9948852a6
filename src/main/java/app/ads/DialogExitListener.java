/*
 * Handles the exit button of a dialog on the splash screen. It dismisses the dialog first, then
 * calls finishAffinity, which finishes the splash screen and the activities below it in the task
 * that share its affinity.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.SplashScreen;

public final class DialogExitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SplashScreen activity;

    public DialogExitListener(Dialog dialog, SplashScreen splashScreen) {
        this.dialog = dialog;
        this.activity = splashScreen;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finishAffinity();
    }
}
