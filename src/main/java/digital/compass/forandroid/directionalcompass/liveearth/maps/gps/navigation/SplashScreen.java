package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.DialogExitListener;
import app.ads.InterstitialAdListener;
import app.ads.NativeAdHelper;
import app.ads.NavigationClickListener;
import app.ads.PrivacyClickListener;
import app.interstitial.InterstitialCallback;

import databinding.PrivacyDialogBinding;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;

import tasks.OpenNextScreenTask;

/**
 * Launcher screen. On the first run it shows the privacy dialog; PrivacyClickListener starts the
 * next step once it is accepted. Later runs go on at once. The next screen is WelcomeActivity on
 * the run that showed the dialog and WelcomeBack on every other run.
 */
public final class SplashScreen extends AppCompatActivity {
    public static g5.a_2 interstitialAd;
    public boolean privacyShown;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.privacyShown = (Boolean) NativeAdHelper.getPref(this, "showPrivacy", true);
        if (this.privacyShown) {
            PrivacyDialogBinding binding = PrivacyDialogBinding.inflate(getLayoutInflater());
            Dialog dialog = new Dialog(this);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);
            binding.accept.setOnClickListener(new PrivacyClickListener(this, binding, dialog));
            binding.privacyPolicy.setOnClickListener(new NavigationClickListener(this, 0));
            dialog.show();
        } else {
            // Same steps as an accepted privacy dialog, with no ad request for purchased users.
            if (AppClass.adRequestToken.length() > 0 && !AppClass.InAppPrefs.isInAppPurchased(this)) {
                loadInterstitialAd(this);
            } else {
                new Handler().postDelayed(new OpenNextScreenTask(2, this), 1500L);
            }
            if (!AppClass.InAppPrefs.isInAppPurchased(this)) {
                NativeAdHelper.loadNativeAd(this);
            }
            findViewById(R.id.loading_tv).setVisibility(View.VISIBLE);
        }
    }

    public final void loadInterstitialAd(SplashScreen splashScreen) {
        g5.a_2.b(splashScreen, AppClass.adRequestSource, new w4.d_2(new w4.d_2.a_2()), new InterstitialAdListener(splashScreen));
    }

    public final void onFirstAdLoadFinished() {
        showAdOrOpenNextScreen();
    }

    public final void onOtherAdLoadFinished() {
        showAdOrOpenNextScreen();
    }

    /** The next screen opens when the ad is dismissed or fails to show. */
    private void showAdOrOpenNextScreen() {
        if (isFinishing()) {
            return;
        }
        if (interstitialAd == null) {
            openNextScreen();
            return;
        }
        interstitialAd.c(new InterstitialCallback(this, nextScreenIntent()));
        interstitialAd.e(this);
    }

    private Intent nextScreenIntent() {
        return new Intent(this, this.privacyShown ? WelcomeActivity.class : WelcomeBack.class);
    }

    /** Does nothing once the splash is finishing, as after "Yes" in the exit dialog. */
    public final void openNextScreen() {
        if (isFinishing()) {
            return;
        }
        startActivity(nextScreenIntent());
        finish();
    }

    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.splash_exit_dialog);
        dialog.findViewById(R.id.exit_yes).setOnClickListener(new DialogExitListener(dialog, this));
        dialog.show();
    }
}
