// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billinglog;

import com.android.billingclient.api.BillingResult;

/** Describes a failed billing operation for BillingEventLogger. */
public final class BillingEvents {
    public static String eventFor(int reason, int operation, BillingResult result) {
        return "reason " + reason + ", operation " + operation + ", response code " + result.a;
    }
}
