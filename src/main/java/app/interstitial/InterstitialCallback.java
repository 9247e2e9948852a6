package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.s_2;

import app.timer.AdTimerPrefs;

/**
 * Full-screen callback of a shown interstitial. Once the ad is closed or fails to show, the held
 * ad is dropped, the loading dialog goes, the time is stored and the target opens.
 */
public final class InterstitialCallback extends s_2 {
    public final Activity activity;
    public final Intent intent;

    public InterstitialCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override // androidx.fragment.app.s_2
    public final void f() {
        Log.d("main_interstitial_t", "Ad was dismissed.");
        onAdClosed();
    }

    @Override // androidx.fragment.app.s_2
    public final void g(h0.c_2 adError) {
        Log.d("main_interstitial_t", "Ad failed to show.");
        onAdClosed();
    }

    private void onAdClosed() {
        InterstitialHelper.INSTANCE.setInterstitialAd(null);
        Dialog dialog = InterstitialHelper.INSTANCE.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (AdTimerPrefs.instance == null) {
            AdTimerPrefs.instance = new AdTimerPrefs(this.activity);
        }
        AdTimerPrefs.instance.preferences.edit().putLong("stored_time", System.currentTimeMillis()).apply();
        if (this.intent != null) {
            this.activity.startActivity(this.intent);
            this.activity.finish();
        }
    }
}
