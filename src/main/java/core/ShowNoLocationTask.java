package core;

import android.app.AlertDialog;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import app.compass.ui.DialogClickListener;

/**
 * Posted when no location could be had (kind 3: the geocoder failed; LocationOffRunnable runs it
 * for kind 2: location off): shows the error layout and a dialog whose retry button fetches again.
 */
public final class ShowNoLocationTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ShowNoLocationTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        activity.getBinding().errorLayout.setVisibility(View.VISIBLE);
        activity.getBinding().contentLayout.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.weather_location_off)
                .setPositiveButton(R.string.weather_retry, null)
                .create();
        dialog.show();
        // Set after show() so the button does not dismiss the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(activity, dialog, 1));
    }
}
