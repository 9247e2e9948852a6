/*
 * Full-screen callback for the app-open ad shown in onMoveToForeground. Dismissal and show failure
 * take the same path, and the show event only logs.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.s_2;

import h0.c_2;

public final class AppOpenFullScreenCallback extends s_2 {
    public final AppClass appClass;
    public final AppClass.AppOpenAdManager manager;
    public final Dialog dialog;
    public final Activity activity;
    public final AppClass.AdDismissListener dismissListener;

    public AppOpenFullScreenCallback(AppClass appClass, AppClass.AppOpenAdManager appOpenAdManager, Dialog dialog, Activity activity, AppClass.AdDismissListener adDismissListener) {
        this.appClass = appClass;
        this.manager = appOpenAdManager;
        this.dialog = dialog;
        this.activity = activity;
        this.dismissListener = adDismissListener;
    }

    @Override
    public final void f() {
        Log.d(this.appClass.logTag, "Ad dismissed fullscreen content.");
        // Clearing the cached ad first lets the load at the end go ahead, since loadAd refuses
        // while an ad is cached. The cover dialog is dismissed only while its activity is not
        // finishing.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        Dialog dialog = this.dialog;
        if (dialog != null && !this.activity.isFinishing()) {
            dialog.dismiss();
        }
        this.dismissListener.onDismiss();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void g(c_2 adError) {
        Log.d(this.appClass.logTag, adError.c);
        // A failed show is handled like a dismissal, so the app is not left behind the cover
        // dialog and a fresh ad is requested.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        Dialog dialog = this.dialog;
        if (dialog != null && !this.activity.isFinishing()) {
            dialog.dismiss();
        }
        this.dismissListener.onDismiss();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void i() {
        Log.d(this.appClass.logTag, "Ad showed fullscreen content.");
    }
}
