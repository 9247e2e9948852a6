// Stand-in for the Google Mobile Ads SDK (InterstitialAdLoadCallback): c failed, d loaded.
package g5;

public abstract class b_2 {
    public abstract void c(w4.i_2 error);

    public abstract void d(Object ad);
}
