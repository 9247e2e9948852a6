package u9;

import android.util.Log;

/**
 * The app's Mobile Ads init-complete listener; it only logs.
 */
public final class c_2 implements d5.t2_2.Listener {
    @Override // d5.t2_2.Listener
    public final void a() {
        Log.d("MobileAds", "Initialization complete.");
    }
}
