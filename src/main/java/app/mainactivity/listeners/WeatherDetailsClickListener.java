/*
 * Opens ActivityWeatherDetail with the extra "condition" set to "live weather". For users without
 * the in-app purchase, it then shows an interstitial through InterstitialHelper.
 */
package app.mainactivity.listeners;

import android.content.Intent;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.weatherdetails.ActivityWeatherDetail;
import app.interstitial.InterstitialHelper;

/**
 * Handles weather details navigation click.
 */
public final class WeatherDetailsClickListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public WeatherDetailsClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        
        // The intent names the target class directly, so no intent filter is involved in resolving
        // it.
        Intent intent = new Intent(activity, ActivityWeatherDetail.class);
        intent.putExtra("condition", "live weather");
        // The detail activity is started before the ad call, and startActivity returns at once.
        // The ad is therefore launched from MainActivity while the new screen is opening.
        activity.startActivity(intent);
        // Shares AppClass.shouldShowAd with the tab listeners, so whichever click comes first gets
        // showLoadingAndLoadAd. Ad-free users get no ad.
        if (!AppClass.InAppPrefs.isInAppPurchased(activity)) {
            if (AppClass.shouldShowAd) {
                AppClass.shouldShowAd = false;
                InterstitialHelper.InterstitialLauncher.showLoadingAndLoadAd(activity, null);
            } else {
                InterstitialHelper.InterstitialLauncher.launchWithInterstitial(activity, null);
            }
        }
    }
}
