// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;

/** Billing flow parameters: the products (a) to buy. */
public final class b_2 {
    public final ArrayList<SkuDetails> a;

    b_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public ArrayList<SkuDetails> a;

        public b_2 a() {
            return new b_2(this);
        }
    }
}
