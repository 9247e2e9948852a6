/*
 * Handles the result of a rewarded ad request started by LoadAdClickListener. On failure it clears
 * rewardedAd and requests an interstitial instead, with InterstitialLoadCallback handling that
 * result. On success it stores the ad in rewardedAd, dismisses the progress dialog, clears
 * interstitialAd, passes the ad a FullScreenCallback and then calls d with a RewardListener. The
 * activity field is used as the holder of ad state and the context field as the Activity passed to
 * the ad calls; LoadAdClickListener passes the same activity for both.
 */
package app.compass.ui;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

public final class AdLoadCallback extends g5.b_2 {
    public final ActivityCompasses activity;
    public final Activity context;

    public AdLoadCallback(ActivityCompasses activityCompasses, ActivityCompasses activityCompasses2) {
        this.activity = activityCompasses;
        this.context = activityCompasses2;
    }

    /**
     * rewardedAd is cleared so a later click may request again. The progress dialog stays up until
     * InterstitialLoadCallback dismisses it.
     */
    @Override // g5.b_2
    public final void c(w4.i_2 adError) {
        Log.d(this.activity.logTag, "error - " + adError);
        ActivityCompasses activityCompasses = this.activity;
        activityCompasses.rewardedAd = null;
        // fall back to an interstitial ad
        g5.a_2.b(context, AppClass.adRequestSource, new w4.d_2(new w4.d_2.a_2()), new InterstitialLoadCallback(activityCompasses, context));
    }

    @Override // g5.b_2
    public final void d(Object obj) {
        // The delivered object is cast to n5.b_2; a loader that delivers another type fails here
        // with ClassCastException.
        n5.b_2 ad = (n5.b_2) obj;
        Log.d(this.activity.logTag, "Ad was loaded.");
        ActivityCompasses activityCompasses = this.activity;
        activityCompasses.rewardedAd = ad;
        Dialog dialog = activityCompasses.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Activity context = this.context;
        // Clears interstitialAd so only this ad is held.
        this.activity.interstitialAd = null;
        // The ad is read back from rewardedAd rather than from the local, and FullScreenCallback
        // is passed before d is called, each step only while the field is still non-null.
        n5.b_2 loadedAd = this.activity.rewardedAd;
        if (loadedAd != null) {
            loadedAd.c(new FullScreenCallback(this.activity));
            n5.b_2 shownAd = this.activity.rewardedAd;
            if (shownAd != null) {
                shownAd.d(context, new RewardListener(this.activity));
            }
        }
    }
}
