/*
 * Checks the application class's start-up work: ad settings filled from remote config defaults,
 * the app-open ad loaded when the process comes to the foreground and shown when it returns,
 * recovery after a failed load, and an analytics event from the purchase screen. Results are read
 * from the app's static fields, from its AppOpenAdManager and from ShadowLog entries matched by
 * tag and text. The failLoads flag is static and outlives a test, so it is cleared after each one.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppClassTest {

    @After
    public void loadsSucceedAgain() {
        w4.d_2.failLoads = false;
    }

    private static AppClass app() {
        // The cast holds only while the manifest names AppClass as the application.
        return (AppClass) RuntimeEnvironment.getApplication();
    }

    private static boolean logged(String tag, String text) {
        // A message counts when it contains the text, so a longer log line still matches.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void idle(long millis) {
        // idleFor moves the looper clock forward and runs every task due by then, including
        // delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void appStartFillsAdSettingsFromRemoteConfigDefaults() {
        // Each static is pinned to the value it holds after start-up, with no fetched remote
        // values in play.
        assertEquals("unit-interstitial", AppClass.adRequestSource);
        assertEquals("unit-splash-interstitial", AppClass.adRequestToken);
        assertEquals("unit-native", AppClass.nativeAdUnitId);
        assertEquals("reward", AppClass.rewardType);
        assertEquals("unit-rewarded", AppClass.bannerAdUnitId);
        assertTrue(AppClass.appOpenAdEnabled);
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnReturn() {
        // The library's manifest provider starts the process lifecycle; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Zero millis runs only what is already due, which is the load started when the screen
        // came to the foreground.
        idle(0);
        assertNotNull(app().appOpenAdManager.appOpenAd);

        screen.pause().stop();
        // The extra time lets the process lifecycle's delayed background dispatch run before the
        // screen comes back.
        idle(1000);
        screen.restart().start().resume();
        idle(0);

        assertTrue(logged(app().logTag, "Ad showed fullscreen content."));
        assertTrue(logged(app().logTag, "Ad dismissed fullscreen content."));
        assertFalse(app().appOpenAdManager.isShowingAd);
        // the next ad is loaded after the dismissal
        assertNotNull(app().appOpenAdManager.appOpenAd);
        screen.pause().stop().destroy();
        // Idles after destroy so the process lifecycle settles in the background before the test
        // ends.
        idle(1000);
    }

    @Test
    public void failedAppOpenLoadAllowsTheNextLoad() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AppClass.AppOpenAdManager manager = app().appOpenAdManager;
        w4.d_2.failLoads = true;
        manager.loadAd(screen);
        idle(0);
        assertNull(manager.appOpenAd);
        // The loading flag must drop back after a failure; if it stayed set, the second loadAd
        // below would have nothing to load.
        assertFalse(manager.isLoadingAd);
        assertTrue(logged(app().logTag, "No ad to show"));

        w4.d_2.failLoads = false;
        manager.loadAd(screen);
        idle(0);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void firstPurchaseScreenVisitLogsAnalyticsEvent() {
        Robolectric.buildActivity(InappActivity.class).setup();
        assertTrue(logged("FirebaseAnalytics", "InappActivity_UpdatedEvent"));
    }
}
