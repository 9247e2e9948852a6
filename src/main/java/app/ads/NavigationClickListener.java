/*
 * Shared click handler whose behavior is picked by the type given at construction. Type 0 treats
 * the host as the splash screen and opens the privacy policy page with a VIEW intent. Any other
 * type treats the host as the weather detail screen and acts as its back button. The host must
 * match the type, since each branch casts it and a mismatch throws ClassCastException.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.SplashScreen;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.weatherdetails.ActivityWeatherDetail;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SplashScreen splashScreen = (SplashScreen) this.target;
                try {
                    // When no installed app can handle the intent, the click does nothing. Any
                    // exception raised while parsing or launching is swallowed, so the user stays
                    // on the splash screen.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy.html"));
                    if (intent.resolveActivity(splashScreen.getPackageManager()) != null) {
                        splashScreen.startActivity(intent);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                ActivityWeatherDetail activityWeatherDetail = (ActivityWeatherDetail) this.target;
                activityWeatherDetail.onBackPressed();
                return;
        }
    }

    public NavigationClickListener(AppCompatActivity hostActivity, int i) {
        this.type = i;
        this.target = hostActivity;
    }
}
