package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.WelcomeClickListener;

/** Shown once, after the privacy dialog is accepted; its button opens the purchase screen. */
public final class WelcomeActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.welcome_start).setOnClickListener(new WelcomeClickListener(this));
    }
}
