package app.mainactivity.listeners;

import android.app.Dialog;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Dismisses the dialog and calls the ad helper unless the app is ad-free.
 */
public final class DismissAndCheckListener implements View.OnClickListener {
    
    public final Dialog dialog;
    public final MainActivity activity;
    
    public DismissAndCheckListener(Dialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        
        // Dismissed first, so the dialog closes whether or not an ad follows.
        dialog.dismiss();
        // Ad-free users only get the dismiss. Everyone else also gets the native ad refreshed.
        if (!AppClass.InAppPrefs.isInAppPurchased(activity)) {
            activity.loadNativeAd();
        }
    }
}
