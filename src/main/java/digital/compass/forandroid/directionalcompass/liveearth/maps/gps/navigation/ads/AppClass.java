/*
 * Sets up the application and handles app-open ads. onCreate starts the Mobile Ads SDK and applies
 * the saved night mode. It then reads remote config defaults from an XML resource and starts a
 * remote config fetch. The class registers itself for per-activity callbacks, which record the
 * started screen in currentActivity. It also observes the process lifecycle, and its resume hook
 * shows a cached app-open ad over that screen. AppOpenAdManager holds the one cached ad and its
 * loading and showing flags, which AppOpenAdLoadCallback and AppOpenFullScreenCallback update,
 * while the purchase flag in the "inapp" preferences stops ad loading.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import d0.m_2;

import d5.q2_2;
import d5.r2_2;
import d5.r_2;
import d5.s2_2;
import d5.t2_2;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.SplashScreen;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.WelcomeActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.WelcomeBack;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import e6.ak;
import e6.c30;
import e6.jl;
import e6.k30;
import e6.xt;
import e6.yu;

import e8.e_2;

import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import m8.o_2;

import o9.h_2;
import o9.l_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AppClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static String PRO;
    public static boolean isAdsInitialized;
    /**
     * Holds the last activity started while no app-open ad was showing, and onMoveToForeground
     * shows the ad over it; it stays null until the first activity starts.
     */
    public Activity currentActivity;
    public static String adRequestSource = "";
    public static String rewardType = "";
    public static String nativeAdUnitId = "";
    public static long networkTimeoutMillis = 15000L;
    /**
     * Shared log tag, also used by AppOpenAdLoadCallback and AppOpenFullScreenCallback.
     */
    public String logTag = "ddddddd";
    public static int requestTimeoutMillis = 15000;
    public static String adRequestToken = "";
    public static String appOpenAdUnitId = "";
    /**
     * Created once in onCreate and handed to the ad callbacks, which update its cached ad and
     * flags.
     */
    public AppOpenAdManager appOpenAdManager;
    public static boolean shouldShowAd;
    public static String interstitialAdUnitId = "";
    public static boolean appOpenAdEnabled;
    public static String bannerAdUnitId = "";
    public static String adStatus = "";

    @Override
    public final void onCreate() {
        // This executor is reused for the defaults write and for the first continuation of the
        // fetch chain.
        o_2 executor = o_2.INSTANCE;
        // The holder lets RemoteConfigCompleteListener, attached at the end of the fetch chain,
        // reach the same config instance.
        Ref.ObjectRef<o9.c_2> remoteConfigRef = new Ref.ObjectRef<>();
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        // Mobile Ads SDK initialization
        AdsInitListener initListener = new AdsInitListener();
        t2_2 mobileAds = t2_2.b();
        boolean startInitialization = false;
        // Under the first lock, a caller only queues its listener if a start is already pending.
        // Only the caller that finds neither flag set claims the start, so the work below runs
        // once even when calls overlap.
        synchronized (mobileAds.a) {
            if (mobileAds.c) {
                mobileAds.b.add(initListener);
            } else if (!mobileAds.d) {
                mobileAds.c = true;
                mobileAds.b.add(initListener);
                startInitialization = true;
            } else {
                mobileAds.a();
            }
        }
        // Startup runs under the second lock; a RemoteException is logged and startup goes on
        // instead of failing onCreate.
        if (startInitialization) {
            synchronized (mobileAds.e) {
                try {
                    mobileAds.e(this);
                    mobileAds.f.z2(new s2_2(mobileAds));
                    mobileAds.f.h3(new xt());
                } catch (RemoteException e) {
                    k30.h("MobileAdsSettingManager initialization failed", e);
                }
                ak.b(this);
                // Each of the two flags is paired with the same setting, and these pairs pick the
                // thread that finishes startup. When neither pair holds, startup runs on the
                // calling thread, which is the main thread during onCreate.
                if ((Boolean) jl.a.e() && (Boolean) r_2.d.c.a(ak.F8)) {
                    k30.b("Initializing on bg thread");
                    c30.a.execute(new q2_2(mobileAds, this));
                } else if ((Boolean) jl.b.e() && (Boolean) r_2.d.c.a(ak.F8)) {
                    c30.b.execute(new r2_2(mobileAds, this));
                } else {
                    k30.b("Initializing on calling thread");
                    mobileAds.d(this);
                }
            }
        }

        // From here on, ON_RESUME of the whole process calls onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();
        interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        // getProKey returns this value, so it is null until onCreate reaches this line.
        PRO = "reward";
        // The first tab or details tap of this run takes its interstitial at once and clears this.
        shouldShowAd = true;
        // The counter NightModeToggleListener stored picks the mode before any screen: odd is night.
        SharedPreferences modePrefs = getSharedPreferences("mode", MODE_PRIVATE);
        if (modePrefs.contains("nightmode")) {
            MainActivity.nightMode = modePrefs.getInt("nightmode", 0);
            AppCompatDelegate.setDefaultNightMode(MainActivity.nightMode % 2 != 0
                    ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
        appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";

        // Remote config settings
        e_2 firebaseApp = e_2.b();
        firebaseApp.a();
        remoteConfigRef.element = ((l_2) firebaseApp.d.a(l_2.class)).c();
        h_2.a_2 settingsBuilder = new h_2.a_2();
        settingsBuilder.a = 60L;
        // Settings built with a = 60 are applied asynchronously on the config's own executor, and
        // the later steps do not wait for them.
        h_2 settings = new h_2(settingsBuilder);
        o9.c_2 remoteConfig = remoteConfigRef.element;
        Executor configExecutor = remoteConfig.c;
        w6.l_2.c(new o9.a_2(remoteConfig, settings), configExecutor);

        // Remote config defaults read from the XML resource
        o9.c_2 defaultsConfig = remoteConfigRef.element;
        Context context = defaultsConfig.a;
        // Filled from the XML; after missing resources or a parse error it keeps only what was
        // read so far, possibly nothing.
        HashMap<String, String> defaultsMap = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // A small state machine: START_TAG remembers the tag name, TEXT stores the text as
                // key or value, and a closing entry tag commits the pair. For
                // <entry><key>units</key><value>metric</value></entry> the map gains units=metric,
                // while an entry with only a key logs a warning and is dropped.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Both halves are reset so a later entry cannot reuse a value from
                            // this one.
                            key = null;
                            value = null;
                        }
                        // Clearing the tag on every end tag keeps text between elements from being
                        // taken as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        p9.e_2 defaultsContainer;
        try {
            Date fetchTime = p9.e_2.f;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            // The defaults are wrapped with a fixed fetch time and an empty array and object. If
            // the map cannot become JSON, the container stays null and the write is skipped.
            JSONObject defaultsJson = new JSONObject(defaultsMap);
            defaultsContainer = new p9.e_2(defaultsJson, fetchTime, emptyArray, emptyObject);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            w6.l_2.e(null);
            defaultsContainer = null;
        }
        if (defaultsContainer != null) {
            // The write completes asynchronously; nothing waits for it before the fetch below
            // starts.
            defaultsConfig.f.c(defaultsContainer).o(executor, new yu());
        }

        // Fetch and activate remote config
        o9.c_2 fetchConfig = remoteConfigRef.element;
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = fetchConfig.g;
        // An interval saved in the fetch handler's preferences wins; a_2.i is used only when none
        // was saved.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i);
        // The fetch runs with that interval, then two continuation steps run on the shared and
        // config executors. Last, RemoteConfigCompleteListener receives the holder and this
        // application.
        fetchHandler.e.b().i(fetchHandler.c, new p9.f_2(fetchHandler, minimumFetchInterval))
                .o(executor, new androidx.activity.result.a_2())
                .o(fetchConfig.c, new m_2(fetchConfig))
                .c(new RemoteConfigCompleteListener(remoteConfigRef, this));
    }

    public final class AppOpenAdManager {
        /**
         * The single cached ad, set by AppOpenAdLoadCallback and cleared by
         * AppOpenFullScreenCallback once the ad is dismissed or fails to show.
         */
        public y4.a_2 appOpenAd;
        public boolean isLoadingAd;
        /**
         * True from just before the ad shows until its callback reports dismissal or failure.
         * While it is set, onActivityStarted stops tracking activities and onMoveToForeground
         * shows nothing.
         */
        public boolean isShowingAd;

        public AppOpenAdManager() {
        }

        /**
         * Does nothing while a load is in flight or an ad is cached, so at most one ad is held.
         * AppOpenAdLoadCallback clears isLoadingAd on either outcome, which allows the next
         * attempt.
         */
        public final void loadAd(Activity activity) {
            if (!this.isLoadingAd && this.appOpenAd == null) {
                // After a purchase no load starts and isLoadingAd stays false.
                if (!InAppPrefs.isInAppPurchased(activity)) {
                    this.isLoadingAd = true;
                    y4.a_2.b(activity, AppClass.appOpenAdUnitId, new w4.d_2(new w4.d_2.a_2()), new AppOpenAdLoadCallback(AppClass.this, this));
                }
            }
        }
    }

    /**
     * Keeps the purchase flag under key "value" in the "inapp" preferences; it reads false until
     * setInAppPurchased stores true.
     */
    public static final class InAppPrefs {

        public static void setInAppPurchased(InappActivity inAppActivity, boolean purchased) {
            SharedPreferences sharedPreferences = inAppActivity.getSharedPreferences("inapp", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("value", purchased);
            edit.apply();
        }

        public static boolean isInAppPurchased(Activity activity) {
            return activity.getSharedPreferences("inapp", 0).getBoolean("value", false);
        }

        public static String getProKey() {
            return AppClass.PRO;
        }
    }

    public interface AdDismissListener {
        void onDismiss();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onMoveToForeground() {
        Log.d("213123123", String.valueOf(this.currentActivity));
        Activity activity = this.currentActivity;
        // Only screens outside the splash, welcome, welcome-back and purchase flows get an ad, and
        // a null activity (nothing started yet) is skipped.
        if (!(activity instanceof SplashScreen) && !(activity instanceof WelcomeBack) && !(activity instanceof WelcomeActivity) && !(activity instanceof InappActivity) && activity != null) {
            AdDismissListener dismissListener = new AdDismissListener() {
                @Override
                public void onDismiss() {
                    // nothing to do once the ad is closed
                }
            };
            AppOpenAdManager adManager = this.appOpenAdManager;
            if (adManager.isShowingAd) {
                Log.d(this.logTag, "The app open ad is already showing.");
            } else {
                // Full-screen, non-cancelable white cover, dismissed by AppOpenFullScreenCallback.
                // When no ad is cached, the dialog is built but never shown.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.ad_loading_dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                }
                dialog.setCancelable(false);
                // Without a cached ad, this resume only starts a load, so the ad first appears on
                // a later resume.
                if (adManager.appOpenAd == null) {
                    Log.d(this.logTag, "The app open ad is not ready yet.");
                    adManager.loadAd(activity);
                } else {
                    y4.a_2 ad = adManager.appOpenAd;
                    if (ad != null) {
                        // The callback is attached before the show so that its dismissal handler
                        // can close the dialog and clear the flag.
                        ad.c(new AppOpenFullScreenCallback(this, adManager, dialog, activity, dismissListener));
                    }
                    // Set before the ad shows so that activities started while it is up do not
                    // replace currentActivity, and a second resume does not show another ad.
                    adManager.isShowingAd = true;
                    // The cover dialog is skipped for a finishing activity, but the ad is still
                    // shown.
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                    y4.a_2 adToShow = adManager.appOpenAd;
                    if (adToShow != null) {
                        adToShow.d(activity);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppOpenAdManager adManager = this.appOpenAdManager;
        // Activities started while an ad is showing are not recorded, so the next foreground ad
        // goes back to the screen the user was on.
        if (!adManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }
}
