/*
 * Decides, each time a screen change is requested, whether to open the target intent directly or
 * first load an interstitial ad behind a full-screen loading dialog. launchWithInterstitial checks
 * connectivity and the time since stored_time in AdTimerPrefs. It calls showLoadingAndLoadAd only
 * when the device is online, stored_time is nonzero and older than AppClass.networkTimeoutMillis,
 * and no ad is held. That method loads an ad into the shared interstitialAd field and hands the
 * intent to InterstitialCallback, or starts the intent itself if loading fails. interstitialAd,
 * loadingDialog and mFirebaseAnalytics are process-wide state on this object.
 */
package app.interstitial

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager

import com.google.firebase.analytics.FirebaseAnalytics

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass

import app.timer.AdTimerPrefs

import l6.j2_2
import l6.x1_2

import w4.i_2

object InterstitialHelper {

    /**
     * Set when a load succeeds, and nothing in this object clears it. While it is non-null,
     * showLoadingAndLoadAd does nothing.
     */
    var interstitialAd: g5.a_2? = null
    /**
     * Assigned only in the branch that logs timer_ad. Reading it before that branch has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Each new load replaces this reference with a fresh Dialog.
     */
    var loadingDialog: Dialog? = null

    object InterstitialLauncher {

        @JvmStatic
        fun launchWithInterstitial(activity: Activity, intent: Intent?) {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and above the device counts as online only when the active network offers
            // Wi-Fi, Ethernet or cellular transport. No active network, or only other transports,
            // gives false.
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
            }

            // When offline the intent opens at once with no ad, and a null intent means nothing
            // happens.
            if (!isConnected) {
                intent?.let { activity.startActivity(it) }
                return
            }

            // Network is available
            if (AdTimerPrefs.instance == null) {
                // Created lazily from this activity, then shared through AdTimerPrefs.instance.
                AdTimerPrefs.instance = AdTimerPrefs(activity)
            }
            val storedTime = AdTimerPrefs.instance!!.preferences.getLong("stored_time", 0L)

            // A stored_time of 0, which is also the default when the key is absent, skips the ad.
            if (storedTime != 0L) {
                val currentTime = System.currentTimeMillis()
                // Example: with stored_time 1,000,000 ms, now 1,030,001 ms and a limit of 30,000
                // ms, 30,001 > 30,000 so an ad is due. A gap of exactly 30,000 is not enough
                // because the comparison is strict.
                val shouldShowAd = currentTime - storedTime > AppClass.networkTimeoutMillis
                if (shouldShowAd) {

                    // Load and show interstitial ad
                    if (interstitialAd == null) {
                        showLoadingAndLoadAd(activity, intent)
                    } else {
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val bundle = Bundle()
                        bundle.putString("timer_ad", "timer Add Not Ready")
                        val analyticsClient: j2_2 = mFirebaseAnalytics.a
                        analyticsClient.b(x1_2(analyticsClient, null, "timer_ad", bundle, false))

                        intent?.let { activity.startActivity(it) }
                    }
                } else {

                    intent?.let { activity.startActivity(it) }
                }
            } else {


                intent?.let { activity.startActivity(it) }
            }
        }

        @JvmStatic
        fun showLoadingAndLoadAd(activity: Activity, intent: Intent?) {
            // Calls made while interstitialAd is set return without showing a dialog or starting
            // the intent.
            if (interstitialAd == null) {
                Log.d("main_interstitial_t","Ad loaded requested")
                loadingDialog = Dialog(activity)
                loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The white background set below replaces this transparent one.
                loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog!!.setContentView(R.layout.ad_loading_dialog)
                loadingDialog?.window?.apply {
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    setBackgroundDrawable(ColorDrawable(Color.WHITE))
                }
                // The dialog is skipped if the activity is finishing, but the ad request is sent
                // either way.
                if (!activity.isFinishing) {
                    loadingDialog?.show()
                }

                val adRequest = w4.d_2(w4.d_2.a_2())
                g5.a_2.b(
                    activity,
                    AppClass.adRequestSource ,
                    adRequest,
                    object : g5.b_2() {
                        override fun c(adError: i_2) {
                            // Only a dialog that is still showing on a live activity is dismissed.
                            // The intent is then started and this activity finished, while a null
                            // intent leaves the current screen in place.
                            if (loadingDialog != null && loadingDialog!!.isShowing && !activity.isFinishing) {
                                loadingDialog?.dismiss()
                            }

                            intent?.let {
                                activity.startActivity(it)
                                activity.finish()
                            }
                        }

                        override fun d(loadedAd: Any) {
                            val ad = loadedAd as g5.a_2
                            Log.d("main_interstitial_t", "Ad loaded.")
                            // Stored in the shared field first, so later launches see an ad as
                            // held.
                            interstitialAd = ad
                            ad.e(activity)

                            // The activity and intent go to InterstitialCallback, attached through
                            // c after ad.e(activity) has been called.
                            interstitialAd?.c(InterstitialCallback(activity, intent))
                        }
                    }
                )
            }
        }
    }

}
