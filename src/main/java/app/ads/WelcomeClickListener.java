/*
 * Sends the user from the welcome screen to the purchase screen, adding the extra inapp_type set
 * to "main" for InappActivity to read. It then finishes the welcome screen so that Back does not
 * return to it.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.WelcomeActivity;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, InappActivity.class);
        intent.putExtra("inapp_type", "main");
        activity.startActivity(intent);
        activity.finish();
    }
}
