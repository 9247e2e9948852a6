/*
 * Switches the home screen to the Compass tab when clicked, then may show an interstitial. The
 * constructor keeps the MainActivity whose view binding and ad helpers onClick uses. Each click
 * restyles both tab labels and swaps the two content layouts. Unless the in-app purchase is
 * recorded, it then picks one of the two InterstitialHelper launchers based on the shared
 * AppClass.shouldShowAd flag.
 */
package app.mainactivity.listeners;

import android.graphics.Color;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;
import app.interstitial.InterstitialHelper;

/**
 * Handles Compass tab selection click.
 */
public final class CompassTabListener implements View.OnClickListener {

    public final MainActivity activity;

    public CompassTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The selected tab gets the selected drawable and white text, and the other tab gets the
        // unselected drawable and gray text. LiveWeatherTabListener applies the inverse, so the
        // two listeners must change together.
        activity.getBinding().tvLiveWeather.setBackgroundResource(R.drawable.tv_live_weather_unselected);
        activity.getBinding().tvCompasss.setBackgroundResource(R.drawable.tv_compass_selected);
        activity.getBinding().compassLayout.setVisibility(View.VISIBLE);
        activity.getBinding().tvCompasss.setTextColor(Color.parseColor("#FFFFFF"));
        activity.getBinding().tvLiveWeather.setTextColor(Color.parseColor("#6A6A6A"));
        activity.getBinding().weatherLayout.setVisibility(View.GONE);
        if (!AppClass.InAppPrefs.isInAppPurchased(activity)) {
            // The shared flag is cleared before showing, so only one caller across the app ever
            // gets showLoadingAndLoadAd.
            if (AppClass.shouldShowAd) {
                AppClass.shouldShowAd = false;
                InterstitialHelper.InterstitialLauncher.showLoadingAndLoadAd(activity, null);
            } else {
                InterstitialHelper.InterstitialLauncher.launchWithInterstitial(activity, null);
            }
        }
    }

}
