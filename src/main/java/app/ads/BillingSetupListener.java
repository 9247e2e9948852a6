/*
 * Runs when the billing client reports that setup has finished on the purchase screen. When the
 * result's a field is 0, it asks for details of the single "inapp_compass" product of type "subs"
 * and passes them to a SkuDetailsListener, which writes the price into the yearlyprice view. It
 * then starts a query of owned purchases. The query's listener only clears the stored purchased
 * flag and logs, so nothing in this file sets the flag to true. Each early exit of the query still
 * hands that listener an empty list, which also clears the flag.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import billing.BillingEventLogger;
import billing.PurchaseQueryCallback;
import billing.PurchaseQueryTask;
import billing.QueryTimeoutTask;
import billing.SetupFinishedCallback;

import billinglog.BillingEvents;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;

import java.util.ArrayList;
import java.util.List;

import playbilling.BillingLog;
import playbilling.FrozenList;

public final class BillingSetupListener implements SetupFinishedCallback {
    public final InappActivity activity;

    public final void onSetupFinished(BillingResult billingResult) {
        // Any other value of a returns at once, so no price request or purchase query is made and
        // the price text stays as the layout left it.
        if (billingResult.a == 0) {
            TextView textView = (TextView) this.activity.findViewById(R.id.yearlyprice);
            ArrayList arrayList = new ArrayList();
            arrayList.add("inapp_compass");
            SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder();
            builder.b = new ArrayList(arrayList);
            builder.a = "subs";
            SkuDetailsParams params = builder.build();
            InappActivity inappActivity = this.activity;
            // The text view is looked up before this call and handed over with the activity, so
            // SkuDetailsListener can later fill it in. It does so only for an entry whose
            // productId matches inapp_compass.
            InappActivity.billingClient.g(params, new SkuDetailsListener(inappActivity, textView));
            Log.e("billingClient", "onBillingSetupFinished: ");
            com.android.billingclient.api.a_2 client = InappActivity.billingClient;
            PurchaseQueryCallback listener = new PurchaseQueryCallback() {
                public final void onPurchaseQuery(List purchases) {
                    // The flag is cleared before the list is read, so every answer, an empty one
                    // included, marks the user as not purchased. The loop then logs the whole list
                    // once for each entry.
                    AppClass.InAppPrefs.setInAppPurchased(BillingSetupListener.this.activity, false);
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        Log.v("TAG_INAPP", "skuDetailsList : " + purchases);
                    }
                }
            };
            // Query owned subscriptions; when the query cannot run, the failure is logged and the listener gets an empty list
            if (!client.f()) {
                BillingEventLogger logger = client.f;
                BillingResult result = com.android.billingclient.api.e_2.l;
                logger.log(BillingEvents.eventFor(2, 9, result));
                listener.onPurchaseQuery(FrozenList.EMPTY);
                return;
            }
            if (TextUtils.isEmpty("subs")) {
                BillingLog.warn("BillingClient", "Please provide a valid product type.");
                BillingEventLogger logger2 = client.f;
                BillingResult result2 = com.android.billingclient.api.e_2.g;
                logger2.log(BillingEvents.eventFor(50, 9, result2));
                listener.onPurchaseQuery(FrozenList.EMPTY);
                return;
            }
            // The query task goes to l() together with 30000L and a QueryTimeoutTask bound to the
            // same client and listener. A null return takes the same log-and-empty-list path as
            // the earlier exits, here with event code 25 and the result from j().
            if (client.l(new PurchaseQueryTask(client, listener), 30000L, new QueryTimeoutTask(0, client, listener), client.h()) == null) {
                BillingResult result3 = client.j();
                client.f.log(BillingEvents.eventFor(25, 9, result3));
                listener.onPurchaseQuery(FrozenList.EMPTY);
            }
        }
    }

    public BillingSetupListener(InappActivity inappActivity) {
        this.activity = inappActivity;
    }
}
