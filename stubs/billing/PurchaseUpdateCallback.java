// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** Purchases-updated listener: the outcome of a billing flow. */
public interface PurchaseUpdateCallback {
    void onPurchaseUpdate(BillingResult billingResult, List<Purchase> purchases);
}
