// Stand-in for the Google Mobile Ads SDK (AdListener): U() clicked, b() failed to load, d() loaded.
package w4;

public abstract class b_2 {
    public void U() {
    }

    public void b(i_2 error) {
    }

    public void d() {
    }
}
