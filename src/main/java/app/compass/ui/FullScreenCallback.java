package app.compass.ui;

import android.util.Log;

import androidx.fragment.app.s_2;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

/**
 * Handles events of the ad held in adHelper.
 */
public final class FullScreenCallback extends s_2 {
    public final ActivityCompasses activity;

    public FullScreenCallback(ActivityCompasses activityCompasses) {
        this.activity = activityCompasses;
    }

    /**
     * Sets up the compass view only after dismissal, then clears adHelper so the next
     * LoadAdClickListener click may load a new ad.
     */
    @Override // androidx.fragment.app.s_2
    public final void f() {
        Log.d(this.activity.keyboardSequence, "Ad was dismissed.");
        AppClass.adStatus = "abc";
        AppClass.isAdsInitialized = true;
        this.activity.setupCompassView();
        this.activity.adHelper = null;
    }

    /**
     * A show failure only clears adHelper; the flags and the compass view are left unchanged.
     */
    @Override // androidx.fragment.app.s_2
    public final void g(h0.c_2 adError) {
        Log.d(this.activity.keyboardSequence, "Ad failed to show.");
        this.activity.adHelper = null;
    }

    @Override // androidx.fragment.app.s_2
    public final void i() {
        Log.d(this.activity.keyboardSequence, "Ad showed fullscreen content.");
    }
}
