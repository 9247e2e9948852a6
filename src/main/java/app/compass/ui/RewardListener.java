package app.compass.ui;

import android.util.Log;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

/**
 * The compass screen's reward listener, handed to the rewarded ad when it is shown.
 */
public final class RewardListener implements w4.n_2 {
    public final ActivityCompasses activity;

    public RewardListener(ActivityCompasses activityCompasses) {
        this.activity = activityCompasses;
    }

    @Override // w4.n_2
    public final void c(Object rewardItem) {
        Log.d(this.activity.logTag, "The user earned the reward.");
    }
}
