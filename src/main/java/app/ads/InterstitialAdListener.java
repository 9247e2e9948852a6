/*
 * Receives the result of an interstitial ad load for the splash screen. On success it stores the
 * loaded ad in the static SplashScreen.interstitialAd, and on failure it stores null. Both
 * outcomes then tell the splash screen that loading is over, picked by adType, so the flow goes on
 * whether or not an ad is ready.
 */
package app.ads;

import android.util.Log;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.SplashScreen;

public final class InterstitialAdListener extends g5.b_2 {
    public final String adType;
    public final SplashScreen screen;

    @Override
    public final void c(w4.i_2 loadAdError) {
        Log.d("interstitialAd_splash", loadAdError.c);
        // Setting the field to null here drops any ad kept from an earlier load, so a failed load
        // never leaves a stale ad in place.
        SplashScreen.interstitialAd = null;
        if ("first".equals(this.adType)) {
            this.screen.onFirstAdLoadFinished();
        } else if ("other".equals(this.adType)) {
            this.screen.onOtherAdLoadFinished();
        }
    }

    @Override
    public final void d(Object obj) {
        g5.a_2 ad = (g5.a_2) obj;
        Log.d("interstitialAd_splash", "Ad was loaded.");
        SplashScreen.interstitialAd = ad;
        if ("first".equals(this.adType)) {
            this.screen.onFirstAdLoadFinished();
        } else if ("other".equals(this.adType)) {
            this.screen.onOtherAdLoadFinished();
        }
    }

    public InterstitialAdListener(SplashScreen splashScreen) {
        this.adType = "first";
        this.screen = splashScreen;
    }
}
