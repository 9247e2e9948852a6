// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

/** Answer of a SKU details query; the list is null when the query failed. */
public interface SkuDetailsCallback {
    void onSkuDetails(BillingResult billingResult, ArrayList skuDetailsList);
}
