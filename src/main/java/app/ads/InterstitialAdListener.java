package app.ads;

import adcore.AdLoadFailure;

import android.util.Log;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.SplashScreen;

import fullscreen.FullScreenAd;
import fullscreen.FullScreenLoadListener;

public final class InterstitialAdListener extends FullScreenLoadListener {
    public final String adType;
    public final SplashScreen screen;

    @Override
    public final void onLoadFailed(AdLoadFailure loadAdError) {
        Log.d("interstitialAd_splash", (String) loadAdError.message);
        SplashScreen.interstitialAd = null;
        String str = this.adType;
        if ("first".equals(str)) {
            this.screen.onFirstAdLoadFinished();
        } else if ("other".equals(str)) {
            this.screen.onOtherAdLoadFinished();
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        Log.d("interstitialAd_splash", "Ad was loaded.");
        SplashScreen.interstitialAd = ad;
        String str = this.adType;
        if ("first".equals(str)) {
            this.screen.onFirstAdLoadFinished();
        } else if ("other".equals(str)) {
            this.screen.onOtherAdLoadFinished();
        }
    }

    public InterstitialAdListener(SplashScreen splashScreen) {
        this.adType = "first";
        this.screen = splashScreen;
    }
}
