// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billing;

import java.util.List;

/** Answer of the owned-purchases query. */
public interface PurchaseQueryCallback {
    void onPurchaseQuery(List purchases);
}
