package app.compass.ui;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

/**
 * Load result for the request AdLoadCallback makes after its own load failed. Both outcomes
 * dismiss the progress dialog from LoadAdClickListener.
 */
public final class InterstitialLoadCallback extends g5.b_2 {
    public final ActivityCompasses activity;
    public final Activity context;

    public InterstitialLoadCallback(ActivityCompasses activityCompasses, Activity activity) {
        this.activity = activityCompasses;
        this.context = activity;
    }

    /**
     * On failure it clears interstitialAd so no stale ad stays held; the compass view is not set up.
     */
    @Override // g5.b_2
    public final void c(w4.i_2 adError) {
        Log.d("Interstitial", adError.c);
        ActivityCompasses activityCompasses = this.activity;
        activityCompasses.interstitialAd = null;
        Dialog dialog = activityCompasses.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * On success it stores the ad in interstitialAd first, because the calls below read it back from
     * that field. The flags match those FullScreenCallback.f sets, so both ad paths leave AppClass
     * in the same state.
     */
    @Override // g5.b_2
    public final void d(Object obj) {
        g5.a_2 ad = (g5.a_2) obj;
        Log.d("Interstitial", "Ad was loaded.");
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ActivityCompasses activityCompasses = this.activity;
        activityCompasses.interstitialAd = ad;
        AppClass.adStatus = "abc";
        AppClass.isAdsInitialized = true;
        activityCompasses.setupCompassView();
        g5.a_2 loadedAd = this.activity.interstitialAd;
        if (loadedAd != null) {
            loadedAd.e(this.context);
        }
        g5.a_2 shownAd = this.activity.interstitialAd;
        if (shownAd != null) {
            // AdEventLogger clears interstitialAd again when this ad is dismissed.
            shownAd.c(new AdEventLogger(this.activity));
        }
    }
}
