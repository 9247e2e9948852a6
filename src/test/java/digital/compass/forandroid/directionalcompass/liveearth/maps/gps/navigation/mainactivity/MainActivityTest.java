/*
 * Tests the home screen: the compass carousel, the compass and weather tabs, the night mode toggle
 * and its stored counter, the drawer, the back rating and exit dialogs, native ads in the screen
 * and in the exit dialog, and the permission flow. Each test starts a fresh MainActivity with
 * location turned off and the permissions granted, then drives views, menu items or callbacks and
 * checks started intents, dialogs, prefs and static fields. Night mode, the night counter and the
 * native ad slots are static, so tearDown puts them back after each test.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import adapters.CompassAdapter;
import app.ads.NativeAdHelper;
import app.compass.ui.CompassModel;
import databinding.MainLayoutBinding;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matters: the denied test expects this same array, in this order, from the first
     * permission request.
     */
    private static final String[] PERMS = {ACCESS_FINE_LOCATION, CAMERA, INTERNET, ACCESS_NETWORK_STATE, ACCESS_COARSE_LOCATION};
    /**
     * Robolectric gives each test a new application, so prefs written here start empty in every
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Location off keeps the weather fetch out of these tests.
        shadowOf((LocationManager) app.getSystemService("location")).setLocationEnabled(false);
        // With all permissions granted, start() needs no permission request unless a test denies
        // one.
        shadowOf(app).grantPermissions(PERMS);
    }

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        MainActivity.nightMode = 0;
        NativeAdHelper.INSTANCE.setNativeAd(null);
        NativeAdHelper.INSTANCE.setLastNativeAd(null);
        NativeAdHelper.INSTANCE.setMode(1);
    }

    private MainActivity start() {
        // setup() runs create, start, resume and the first layout, so the list rows and native ad
        // frame exist when a test reads them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void carouselListsEightCompassesAndTapOpensOne() {
        MainActivity a = start();
        RecyclerView list = a.getBinding().compassRecycler;
        assertEquals(8, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The tapped row's adapter position is used as the compass type, and the started intent
        // must carry it as compass_type.
        int type = list.getChildAdapterPosition(row);
        row.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityCompasses.class.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getIntExtra("compass_type", -1));
        assertEquals(((CompassAdapter) list.getAdapter()).items.get(type).compassName,
                ((TextView) row.findViewById(R.id.compass_name)).getText().toString());
        Set<String> names = new HashSet<>();
        for (CompassModel m : a.getCompassItems()) names.add(m.compassName);
        // A set of 8 names from 8 items shows that no compass name repeats.
        assertEquals(8, names.size());
        assertTrue(names.contains("Satellite Compass"));
    }

    @Test
    public void tabsSwitchLayoutsRequestPermissionsAndUseFirstAd() {
        MainActivity a = start();
        MainLayoutBinding b = a.getBinding();
        // CAMERA is denied after start, so only the weather tab's request is the one seen below.
        shadowOf(app).denyPermissions(CAMERA);
        assertTrue(AppClass.shouldShowAd); // set by the app's start
        b.tvLiveWeather.performClick();
        assertEquals(View.VISIBLE, b.weatherLayout.getVisibility());
        assertEquals(View.GONE, b.compassLayout.getVisibility());
        // Request code 200 is the one the screen uses for its permission requests, and the
        // rationale test below passes it back.
        assertEquals(200, shadowOf(a).getLastRequestedPermission().requestCode);
        // The weather tab uses up the app's first ad chance and clears the flag.
        assertFalse(AppClass.shouldShowAd);
        b.tvCompasss.performClick();
        assertEquals(View.VISIBLE, b.compassLayout.getVisibility());
        assertEquals(View.GONE, b.weatherLayout.getVisibility());
    }

    @Test
    public void nightModeTogglesAndStoresCounter() {
        MainActivity a = start();
        a.getBinding().ivDarkmode.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        a.getBinding().ivDarkmode.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Each tap adds one to the stored counter, so two taps from 0 give 2.
        assertEquals(2, app.getSharedPreferences("mode", 0).getInt("nightmode", 0));
    }

    @Test
    public void storedNightModeAppliesAtStart() {
        // earlier tests' screens stay registered with AppCompat, which would recreate them here
        ReflectionHelpers.<java.util.Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
        // An odd counter means night: 3 gives MODE_NIGHT_YES at start, and one tap makes it 4 and
        // day mode.
        app.getSharedPreferences("mode", 0).edit().putInt("nightmode", 3).commit();
        // Running the application's onCreate again reads the stored counter as a new launch would.
        app.onCreate(); // the next launch
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        start().getBinding().ivDarkmode.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(4, app.getSharedPreferences("mode", 0).getInt("nightmode", 0));
    }

    @Test
    public void drawerItemsOpenLinksAndDialogs() {
        MainActivity a = start();
        Menu menu = a.getBinding().navigationDrawer.getMenu();
        menu.performIdentifierAction(R.id.drawer_privacypolicy, 0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.drawer_shareapp, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.drawer_rateus, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        RatingBar bar = d.findViewById(R.id.simpleRatingBar);
        // A full rating changes the button to "RATE US".
        bar.setRating(5);
        assertEquals("RATE US", text(d, R.id.rating_btn));
        // With a rating of 3 the button still leads to a chooser intent instead of leaving the
        // app.
        bar.setRating(3);
        d.findViewById(R.id.rating_btn).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.drawer_calibration, 0);
        d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.iv_cross).performClick();
        assertFalse(d.isShowing());
        menu.performIdentifierAction(R.id.drawer_exit, 0);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.exit_btn_main));
    }

    @Test
    public void backAsksRatingOnceThenExits() {
        MainActivity a = start();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.please_rate_5_star_to_support_us_nthank_you), text(d, R.id.text));
        ((RatingBar) d.findViewById(R.id.simpleRatingBar)).setRating(4);
        assertEquals(View.GONE, d.findViewById(R.id.exit_btn_main).getVisibility());
        d.findViewById(R.id.rating_btn).performClick();
        // The rating button stores Rating as false, so the next back press shows the plain exit
        // prompt instead.
        assertFalse(app.getSharedPreferences("weather", 0).getBoolean("Rating", true));
        a.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.do_you_want_to_exit), text(d, R.id.text));
        d.findViewById(R.id.no).performClick();
        assertFalse(d.isShowing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void nativeAdShownInFrameAndExitDialogHiddenWhenPurchased() {
        // The object placed in the first slot is laid into the screen's native ad frame when it
        // starts.
        NativeAdHelper.INSTANCE.setNativeAd(new k5.b_2("first"));
        MainActivity a = start();
        assertEquals(1, a.getBinding().nativeAdView.getChildCount());
        // The exit dialog takes its ad from the lastNativeAd slot.
        NativeAdHelper.INSTANCE.setLastNativeAd(new k5.b_2("second"));
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(1, ((ViewGroup) d.findViewById(R.id.exit_native)).getChildCount());
        assertEquals(1, NativeAdHelper.INSTANCE.getMode());
        d.findViewById(R.id.no).performClick();
        // Choosing to stay switches the mode to 2, so the next loaded ad goes into lastNativeAd.
        assertEquals(2, NativeAdHelper.INSTANCE.getMode());

        app.getSharedPreferences("inapp", 0).edit().putBoolean("value", true).commit();
        // A stored purchase hides the ad frame on the next start.
        assertEquals(View.GONE, start().getBinding().nativeAdView.getVisibility());
    }

    @Test
    public void deniedPermissionsShowToastAndRationaleAsksAgain() {
        shadowOf(app).denyPermissions(PERMS);
        MainActivity a = start();
        ShadowActivity.PermissionsRequest first = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(PERMS, first.requestedPermissions);
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        // In the results, -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so only fine
        // location is refused, and its rationale flag makes the screen explain and ask again.
        a.onRequestPermissionsResult(200, PERMS, new int[]{-1, 0, 0, 0, 0});
        assertEquals("Permission Denied, You cannot access location data and camera.", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button posts a new request, so the looper is run before the request is
        // read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadowOf(a).getLastRequestedPermission());
        assertEquals(200, shadowOf(a).getLastRequestedPermission().requestCode);
    }
}
