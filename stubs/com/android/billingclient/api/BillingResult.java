// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package com.android.billingclient.api;

/** Outcome of a billing call; a is the response code (0 OK, 1 user cancelled, -1 disconnected, 5 developer error). */
public final class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
