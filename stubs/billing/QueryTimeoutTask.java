// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;

import billinglog.BillingEvents;
import playbilling.FrozenList;

/** Runs when a purchase query (kind 0) did not finish in time: logs it and answers an empty list. */
public final class QueryTimeoutTask implements Runnable {
    public final a_2 client;
    public final PurchaseQueryCallback callback;

    public QueryTimeoutTask(int kind, a_2 client, PurchaseQueryCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.client.f.log(BillingEvents.eventFor(24, 9, new BillingResult(-3)));
        this.callback.onPurchaseQuery(FrozenList.EMPTY);
    }
}
