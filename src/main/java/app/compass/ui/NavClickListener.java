/*
 * Click handler shared by two screens and chosen by mode. Mode 0 casts the owner to
 * ActivityCompasses and calls onBackPressed. Any other value casts it to MainActivity, opens
 * ActivityWeatherDetail with condition "forcast" and then, for users who have not purchased,
 * starts an ad.
 */
package app.compass.ui;

import android.content.Intent;
import android.view.View;

import app.interstitial.InterstitialHelper;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.weatherdetails.ActivityWeatherDetail;

import androidx.appcompat.app.AppCompatActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity owner;

    /**
     * The caller must pair mode 0 with an ActivityCompasses and every other mode with a
     * MainActivity, or the cast in onClick throws ClassCastException.
     */
    public NavClickListener(AppCompatActivity hostActivity, int mode) {
        this.mode = mode;
        this.owner = hostActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // mode 0 leaves the compass screen, any other mode opens the forecast details
        switch (this.mode) {
            case 0:
                ActivityCompasses activityCompasses = (ActivityCompasses) this.owner;
                activityCompasses.onBackPressed();
                break;
            default:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intent intent = new Intent(mainActivity, ActivityWeatherDetail.class);
                intent.putExtra("condition", "forcast");
                mainActivity.startActivity(intent);
                // The detail screen is started first. shouldShowAd acts once: the first forecast
                // click while it is true clears it and calls showLoadingAndLoadAd, and later
                // clicks call launchWithInterstitial.
                if (!AppClass.InAppPrefs.isInAppPurchased(mainActivity)) {
                    if (AppClass.shouldShowAd) {
                        AppClass.shouldShowAd = false;
                        InterstitialHelper.InterstitialLauncher.showLoadingAndLoadAd(mainActivity, null);
                    } else {
                        InterstitialHelper.InterstitialLauncher.launchWithInterstitial(mainActivity, null);
                    }
                }
                break;
        }
    }
}
