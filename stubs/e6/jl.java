// Stand-in for the Google Mobile Ads SDK (a boolean flag); a and b are the background-init flags, off.
package e6;

public final class jl {
    public static final jl a = new jl(false);
    public static final jl b = new jl(false);

    private final boolean value;

    jl(boolean value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
