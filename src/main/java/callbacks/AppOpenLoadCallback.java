package callbacks;

import android.app.Dialog;

import androidx.fragment.app.s_2;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity;

import h0.c_2;

import w4.i_2;

/**
 * Load callback of InappActivity.showAdThenFinish: a loaded app-open ad is shown and the screen
 * finishes once the ad is gone; a failed load closes the loading dialog and finishes at once.
 */
public final class AppOpenLoadCallback extends y4.a_2.a_3 {
    public final InappActivity screen;
    public final Dialog dialog;
    public final InappActivity activity;

    public AppOpenLoadCallback(InappActivity screen, Dialog dialog, InappActivity activity) {
        this.screen = screen;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void c(i_2 error) {
        close();
    }

    // The loading dialog is dismissed before finishing, so its window does not outlive the screen.
    final void close() {
        this.dialog.dismiss();
        this.activity.finish();
    }

    @Override
    public final void d(Object obj) {
        y4.a_2 ad = (y4.a_2) obj;
        ad.c(new s_2() {
            @Override
            public final void f() {
                close();
            }

            @Override
            public final void g(c_2 adError) {
                close();
            }
        });
        ad.d(this.activity);
    }
}
