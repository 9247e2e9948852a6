/*
 * Dismisses the rating dialog, then uses the button's text to choose between opening the app's
 * store page and starting the feedback email through MainActivity.
 */
package app.mainactivity.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Handles "Rate Us" button click in rating dialog.
 */
public final class RateUsClickListener implements View.OnClickListener {
    
    public final Dialog dialog;
    public final TextView ratingButton;
    public final MainActivity activity;
    
    public RateUsClickListener(Dialog dialog, TextView ratingButton, MainActivity activity) {
        this.dialog = dialog;
        this.ratingButton = ratingButton;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        
        dialog.dismiss();
        // This is an exact, case-sensitive text match, so any other label, including a translated
        // one, goes to the feedback email.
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
