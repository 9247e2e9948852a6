package app.compass.ui;

import android.util.Log;

import androidx.fragment.app.s_2;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

/**
 * Handles events of the ad held in rewardedAd.
 */
public final class FullScreenCallback extends s_2 {
    public final ActivityCompasses activity;

    public FullScreenCallback(ActivityCompasses activityCompasses) {
        this.activity = activityCompasses;
    }

    /**
     * Sets up the compass view only after dismissal, then clears rewardedAd so the next
     * LoadAdClickListener click may load a new ad.
     */
    @Override // androidx.fragment.app.s_2
    public final void f() {
        Log.d(this.activity.logTag, "Ad was dismissed.");
        AppClass.adStatus = "abc";
        AppClass.isAdsInitialized = true;
        this.activity.setupCompassView();
        this.activity.rewardedAd = null;
    }

    /**
     * A show failure only clears rewardedAd; the flags and the compass view are left unchanged.
     */
    @Override // androidx.fragment.app.s_2
    public final void g(h0.c_2 adError) {
        Log.d(this.activity.logTag, "Ad failed to show.");
        this.activity.rewardedAd = null;
    }

    @Override // androidx.fragment.app.s_2
    public final void i() {
        Log.d(this.activity.logTag, "Ad showed fullscreen content.");
    }
}
