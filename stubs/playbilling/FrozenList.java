// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package playbilling;

import java.util.Collections;
import java.util.List;

public final class FrozenList {
    /** An empty list that cannot be changed. */
    public static final List EMPTY = Collections.emptyList();
}
