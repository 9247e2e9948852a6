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
        // Replaces any progress dialog the activity held. AdLoadCallback or
        // InterstitialLoadCallback dismiss it once loading ends.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        activity.progressDialog = progressDialog;
        progressDialog.setTitle("");
        progressDialog.setMessage("Loading Ad Please Wait");
        // Not cancelable, so back cannot close it while the ad loads.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A load starts only while rewardedAd is null. AdLoadCallback sets it on success and clears
        // it on failure, and FullScreenCallback clears it after the ad closes. The activity is
        // passed both as state holder and as context.
        if (activity.rewardedAd == null) {
            n5.b_2.b(activity, AppClass.bannerAdUnitId, new w4.d_2(new w4.d_2.a_2()), new AdLoadCallback(activity, activity));
        }
        dialog.dismiss();
    }
}
