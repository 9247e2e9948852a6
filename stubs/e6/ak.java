// Stand-in for the Google Mobile Ads SDK (its flag registry); F8 is "initialise on a background thread".
package e6;

import android.content.Context;

public final class ak {
    public static final jl F8 = new jl(false);

    /** Loads the flags for a context: the stand-in's flags are fixed, nothing to load. */
    public static void b(Context context) {
    }

    /** Reads a flag's value. */
    public Object a(jl flag) {
        return flag.e();
    }
}
