// Stand-in for the Google Mobile Ads SDK (RewardedAd); its load answers to a g5.b_2 as the code has it.
package n5;

import android.app.Activity;
import android.content.Context;

import w4.d_2;

public final class b_2 extends w4.FullScreen {
    b_2(String adUnitId) {
        super(adUnitId);
    }

    public static void b(Context context, String adUnitId, d_2 request, g5.b_2 callback) {
        request.answer(adUnitId, () -> callback.d(new b_2(adUnitId)), callback::c);
    }

    /** Shows the ad; the reward listener gets the ad unit's reward before the ad is dismissed. */
    public void d(Activity activity, w4.n_2 rewardListener) {
        show(activity, () -> rewardListener.c(adUnitId));
    }
}
