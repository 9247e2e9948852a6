// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** One purchase, held as its JSON (productId, purchaseToken, purchaseState, acknowledged). */
public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** Purchase state: 1 purchased. */
    public int a() {
        return this.c.optInt("purchaseState");
    }
}
