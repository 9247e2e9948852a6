// Stand-in for the Google Mobile Ads SDK (its background executors).
package e6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c30 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = a;
}
