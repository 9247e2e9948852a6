// Stand-in for the Google Mobile Ads SDK (its logger).
package e6;

import android.util.Log;

public final class k30 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }
}
