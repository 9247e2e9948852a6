// Stand-in for the Google Mobile Ads SDK (AdRequest and its Builder), so the app's code runs here.
package w4;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class d_2 {
    /** Test switch: while true, every load answers with a w4.i_2 failure. Only tests set it. */
    public static boolean failLoads;

    public d_2(a_2 builder) {
    }

    /** Answers a load for adUnitId later on the main looper: the failure or the loaded ad. */
    public void answer(String adUnitId, Runnable loaded, Consumer<i_2> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                failed.accept(new i_2("No ad to show for ad unit " + adUnitId));
            } else {
                loaded.run();
            }
        });
    }

    public static final class a_2 {
        public a_2() {
        }
    }
}
