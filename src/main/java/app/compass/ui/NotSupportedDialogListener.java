/*
 * On click, records a Firebase Analytics event named compass_not_supported whose bundle holds
 * compass_not_supported=clicked, then finishes the compass activity and dismisses the dialog.
 */
package app.compass.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

import l6.j2_2;
import l6.x1_2;

public final class NotSupportedDialogListener implements View.OnClickListener {
    public final Activity activity;
    public final ActivityCompasses compassActivity;
    public final Dialog dialog;

    /**
     * activity is used only as the context for FirebaseAnalytics.getInstance and compassActivity
     * is the one finished; the constructor allows them to be different objects.
     */
    public NotSupportedDialogListener(Activity activity, ActivityCompasses activityCompasses, Dialog dialog) {
        this.activity = activity;
        this.compassActivity = activityCompasses;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("compass_not_supported", "clicked");
        // The event name and bundle go through field a of the analytics instance, wrapped in an
        // x1_2 with a null second argument and false last.
        j2_2 analyticsClient = firebaseAnalytics.a;
        analyticsClient.b(new x1_2(analyticsClient, null, "compass_not_supported", bundle, false));
        compassActivity.finish();
        dialog.dismiss();
    }
}
