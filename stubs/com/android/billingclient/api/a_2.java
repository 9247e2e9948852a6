// Stand-in for Google Play Billing (com.android.billingclient): no store here, the client answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billing.AckCallback;
import billing.AckParams;
import billing.BillingEventLogger;
import billing.PurchaseUpdateCallback;
import billing.SetupFinishedCallback;
import billing.SkuDetailsCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Billing client. All answers are posted to the main looper, as the store's are. Its small
 * catalogue is the only product source; the flow always ends "user cancelled" (1), unless a test
 * has called answerNextFlowWithPurchase().
 */
public final class a_2 {
    /** productId, type, price of each product the stand-in store sells. */
    static final String[][] CATALOGUE = {{"inapp_compass", "subs", "$1.99"}};

    static boolean purchaseNextFlow;
    static int purchaseCount;

    public final BillingEventLogger f = new BillingEventLogger();
    final Handler handler = new Handler(Looper.getMainLooper());
    final PurchaseUpdateCallback purchasesListener;
    boolean connected;

    public a_2(Context context, PurchaseUpdateCallback purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Test hook only: the next billing flow answers OK with one purchase of its product. */
    public static void answerNextFlowWithPurchase() {
        purchaseNextFlow = true;
    }

    /** startConnection: connects and reports OK. */
    public void p(SetupFinishedCallback listener) {
        this.handler.post(() -> {
            this.connected = true;
            listener.onSetupFinished(new BillingResult(0));
        });
    }

    /** isReady. */
    public boolean f() {
        return this.connected;
    }

    public Handler h() {
        return this.handler;
    }

    /** Result for an operation that could not be scheduled. */
    public BillingResult j() {
        return this.connected ? new BillingResult(6) : e_2.l;
    }

    /** querySkuDetails: the details of each asked product of the asked type that the catalogue holds. */
    public void g(SkuDetailsParams params, SkuDetailsCallback listener) {
        if (!this.connected) {
            this.handler.post(() -> listener.onSkuDetails(e_2.l, null));
            return;
        }
        ArrayList<SkuDetails> found = new ArrayList<>();
        try {
            for (String[] product : CATALOGUE) {
                if (params.b.contains(product[0]) && product[1].equals(params.a)) {
                    found.add(new SkuDetails(new JSONObject().put("productId", product[0])
                            .put("type", product[1]).put("price", product[2]).toString()));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.handler.post(() -> listener.onSkuDetails(new BillingResult(0), found));
    }

    /** launchBillingFlow: the user cancels, unless a test asked for a purchase. */
    public void m(Activity activity, b_2 params) {
        if (!purchaseNextFlow) {
            this.handler.post(() -> this.purchasesListener.onPurchaseUpdate(new BillingResult(1), null));
            return;
        }
        purchaseNextFlow = false;
        Purchase purchase;
        try {
            purchase = new Purchase(new JSONObject()
                    .put("productId", params.a.get(0).b.optString("productId"))
                    .put("purchaseToken", "stand-in-token-" + (++purchaseCount))
                    .put("purchaseState", 1).put("acknowledged", false).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.handler.post(() -> this.purchasesListener.onPurchaseUpdate(new BillingResult(0), Collections.singletonList(purchase)));
    }

    /** acknowledgePurchase: logs the token and calls the listener. */
    public void k(AckParams params, AckCallback listener) {
        this.handler.post(() -> {
            Log.i("BillingClient", "Purchase acknowledged: " + params.purchaseToken);
            listener.onAcknowledged();
        });
    }

    /** Runs task on the client's handler; runs onTimeout instead if it is not done within timeoutMs. */
    public Future l(Callable task, long timeoutMs, Runnable onTimeout, Handler callbackHandler) {
        FutureTask future = new FutureTask(task);
        if (!this.handler.post(future)) {
            return null;
        }
        callbackHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }
}
