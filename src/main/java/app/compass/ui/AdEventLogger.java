package app.compass.ui;

import android.util.Log;

import androidx.fragment.app.s_2;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

/**
 * Logs the shown ad's events under the activity's logTag. Only f changes state.
 */
public final class AdEventLogger extends s_2 {
    public final ActivityCompasses activity;

    public AdEventLogger(ActivityCompasses activityCompasses) {
        this.activity = activityCompasses;
    }

    @Override // androidx.fragment.app.s_2
    public final void e() {
        Log.d(this.activity.logTag, "Ad was clicked.");
    }

    @Override // androidx.fragment.app.s_2
    public final void f() {
        Log.d(this.activity.logTag, "Ad dismissed fullscreen content.");
        // Clears interstitialAd once the ad is dismissed, so the shown ad is no longer held.
        this.activity.interstitialAd = null;
    }

    @Override // androidx.fragment.app.s_2
    public final void h() {
        Log.d(this.activity.logTag, "Ad recorded an impression.");
    }

    @Override // androidx.fragment.app.s_2
    public final void i() {
        Log.d(this.activity.logTag, "Ad showed fullscreen content.");
    }
}
