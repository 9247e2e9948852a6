package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.WelcomeBackClickListener;

/** Shown on every later start; its button opens the home screen. */
public final class WelcomeBack extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_welcome_back);
        findViewById(R.id.welcome_back_start).setOnClickListener(new WelcomeBackClickListener(this));
    }
}
