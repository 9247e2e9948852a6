/*
 * Load callback for AppOpenAdManager: a failure logs the error message and a success caches the
 * ad. Either outcome clears isLoadingAd so loadAd can run again.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads;

import android.util.Log;

import w4.i_2;

public final class AppOpenAdLoadCallback extends y4.a_2.a_3 {
    public final AppClass appClass;
    public final AppClass.AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppClass appClass, AppClass.AppOpenAdManager appOpenAdManager) {
        this.appClass = appClass;
        this.manager = appOpenAdManager;
    }

    @Override
    public final void c(i_2 error) {
        Log.d(this.appClass.logTag, error.c);
        this.manager.isLoadingAd = false;
    }

    @Override
    public final void d(Object obj) {
        y4.a_2 ad = (y4.a_2) obj;
        Log.d(this.appClass.logTag, "Ad was loaded.");
        this.manager.appOpenAd = ad;
        this.manager.isLoadingAd = false;
    }
}
