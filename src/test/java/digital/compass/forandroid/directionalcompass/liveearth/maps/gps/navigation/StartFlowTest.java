/*
 * Drives the launch path in Robolectric from the splash screen through the privacy dialog, welcome
 * screens and purchase screen to home, plus the interstitial launcher and native ad slots that
 * path uses. Each test builds activities in turn and advances the paused main looper to run posted
 * and delayed work. It follows each screen to the next through nextStarted, which takes the
 * started intent and checks that the old screen is finishing. The screens share static ad fields
 * and stored preferences, so setUp resets those statics before every test, and laterRun stores the
 * accepted privacy flag for tests that skip the first launch.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads.NativeAdHelper;
import app.interstitial.InterstitialHelper;
import app.timer.AdTimerPrefs;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() {
        shadowOf(Looper.getMainLooper()).idle(); // AppClass' remote config step
        // An empty token is the case with no splash interstitial; the token test below sets a real
        // value to load one.
        AppClass.adRequestToken = "";
        SplashScreen.interstitialAd = null;
        InterstitialHelper.INSTANCE.setInterstitialAd(null);
        InterstitialHelper.INSTANCE.setLoadingDialog(null);
        // Dropping the singleton makes the timer prefs get built again, so a stored time left by
        // an earlier test is not reused.
        AdTimerPrefs.instance = null;
    }

    /**
     * Marks the privacy dialog as already accepted, as after the first run, so the splash goes
     * straight to its delayed step.
     */
    private static void laterRun() {
        NativeAdHelper.putPref(RuntimeEnvironment.getApplication(), "showPrivacy", false);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks one new start; a
     * screen that started nothing gives null and fails on getComponent.
     */
    private static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void firstLaunchPrivacyTwoTapsThenWelcomeThenPurchase() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        View accept = privacy.findViewById(R.id.accept);
        View loading = splash.findViewById(R.id.loading_tv);
        accept.performClick();
        assertTrue(privacy.isShowing());
        // After the first tap the loading text is still hidden, because the delayed move on starts
        // only after the second tap.
        assertTrue(loading.getVisibility() != View.VISIBLE);
        assertTrue((Boolean) NativeAdHelper.getPref(splash, "showPrivacy", true)); // only scrolled
        accept.performClick();
        assertFalse(privacy.isShowing());
        assertFalse((Boolean) NativeAdHelper.getPref(splash, "showPrivacy", true));
        assertEquals(View.VISIBLE, loading.getVisibility());

        // 1500 ms of looper time runs the splash's delayed step, which on a first run opens
        // WelcomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = nextStarted(splash, WelcomeActivity.class);

        // The intent from the splash is passed on, so the welcome screen sees the same extras a
        // real launch would.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        welcome.findViewById(R.id.welcome_start).performClick();
        next = nextStarted(welcome, InappActivity.class);
        assertEquals("main", next.getStringExtra("inapp_type"));
    }

    /** WelcomeBack's button goes home through an interstitial; InterstitialCallback ends it. */
    @Test
    public void laterLaunchWelcomeBackThenHomeThroughInterstitial() {
        laterRun();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = nextStarted(splash, WelcomeBack.class);

        WelcomeBack welcomeBack = Robolectric.buildActivity(WelcomeBack.class, next).setup().get();
        // Taken before the tap, so a stored_time at or after it proves the timer was written
        // during this flow.
        long before = System.currentTimeMillis();
        welcomeBack.findViewById(R.id.welcome_back_start).performClick();
        Dialog loadingDialog = InterstitialHelper.INSTANCE.getLoadingDialog();
        assertTrue(loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle(); // loads, shows, dismisses
        nextStarted(welcomeBack, MainActivity.class);
        assertFalse(loadingDialog.isShowing());
        assertNull(InterstitialHelper.INSTANCE.getInterstitialAd());
        assertTrue(AdTimerPrefs.instance.preferences.getLong("stored_time", 0L) >= before);
    }

    @Test
    public void splashWithTokenShowsInterstitialThenMovesOn() {
        laterRun();
        AppClass.adRequestToken = "token";
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // idle() runs only tasks that are due now, so the move to WelcomeBack here comes without
        // the 1500 ms wait the tokenless path needs.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(SplashScreen.interstitialAd);
        nextStarted(splash, WelcomeBack.class);
        assertNotNull(AdTimerPrefs.instance); // its InterstitialCallback ran
    }

    /** Neither the delayed step nor the interstitial's answer opens a screen after the exit. */
    @Test
    public void splashBackExitYesStaysExited() {
        laterRun();
        // Both token cases are run, covering the delayed step and the interstitial's answer.
        for (String token : new String[]{"", "token"}) {
            AppClass.adRequestToken = token;
            // create() alone is enough, since the exit dialog comes from onBackPressed and does
            // not need a started screen.
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
            splash.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
            assertTrue(splash.isFinishing());
            // Runs past the splash delay; the assertion after it shows that nothing was started
            // once the screen had finished.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    /** With no stored time the target opens at once, with no ad. */
    @Test
    public void noStoredTimeOpensTargetDirectly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent target = new Intent(activity, MainActivity.class);
        // setUp left no timer singleton and no stored time, so the launcher starts the very intent
        // it was given and never builds a loading dialog.
        InterstitialHelper.InterstitialLauncher.launchWithInterstitial(activity, target);
        assertSame(target, shadowOf(activity).getNextStartedActivity());
        assertNull(InterstitialHelper.INSTANCE.getLoadingDialog());
    }

    @Test
    public void loadedNativeAdGoesIntoSlotOfMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With mode 1 the loaded ad goes into the nativeAd slot.
        NativeAdHelper.INSTANCE.setMode(1);
        NativeAdHelper.loadNativeAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Object first = NativeAdHelper.INSTANCE.getNativeAd();
        assertNotNull(first);
        // With mode 2 the next ad fills lastNativeAd, and the assertSame below shows that the
        // first slot kept its ad.
        NativeAdHelper.INSTANCE.setMode(2);
        NativeAdHelper.loadNativeAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(NativeAdHelper.INSTANCE.getLastNativeAd());
        assertSame(first, NativeAdHelper.INSTANCE.getNativeAd());
    }
}
