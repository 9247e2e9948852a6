/*
 * Handles taps on the privacy dialog's button, with the step kept in the static
 * PrefsUtil.privacyClickStep. Accepting dismisses the dialog and stores showPrivacy as false. It
 * then either requests an interstitial or, when there is no ad request token, opens the next
 * screen after 1.5 s. A native ad is also loaded unless a purchase is recorded, and the loading
 * text is shown.
 */
package app.ads;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import prefs.PrefsUtil;

import databinding.PrivacyDialogBinding;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.SplashScreen;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;

import tasks.OpenNextScreenTask;

public final class PrivacyClickListener implements View.OnClickListener {
    public final SplashScreen activity;
    public final PrivacyDialogBinding binding;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SplashScreen splashScreen = this.activity;
        PrivacyDialogBinding privacyDialogBinding = this.binding;
        Dialog dialog = this.dialog;
        // The first click scrolls the policy to its end, the next one accepts it
        if (PrefsUtil.privacyClickStep == 1) {
            privacyDialogBinding.scrollView.fullScroll(View.FOCUS_DOWN);
            PrefsUtil.privacyClickStep = 2;
        } else {
            dialog.dismiss();
            NativeAdHelper.putPref(splashScreen, "showPrivacy", Boolean.FALSE);
            // With an empty token no interstitial is requested, and OpenNextScreenTask runs after
            // 1500 ms instead.
            boolean hasAdToken = AppClass.adRequestToken.length() > 0;
            if (hasAdToken) {
                splashScreen.loadInterstitialAd(splashScreen);
            } else {
                new Handler().postDelayed(new OpenNextScreenTask(2, splashScreen), 1500L);
            }
            if (!AppClass.InAppPrefs.isInAppPurchased(splashScreen)) {
                NativeAdHelper.loadNativeAd(splashScreen);
            }
            splashScreen.findViewById(R.id.loading_tv).setVisibility(View.VISIBLE);
            // Resetting to 1 makes the next showing of the dialog begin with a scroll again. The
            // field is static, so its value outlives this listener and is shared with any other
            // instance.
            PrefsUtil.privacyClickStep = 1;
        }
    }

    public PrivacyClickListener(SplashScreen splashScreen, PrivacyDialogBinding privacyDialogBinding, Dialog dialog) {
        this.activity = splashScreen;
        this.binding = privacyDialogBinding;
        this.dialog = dialog;
    }
}
