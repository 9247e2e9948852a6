// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billing;

import com.android.billingclient.api.BillingResult;

/** Outcome of startConnection. */
public interface SetupFinishedCallback {
    void onSetupFinished(BillingResult billingResult);
}
