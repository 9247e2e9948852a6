// Stand-in for the Google Mobile Ads SDK (client settings: d is the instance, c its flag reader).
package d5;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final e6.ak c = new e6.ak();
}
