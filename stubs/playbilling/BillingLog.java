// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package playbilling;

import android.util.Log;

public final class BillingLog {
    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
