/*
 * Handles the continue button on the welcome-back screen. It clears AppClass.shouldShowAd and then
 * heads to MainActivity. Without a recorded purchase, the MainActivity intent goes to
 * InterstitialHelper, which shows loading and an ad. With a purchase, MainActivity starts directly
 * and the welcome-back screen finishes.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.WelcomeBack;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import app.interstitial.InterstitialHelper;

public final class WelcomeBackClickListener implements View.OnClickListener {
    public final WelcomeBack activity;

    public WelcomeBackClickListener(WelcomeBack welcomeBack) {
        this.activity = welcomeBack;
    }

    @Override
    public final void onClick(View view) {
        WelcomeBack welcomeBack = this.activity;
        AppClass.shouldShowAd = false;
        boolean isInAppPurchased = AppClass.InAppPrefs.isInAppPurchased(welcomeBack);
        if (!isInAppPurchased) {
            // On this route the listener neither starts MainActivity nor finishes the screen
            // itself; both are left to the helper it hands the intent to.
            InterstitialHelper.InterstitialLauncher.showLoadingAndLoadAd(welcomeBack, new Intent(welcomeBack, MainActivity.class));
        } else {
            welcomeBack.startActivity(new Intent(welcomeBack, MainActivity.class));
            welcomeBack.finish();
        }
    }
}
