// Stand-in for the Google Mobile Ads SDK (FullScreenContentCallback), under the name the code calls.
package androidx.fragment.app;

public abstract class s_2 {
    /** Clicked. */
    public void e() {
    }

    /** Dismissed. */
    public void f() {
    }

    /** Failed to show. */
    public void g(h0.c_2 adError) {
    }

    /** Impression. */
    public void h() {
    }

    /** Shown. */
    public void i() {
    }
}
