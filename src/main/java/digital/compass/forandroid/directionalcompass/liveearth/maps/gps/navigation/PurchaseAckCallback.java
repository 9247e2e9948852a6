/*
 * Acknowledgement callback used by InappActivity.acknowledgePurchase; onAcknowledged does nothing.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation;

import billing.AckCallback;

public final class PurchaseAckCallback implements AckCallback {

    public PurchaseAckCallback() {
    }

    @Override
    public void onAcknowledged() {
    }
}
