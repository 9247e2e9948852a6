/*
 * Robolectric tests of the purchase screen. Each test opens InappActivity with an optional
 * "inapp_type" extra and idles the main looper after the start and after every click, so billing
 * callbacks and dialogs are handled before the assertions. The tests cover the price label, a
 * cancelled and a completed purchase, the no-thanks buttons, the back key and the one-time
 * analytics event.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.a_2;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InappActivityTest {

    // As WelcomeClickListener opens it.
    private InappActivity open(String inappType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InappActivity.class);
        if (inappType != null) intent.putExtra("inapp_type", inappType);
        InappActivity screen = Robolectric.buildActivity(InappActivity.class, intent).setup().get();
        // Idled here so that the price lookup started during setup has filled the label before the
        // caller reads it.
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    private void click(InappActivity screen, int id) {
        screen.findViewById(id).performClick();
        // Each click can post billing or dialog work, which must run before the checks.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void priceOfTheProductShowsWithTheTrialText() {
        InappActivity screen = open("main");
        // The price and the trial text are joined with no separator, e.g. "$1.99" followed
        // directly by the after_3_day_free_trial string.
        assertEquals("$1.99" + screen.getString(R.string.after_3_day_free_trial),
                ((TextView) screen.findViewById(R.id.yearlyprice)).getText().toString());
    }

    @Test
    public void cancelledFlowBuysNothing() {
        InappActivity screen = open("main");
        click(screen, R.id.buy_now);
        // A flow that ends without a purchase only shows this toast: the purchased flag stays
        // false and no dialog opens.
        assertEquals("Billing not Completed..!", ShadowToast.getTextOfLatestToast());
        assertFalse(AppClass.InAppPrefs.isInAppPurchased(screen));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void purchaseSetsFlagAcknowledgesAndShowsAlert() {
        InappActivity screen = open("main");
        a_2.answerNextFlowWithPurchase();
        click(screen, R.id.buy_now);
        // A completed purchase must show the success toast, set the purchased flag, log the
        // acknowledgement and leave a showing alert that cancel dismisses.
        assertEquals(screen.getString(R.string.successfully_removed_ads), ShadowToast.getTextOfLatestToast());
        assertTrue(AppClass.InAppPrefs.isInAppPurchased(screen));
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(l -> l.msg.startsWith("Purchase acknowledged: ")));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.cancel).performClick();
        assertFalse(alert.isShowing());

        // Called directly to get a fresh alert, whose restart button opens SplashScreen and
        // finishes this screen.
        screen.showPaymentAlert();
        ShadowDialog.getLatestDialog().findViewById(R.id.restart_btn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noThanksOpensHomeForMainAndOnlyFinishesForNone() {
        // Both no-thanks buttons must act alike. With "main" they open MainActivity and finish;
        // with no extra they only finish and start nothing.
        for (int id : new int[] {R.id.no1, R.id.no2}) {
            InappActivity screen = open("main");
            click(screen, id);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());

            screen = open(null);
            click(screen, id);
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(screen.isFinishing());
        }
        InappActivity screen = open("main");
        // The back key must not close this screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void firstVisitLogsTheEventOnce() {
        open("main");
        open("main");
        // Two separate openings within one test log the event once, so the first-visit mark
        // outlives the activity instance.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(l -> l.msg.startsWith("Logging event: InappActivity_UpdatedEvent ")).count());
    }
}
