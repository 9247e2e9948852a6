package app.mainactivity.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.core.app.ActivityCompat;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;
import app.interstitial.InterstitialHelper;

/**
 * Handles Live Weather tab selection click.
 */
public final class LiveWeatherTabListener implements View.OnClickListener {

    public final MainActivity activity;

    public LiveWeatherTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Mirror of CompassTabListener. The weather tab gets white text, the compass tab black,
        // and only the weather layout stays visible.
        activity.getBinding().tvLiveWeather.setBackgroundResource(R.drawable.tv_live_weather_selected);
        activity.getBinding().tvCompasss.setBackgroundResource(R.drawable.tv_compoass__unselected);
        activity.getBinding().compassLayout.setVisibility(View.GONE);
        activity.getBinding().tvCompasss.setTextColor(Color.parseColor("#000000"));
        activity.getBinding().tvLiveWeather.setTextColor(Color.parseColor("#FFFFFF"));
        activity.getBinding().weatherLayout.setVisibility(View.VISIBLE);
        // Requests permissions only when hasAllPermissions reports them missing. It uses the same
        // list and request code as PermissionRequestListener.
        if (!activity.hasAllPermissions()) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA",
                    "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
                    "android.permission.ACCESS_COARSE_LOCATION"}, activity.permissionRequestCode);
        }
        if (!AppClass.InAppPrefs.isInAppPurchased(activity)) {
            // shouldShowAd is a shared static flag. The first interstitial from any tab or the
            // details button uses showLoadingAndLoadAd, and every later one uses launchWithInterstitial.
            if (AppClass.shouldShowAd) {
                AppClass.shouldShowAd = false;
                InterstitialHelper.InterstitialLauncher.showLoadingAndLoadAd(activity, null);
            } else {
                InterstitialHelper.InterstitialLauncher.launchWithInterstitial(activity, null);
            }
        }
    }

}
