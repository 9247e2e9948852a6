// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billing;

import android.util.Log;

/** Writes the client's failure events to Logcat. */
public final class BillingEventLogger {
    public void log(String event) {
        Log.w("BillingClient", event);
    }
}
