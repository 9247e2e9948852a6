// Stand-in for Firebase Remote Config (FirebaseRemoteConfigSettings and its Builder a_2).
package o9;

public final class h_2 {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public h_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public long a;

        public a_2() {
        }
    }
}
