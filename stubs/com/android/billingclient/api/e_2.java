// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package com.android.billingclient.api;

/** Shared results: l when the client is not connected, g when no product type is given. */
public final class e_2 {
    public static final BillingResult l = new BillingResult(-1);
    public static final BillingResult g = new BillingResult(5);
}
