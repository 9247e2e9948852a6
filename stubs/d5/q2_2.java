// Stand-in for the Google Mobile Ads SDK (background initialisation task).
package d5;

import android.content.Context;

public final class q2_2 implements Runnable {
    private final t2_2 mobileAds;
    private final Context context;

    public q2_2(t2_2 mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.d(context);
    }
}
