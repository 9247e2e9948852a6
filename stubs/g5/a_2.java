// Stand-in for the Google Mobile Ads SDK (InterstitialAd).
package g5;

import android.app.Activity;
import android.content.Context;

import w4.d_2;

public final class a_2 extends w4.FullScreen {
    a_2(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Fetches nothing, unlike the real SDK.
     */
    public static void b(Context context, String adUnitId, d_2 request, b_2 callback) {
        request.answer(adUnitId, () -> callback.d(new a_2(adUnitId)), callback::c);
    }

    public void e(Activity activity) {
        show(activity, null);
    }
}
