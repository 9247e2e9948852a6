// Stand-in for the Google Mobile Ads SDK (second background initialisation task).
package d5;

import android.content.Context;

public final class r2_2 implements Runnable {
    private final t2_2 mobileAds;
    private final Context context;

    public r2_2(t2_2 mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.d(context);
    }
}
