/*
 * Handles the rating dialog's button: dismisses the dialog and stores "Rating" as false in the
 * "weather" preferences. It then either opens the app's store page or sends feedback email, chosen
 * by the button text. Unlike RateUsClickListener, it records the flag on both branches.
 */
package app.mainactivity.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Handles the rating button click on the rating dialog.
 */
public final class RatingDialogOkListener implements View.OnClickListener {

    public final Dialog dialog;
    public final MainActivity activity;
    public final TextView ratingButton;

    public RatingDialogOkListener(Dialog dialog, TextView ratingButton, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
        this.ratingButton = ratingButton;
    }

    @Override
    public final void onClick(View v) {

        dialog.dismiss();
        // Don't ask for a rating again
        SharedPreferences sharedPreferences = activity.getSharedPreferences("weather", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply writes asynchronously and is called before the branch, so the flag is stored
        // whether the store opens, no store app is found, or feedback is chosen.
        editor.putBoolean("Rating", false);
        editor.apply();
        if (ratingButton.getText().toString().equals("RATE US")) {
            Uri uri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                activity.startActivity(intent);
            }
        } else {
            activity.sendFeedbackEmail();
        }
    }
}
