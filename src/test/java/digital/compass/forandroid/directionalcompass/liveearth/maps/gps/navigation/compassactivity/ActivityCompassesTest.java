/*
 * Tests the compass screen under Robolectric: reading heading from fed sensor events, the qibla
 * pointer, picking dial styles from the bottom sheet list, and the locks that stand in front of
 * them. The open helper optionally registers both sensors, then starts ActivityCompasses with a
 * compass_type extra. faceEast feeds one accelerometer and one magnetic event so the screen
 * computes a heading, and toDegrees and image read back the rotation target and the drawable
 * resource that the screen applied. Static ad flags and the timer singleton are reset before each
 * test, since they outlive a single test, and purchase writes the stored in-app flag that the
 * screens check.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;


import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import app.compass.ui.CompassAdapter;
import app.interstitial.InterstitialHelper;
import app.timer.AdTimerPrefs;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import prefs.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class ActivityCompassesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;

    @Before
    public void reset() {
        // "reward" is the mode where locked styles are offered behind a rewarded ad; tests that
        // need the purchase screen switch it to "pro".
        AppClass.PRO = "reward";
        w4.d_2.failLoads = false;
        AdTimerPrefs.instance = null;
        InterstitialHelper.INSTANCE.setInterstitialAd(null);
        sensors = shadowOf((SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Without the two sensors the screen shows its not-supported dialog instead of a compass.
     */
    private ActivityCompasses open(int type, boolean withSensors) {
        if (withSensors) {
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
        Intent intent = new Intent(ctx, ActivityCompasses.class).putExtra("compass_type", type);
        return Robolectric.buildActivity(ActivityCompasses.class, intent).setup().get();
    }

    /** Flat device, magnetic north along -x: the top of the phone points east. */
    private void faceEast() {
        // Gravity along +z means the device lies flat; with the magnetic field along -x, the
        // heading comes out as 90°, due east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0, 0, 9.81f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{-30, 0, -30}).build());
    }

    private static float toDegrees(View view) {
        // Reads the end angle of the view's current rotation animation through its private field;
        // a view with no animation makes this fail, so the tests check getAnimation for null
        // first.
        return ReflectionHelpers.getField(view.getAnimation(), "mToDegrees");
    }

    private static CompassAdapter.ViewHolder row(ActivityCompasses a, int position) {
        // Returns null for a row that is not laid out; setup() lays out the list before any row is
        // looked up.
        return (CompassAdapter.ViewHolder) a.getBinding().styleRecycler.findViewHolderForAdapterPosition(position);
    }

    private static int image(ImageView view) {
        // Gives the resource id the drawable was created from, so a dial can be compared with an
        // R.drawable constant.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void purchase() {
        // commit writes at once, so a screen opened or tapped right after sees the purchase.
        ctx.getSharedPreferences("inapp", 0).edit().putBoolean("value", true).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headingTurnsPointer() {
        ActivityCompasses a = open(0, true);
        faceEast();
        assertEquals("90° E", a.getBinding().directionText.getText().toString());
        // The pointer turns by minus the heading: facing 90° east, its end angle is -90°.
        assertEquals(-90f, toDegrees(a.getBinding().pointerImage), 0.01f);
    }

    @Test
    public void qiblaPointerRestsAtBearing() {
        // due north of the Kaaba: the qibla is south (180°)
        PrefsUtil.saveString(ctx, "latitude", "60");
        PrefsUtil.saveString(ctx, "longitude", "39.826209");
        purchase();
        ActivityCompasses a = open(3, true);
        faceEast();
        // The dial turns by minus the heading, so facing east gives -90°.
        assertEquals(-90f, toDegrees(a.getBinding().compassDial), 0.01f);
        // The pointer rests at the bearing less the heading: 180° − 90° = 90°.
        assertEquals(90f, toDegrees(a.getBinding().pointerImage), 0.01f);
    }

    @Test
    public void qiblaModeFollowsPickedStyle() {
        purchase();
        ActivityCompasses a = open(3, true);
        // Picking the first style turns qibla mode off; the dial then gets no animation, and only
        // the pointer turns to -90°.
        row(a, 0).itemView.performClick();
        faceEast();
        assertFalse(a.isQiblaMode);
        assertNull(a.getBinding().compassDial.getAnimation());
        assertEquals(-90f, toDegrees(a.getBinding().pointerImage), 0.01f);
    }

    @Test
    public void lockedTypeFromHomeKeepsItsLock() {
        ActivityCompasses a = open(5, true);
        // Type 5 opens locked, so the standard dial shows and a dialog offers the ad.
        assertEquals(R.drawable.dial_standard, image(a.getBinding().compassDial));
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_ad).performClick();
        idle();
        // After the ad, the dial of type 5 is applied.
        assertEquals(R.drawable.dial_map, image(a.getBinding().compassDial));
        AppClass.PRO = "pro";
        // In "pro" mode even a purchased type 3 is not opened as a qibla compass; the screen sends
        // the user to the purchase screen.
        a = open(3, true);
        assertFalse(a.isQiblaMode);
        assertEquals(InappActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noSensorDialogLogsAndCloses() {
        ActivityCompasses a = open(0, false);
        // Closing the dialog logs a compass_not_supported analytics event and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.not_supported_ok).performClick();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("compass_not_supported")));
        assertTrue(a.isFinishing());
    }

    @Test
    public void freeStyleAppliesAndRunsTimedInterstitial() {
        SharedPreferences timer = ctx.getSharedPreferences("ad_timer", Context.MODE_PRIVATE);
        // A stored time of 1 ms after the epoch is long past, so the timed interstitial is due on
        // the next style pick.
        timer.edit().putLong("stored_time", 1L).commit();
        ActivityCompasses a = open(0, true);
        row(a, 1).itemView.performClick();
        assertEquals(R.drawable.dial_digital, image(a.getBinding().compassDial));
        idle();
        // the interstitial was shown and closed, which restarts the timer
        assertTrue(timer.getLong("stored_time", 0L) > 1L);
    }

    @Test
    public void lockedStyleRewardedAdSetsUpCompassAgain() {
        // Cleared so that the "abc" read after the reward proves the reward callback ran.
        AppClass.adStatus = "";
        ActivityCompasses a = open(0, true);
        assertEquals(View.VISIBLE, row(a, 3).rewardImage.getVisibility());
        row(a, 3).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_ad).performClick();
        // The progress dialog covers the rewarded ad load and is hidden again once the looper runs
        // the load and show.
        assertTrue(a.progressDialog.isShowing());
        idle();
        assertFalse(a.progressDialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag(a.logTag).stream().anyMatch(l -> l.msg.contains("earned the reward")));
        assertEquals("abc", AppClass.adStatus);
        // The ad is used once and dropped after the reward.
        assertNull(a.rewardedAd);
        // the tapped style is shown and selected, with its qibla behaviour
        assertEquals(R.drawable.dial_qibla, image(a.getBinding().compassDial));
        assertEquals(R.drawable.pointer_qibla, image(a.getBinding().pointerImage));
        assertEquals(3, ((CompassAdapter) a.getBinding().styleRecycler.getAdapter()).selectedPosition);
        assertTrue(a.isQiblaMode);
    }

    @Test
    public void failedRewardedAdFallsBackToInterstitial() {
        // Set before the screen opens, so the rewarded load fails and the screen turns to an
        // interstitial, as the log under the Interstitial tag shows.
        w4.d_2.failLoads = true;
        ActivityCompasses a = open(0, true);
        row(a, 5).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_ad).performClick();
        idle();
        assertFalse(ShadowLog.getLogsForTag("Interstitial").isEmpty());
        assertFalse(a.progressDialog.isShowing());
        // no ad was shown: the style stays as it was
        assertEquals(R.drawable.dial_standard, image(a.getBinding().compassDial));
    }

    @Test
    public void proModeOpensPurchaseAndPurchasedGetsStyle() {
        AppClass.PRO = "pro";
        ActivityCompasses a = open(0, true);
        row(a, 3).itemView.performClick();
        // Without a purchase, a locked row in "pro" mode opens the purchase screen and leaves the
        // dial alone.
        assertEquals(InappActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        purchase();
        // After the stored purchase, the same kind of locked row applies its dial directly.
        row(a, 5).itemView.performClick();
        assertEquals(R.drawable.dial_map, image(a.getBinding().compassDial));
    }

    @Test
    public void sheetHandleTogglesAndBackLeaves() {
        ActivityCompasses a = open(0, true);
        a.getBinding().sheetHandle.performClick();
        // The sheet moves to its new state through posted work, so the looper is run before the
        // state is read.
        idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, a.bottomSheetBehavior.getState());
        a.getBinding().sheetHandle.performClick();
        idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, a.bottomSheetBehavior.getState());
        a.getBinding().backArrow.performClick();
        assertTrue(a.isFinishing());
    }
}
