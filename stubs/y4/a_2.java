// Stand-in for the Google Mobile Ads SDK (AppOpenAd and its load callback a_3).
package y4;

import android.app.Activity;
import android.content.Context;

import w4.d_2;

public final class a_2 extends w4.FullScreen {
    a_2(String adUnitId) {
        super(adUnitId);
    }

    public static void b(Context context, String adUnitId, d_2 request, a_3 callback) {
        request.answer(adUnitId, () -> callback.d(new a_2(adUnitId)), callback::c);
    }

    public void d(Activity activity) {
        show(activity, null);
    }

    public abstract static class a_3 {
        public abstract void c(w4.i_2 error);

        public abstract void d(Object ad);
    }
}
