// Stand-in for Firebase Analytics (one event to log): writes its name and bundle to Logcat.
package l6;

import android.os.Bundle;
import android.util.Log;

public final class x1_2 implements Runnable {
    private static final String TAG = "FirebaseAnalytics";

    private final String name;
    private final Bundle params;

    public x1_2(j2_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i(TAG, "Logging event: " + name + " " + params);
    }
}
