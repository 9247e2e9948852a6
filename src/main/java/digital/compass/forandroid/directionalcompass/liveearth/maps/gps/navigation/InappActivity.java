/*
 * Runs an upgrade screen that starts a subscription purchase for one product id, or lets the user
 * decline and move on. onCreate logs a one-time analytics event and wires the buy button and two
 * decline buttons. It then creates the shared static billingClient, passing purchase and setup
 * listeners bound to this activity. Buying queries skuId; a successful result launches the flow
 * with the first returned entry, and any other result shows a toast. Declining routes by the
 * inapp_type extra: to MainActivity, to an app-open ad behind a loading dialog, or straight to
 * finishing. showPaymentAlert offers either a dismiss or a full restart through SplashScreen.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.BillingSetupListener;
import app.ads.PurchaseResponseListener;

import billing.AckParams;
import billing.SkuDetailsCallback;

import callbacks.AppOpenLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class InappActivity extends AppCompatActivity {

    /**
     * Comes from the inapp_type intent extra and steers the decline buttons: "main" and "appopen"
     * are routed, null just finishes, and any other value makes a decline tap do nothing.
     */
    public String inappType;
    public String skuId = "inapp_compass";
    /**
     * Static, so the buy handler reads whichever instance the most recent onCreate assigned; it
     * stays null until onCreate reaches its assignment.
     */
    public static a_2 billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_new);


        inappType = getIntent().getStringExtra("inapp_type");

        SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The flag defaults to true, so the event fires on the first open only. It is written as
        // false before logging, so later opens skip it until the preferences are cleared.
        if (prefs.getBoolean("InAppfirstIntalEven", true)) {
            prefs.edit().putBoolean("InAppfirstIntalEven", false).apply();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("InappActivity_UpdatedEvent", "InappActivity_UpdatedEvent");
            firebaseAnalytics.a(bundle, "InappActivity_UpdatedEvent");
        }

        findViewById(R.id.buy_now).setOnClickListener(v -> {
            SkuDetailsParams.Builder queryProductDetailsParams = new SkuDetailsParams.Builder();
            List<String> productList = Arrays.asList(skuId);
            queryProductDetailsParams.b = new ArrayList<>(productList);
            // The single product id is queried as a subs item.
            queryProductDetailsParams.a = "subs";
            SkuDetailsParams params = queryProductDetailsParams.build();
            billingClient.g(params, new SkuDetailsCallback() {
                @Override
                public void onSkuDetails(BillingResult billingResult, ArrayList mSkuDetailsList) {
                    // A code of 0 continues to the purchase flow; any other code shows the
                    // cannot_removed_ads toast.
                    if (billingResult.a == 0) {
                        b_2.a_2 builder = new b_2.a_2();
                        // Only the first returned entry is used to build the flow params.
                        SkuDetails skuDetails = (SkuDetails) mSkuDetailsList.get(0);
                        ArrayList<SkuDetails> list = new ArrayList<>();
                        list.add(skuDetails);
                        builder.a = list;
                        b_2 flowParams = builder.a();
                        billingClient.m(InappActivity.this, flowParams);
                    } else {
                        Toast.makeText(InappActivity.this, getString(R.string.cannot_removed_ads), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });

        TextView tvNo2 = findViewById(R.id.no2);
        TextView tvNo1 = findViewById(R.id.no1);

        // With "main", this opens MainActivity and then finishes. With "appopen", it shows the ad
        // when AppClass.appOpenAdEnabled is set and otherwise finishes. With null, it finishes.
        // Example: an extra of "settings" returns early, so the screen stays open.
        tvNo2.setOnClickListener(v -> {
            if (inappType != null) {
                if (inappType.equals("main")) {
                    Intent mainIntent = new Intent(InappActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                } else {
                    if (!inappType.equals("appopen")) {
                        return;
                    }
                    if (AppClass.appOpenAdEnabled) {
                        showAdThenFinish(InappActivity.this);
                        return;
                    }
                }
            }
            finish();
        });

        // Same routing as the no2 handler, so any change must be made in both places.
        tvNo1.setOnClickListener(v -> {
            if (inappType != null) {
                if (inappType.equals("main")) {
                    Intent mainIntent = new Intent(InappActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                } else {
                    if (!inappType.equals("appopen")) {
                        return;
                    }
                    if (AppClass.appOpenAdEnabled) {
                        showAdThenFinish(InappActivity.this);
                        return;
                    }
                }
            }
            finish();
        });

        PurchaseResponseListener purchasesUpdatedListener = new PurchaseResponseListener(this);
        // Assigned after the click handlers are set; this works because the handlers only read
        // billingClient when tapped.
        billingClient = new a_2(this, purchasesUpdatedListener);

        billingClient.p(new BillingSetupListener(this));
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {

    }

    public final void acknowledgePurchase(Purchase purchase) {
        // Proceeds only when a() returns 1 and the JSON has acknowledged set to false. A missing
        // acknowledged key defaults to true, so such purchases are skipped.
        if (purchase.a() == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            new AckParams.Builder();
            JSONObject jsonObject = purchase.c;
            // Prefers the token key and falls back to purchaseToken.
            String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
            if (purchaseToken != null) {
                AckParams params = new AckParams();
                params.purchaseToken = purchaseToken;
                billingClient.k(params, new PurchaseAckCallback());
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
    }


    /**
     * Covers the screen with a white, full-size, non-cancelable loading dialog, then hands the
     * dialog and the activity to AppOpenLoadCallback.
     */
    public final void showAdThenFinish(InappActivity inappActivity) {
        Dialog dialog = new Dialog(inappActivity);
        dialog.setContentView(R.layout.ad_loading_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        dialog.setCancelable(false);
        // Showing is skipped while the activity is finishing, so no window is attached to a screen
        // being torn down; the dialog is still passed to the callback.
        if (!inappActivity.isFinishing()) dialog.show();

        // Load the app-open ad; the callback handles the dialog and finishing
        y4.a_2.b(inappActivity, AppClass.appOpenAdUnitId, new w4.d_2(new w4.d_2.a_2()), new AppOpenLoadCallback(this, dialog, inappActivity));
    }

    /**
     * The dialog is non-cancelable, so back presses and outside taps cannot close it; only the
     * cancel or restart button can.
     */
    public final void showPaymentAlert() {
        Dialog dialog = new Dialog(InappActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.payment_alert_dialog);
        TextView cancelButton = dialog.findViewById(R.id.cancel);
        TextView restartButton = dialog.findViewById(R.id.restart_btn);

        cancelButton.setOnClickListener(new CancelDialogListener(dialog));
        restartButton.setOnClickListener(v -> {
            dialog.dismiss();
            Intent splashIntent = new Intent(InappActivity.this, SplashScreen.class);
            // FLAG_ACTIVITY_CLEAR_TOP together with finishAffinity closes this activity and the
            // ones below it in its task with the same affinity, so the app starts over from
            // SplashScreen.
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(splashIntent);
            finishAffinity();
        });

        if (!InappActivity.this.isFinishing()) {
            dialog.show();
        }
    }
}
