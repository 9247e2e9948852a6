// Stand-in for the Google Mobile Ads SDK (the init-status listener): calls the queued init listeners.
package d5;

public final class s2_2 {
    private final t2_2 mobileAds;

    public s2_2(t2_2 mobileAds) {
        this.mobileAds = mobileAds;
    }

    public void a() {
        mobileAds.a();
    }
}
