// Stand-in for the Google Mobile Ads SDK (the native-ad-loaded listener wrapper).
package e6;

public final class vw {
    public final Listener a;

    public vw(Listener listener) {
        this.a = listener;
    }

    public interface Listener {
        void a(k5.b_2 nativeAd);
    }
}
