package app.compass.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

/**
 * Closes the prompt dialog and starts loading an ad behind a non-cancelable progress dialog.
 */
public final class LoadAdClickListener implements View.OnClickListener {
    public final ActivityCompasses activity;
    public final Dialog dialog;

    public LoadAdClickListener(ActivityCompasses activityCompasses, Dialog dialog) {
        this.activity = activityCompasses;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityCompasses activityCompasses = this.activity;
        Dialog dialog = this.dialog;
        // Replaces any progress dialog the activity held. AdLoadCallback or
        // InterstitialLoadCallback dismiss it once loading ends.
        ProgressDialog progressDialog = new ProgressDialog(activityCompasses);
        activityCompasses.progressDialog = progressDialog;
        progressDialog.setTitle("");
        ProgressDialog dialog2 = activityCompasses.progressDialog;
        if (dialog2 != null) {
            dialog2.setMessage("Loading Ad Please Wait");
        }
        Dialog dialog3 = activityCompasses.progressDialog;
        if (dialog3 != null) {
            // Not cancelable, so back cannot close it while the ad loads.
            dialog3.setCancelable(false);
        }
        Dialog dialog4 = activityCompasses.progressDialog;
        if (dialog4 != null) {
            dialog4.show();
        }
        // A load starts only while rewardedAd is null. AdLoadCallback sets it on success and clears
        // it on failure, and FullScreenCallback clears it after the ad closes. The activity is
        // passed both as state holder and as context.
        if (activityCompasses.rewardedAd == null) {
            w4.d_2.a_2 requestBuilder = new w4.d_2.a_2();
            w4.d_2 adRequest = new w4.d_2(requestBuilder);
            n5.b_2.b(activityCompasses, AppClass.bannerAdUnitId, adRequest, new AdLoadCallback(activityCompasses, activityCompasses));
        }
        dialog.dismiss();
    }
}
