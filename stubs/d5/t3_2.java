// Stand-in for the Google Mobile Ads SDK (the AdListener wrapper a native AdLoader gets).
package d5;

public final class t3_2 {
    public final w4.b_2 a;

    public t3_2(w4.b_2 adListener) {
        this.a = adListener;
    }
}
