// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;

/** Products (b) of one type (a) to query. */
public final class SkuDetailsParams {
    public final String a;
    public final ArrayList<String> b;

    SkuDetailsParams(Builder builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static final class Builder {
        public String a;
        public ArrayList<String> b;

        public SkuDetailsParams build() {
            return new SkuDetailsParams(this);
        }
    }
}
