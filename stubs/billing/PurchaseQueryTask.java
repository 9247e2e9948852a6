// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billing;

import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Owned-purchases query; the stand-in store holds no purchases, so the answer is an empty list. */
public final class PurchaseQueryTask implements Callable<Void> {
    public final PurchaseQueryCallback callback;

    public PurchaseQueryTask(a_2 client, PurchaseQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public Void call() {
        this.callback.onPurchaseQuery(new ArrayList<>());
        return null;
    }
}
