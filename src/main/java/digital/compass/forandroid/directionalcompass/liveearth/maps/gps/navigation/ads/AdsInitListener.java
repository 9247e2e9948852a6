package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads;

import android.util.Log;

/**
 * The app's Mobile Ads init-complete listener; it only logs.
 */
public final class AdsInitListener implements d5.t2_2.Listener {
    @Override // d5.t2_2.Listener
    public final void a() {
        Log.d("MobileAds", "Initialization complete.");
    }
}
