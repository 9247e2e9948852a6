/*
 * Despite its name, this leaves the app running: it brings back the main layout, hides the exit
 * layout and dismisses the exit dialog held from construction, all through the activity's view
 * binding.
 */
package app.mainactivity.listeners;

import android.app.Dialog;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Shows the main layout again, hides the exit layout and dismisses the exit dialog.
 */
public final class ExitDialogYesListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialogExit;

    public ExitDialogYesListener(Dialog dialogExit, MainActivity activity) {
        this.activity = activity;
        this.dialogExit = dialogExit;
    }

    @Override
    public final void onClick(View v) {

        activity.getBinding().mainLayout.setVisibility(View.VISIBLE);
        activity.getBinding().exitLayout.setVisibility(View.GONE);
        dialogExit.dismiss();
    }
}
