// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billing;

/** The purchase token to acknowledge. */
public final class AckParams {
    public String purchaseToken;

    public static final class Builder {
    }
}
