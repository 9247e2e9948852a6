// Stand-in for the Google Mobile Ads SDK: what its interstitial, rewarded and app-open ads share.
package w4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

public abstract class FullScreen {
    protected final String adUnitId;
    private s_2 callback;
    private boolean shown;

    protected FullScreen(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the full-screen content callback. */
    public final void c(s_2 callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad on the main looper: the callback hears "shown", then the reward (if any) is
     * given, then "dismissed". An ad shows once; a second show fails to show.
     */
    protected final void show(Activity activity, Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            s_2 cb = callback;
            if (shown) {
                if (cb != null) {
                    cb.g(new h0.c_2("The ad has already been shown."));
                }
                return;
            }
            shown = true;
            if (cb != null) {
                cb.i();
            }
            if (reward != null) {
                reward.run();
            }
            if (cb != null) {
                cb.f();
            }
        });
    }
}
