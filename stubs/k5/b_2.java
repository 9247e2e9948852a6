// Stand-in for the Google Mobile Ads SDK (NativeAd): plain texts naming the ad unit, no icon.
package k5;

import android.graphics.drawable.Drawable;

public final class b_2 {
    private final String adUnitId;

    public b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Headline. */
    public String e() {
        return "Test ad for " + adUnitId;
    }

    /** Body. */
    public String c() {
        return "Stand-in native ad loaded for ad unit " + adUnitId + ".";
    }

    /** Advertiser. */
    public String b() {
        return "Ad unit " + adUnitId;
    }

    /** Call to action. */
    public String d() {
        return "Open " + adUnitId;
    }

    /** Icon: the stand-in has none. */
    public Image f() {
        return null;
    }

    public static final class Image {
        public Drawable b;
    }
}
