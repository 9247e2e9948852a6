/*
 * Turns purchase-update results on the in-app screen into feedback for the user. A value of 0 or 7
 * in the result's a field counts as owning the product: each purchase in the list is acknowledged
 * through the activity, the purchased flag is stored as true and the payment alert is shown. The
 * two cases differ only in the toast text. Any other value shows a toast naming the problem and
 * leaves the stored flag unchanged.
 */
package app.ads;

import android.widget.Toast;

import billing.PurchaseUpdateCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;

import java.util.Iterator;
import java.util.List;

public final class PurchaseResponseListener implements PurchaseUpdateCallback {
    public final InappActivity activity;

    public final void onPurchaseUpdate(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.a == 0) {
            // A null list skips acknowledgement, but the flag is still set and the alert still
            // shown.
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    this.activity.acknowledgePurchase((Purchase) it.next());
                }
            }
            Toast.makeText(this.activity, this.activity.getString(R.string.successfully_removed_ads), Toast.LENGTH_LONG).show();
            AppClass.InAppPrefs.setInAppPurchased(this.activity, true);
            this.activity.showPaymentAlert();
            return;
        }
        // Follows the same steps as 0, but with a "restored" message instead of the removed-ads
        // string.
        if (billingResult.a == 7) {
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    this.activity.acknowledgePurchase((Purchase) it2.next());
                }
            }
            Toast.makeText(this.activity, "Purchases Restored...", Toast.LENGTH_LONG).show();
            AppClass.InAppPrefs.setInAppPurchased(this.activity, true);
            this.activity.showPaymentAlert();
            return;
        }
        if (billingResult.a == 3) {
            Toast.makeText(this.activity, "Billing Unavailable..!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (billingResult.a == 1) {
            Toast.makeText(this.activity, "Billing not Completed..!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (billingResult.a == 2) {
            Toast.makeText(this.activity, "Service Unavailable..!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Values not matched by any earlier branch fall through to the generic "Billing Error"
        // toast.
        if (billingResult.a == -1) {
            Toast.makeText(this.activity, "Service Disconnected..!", Toast.LENGTH_SHORT).show();
        } else if (billingResult.a == -3) {
            Toast.makeText(this.activity, "Service Timeout..!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, "Billing Error..!", Toast.LENGTH_SHORT).show();
        }
    }

    public PurchaseResponseListener(InappActivity inappActivity) {
        this.activity = inappActivity;
    }
}
