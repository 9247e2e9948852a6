// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package billing;

/** Called once a purchase has been acknowledged. */
public interface AckCallback {
    void onAcknowledged();
}
