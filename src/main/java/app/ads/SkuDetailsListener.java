/*
 * Receives the product details requested by BillingSetupListener. For each entry whose productId
 * is inapp_compass, it posts a PriceUpdater that shows that entry's price. Results with a non-zero
 * a, or with a null list, are ignored and leave the price view untouched.
 */
package app.ads;

import android.widget.TextView;

import billing.SkuDetailsCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SkuDetailsListener implements SkuDetailsCallback {
    public final InappActivity activity;
    public final TextView priceView;

    @Override
    public final void onSkuDetails(BillingResult billingResult, ArrayList skuDetailsList) {
        if (billingResult.a != 0 || skuDetailsList == null) {
            return;
        }
        Iterator it = skuDetailsList.iterator();
        while (it.hasNext()) {
            SkuDetails skuDetails = (SkuDetails) it.next();
            String sku = skuDetails.b.optString("productId");
            String price = skuDetails.b.optString("price");
            if ("inapp_compass".equals(sku)) {
                // The update goes through runOnUiThread because Android views may only be changed
                // on the UI thread.
                this.activity.runOnUiThread(new PriceUpdater(this, price));
            }
        }
    }

    public SkuDetailsListener(InappActivity inappActivity, TextView textView) {
        this.activity = inappActivity;
        this.priceView = textView;
    }
}
