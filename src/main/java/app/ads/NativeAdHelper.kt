/*
 * Requests native ads, keeps whichever one arrives in one of two shared slots chosen by mode, and
 * fills a NativeAdView from such an ad. It also reads and writes a private SharedPreferences file
 * named prefs. loadNativeAd sets up a builder with an ad callback, an event listener and options,
 * then sends one request. The callback later writes nativeAd or lastNativeAd. populateNativeAdView
 * copies the ad's fields into views, and the preference helpers do not touch the ad code.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics

import d5.t3_2

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass

import e6.k30
import e6.mm
import e6.vw

import l6.j2_2
import l6.x1_2

object NativeAdHelper {
    var nativeAd: k5.b_2? = null
    var lastNativeAd: k5.b_2? = null
    /**
     * mode is read when an ad arrives, not when the request is sent. Changing it between the two
     * sends the incoming ad to the other slot: 1 means nativeAd, and any other value means
     * lastNativeAd.
     */
    var mode = 1


    @JvmStatic
    fun loadNativeAd(activity: Activity) {
        val builder = w4.c_2.a_2(activity, AppClass.interstitialAdUnitId)
        // Each setup call on builder.b sits in its own try, so a RemoteException from one is
        // logged through k30.h while the remaining setup and the request still go ahead.
        try {
            // Each loaded ad goes to the slot MainActivity.loadNativeAd shows next.
            builder.b.r4(vw { ad -> if (mode == 1) nativeAd = ad else lastNativeAd = ad })
        } catch (e: RemoteException) {
            k30.h("Failed to add google native ad listener", e)
        }
        val adListener = object : w4.b_2() {
            // Records a Firebase Analytics event named ad_clicked_main whose bundle carries
            // ad_clicked_main=clicked. It looks up FirebaseAnalytics again on every call.
            override fun U() {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                bundle.putString("ad_clicked_main", "clicked")
                val analyticsClient: j2_2 = mFirebaseAnalytics.a
                analyticsClient.b(x1_2(analyticsClient, null, "ad_clicked_main", bundle, false))
            }

            override fun b(adError: w4.i_2?) {
                // Code to be executed when an ad request fails.
                Log.d("5423434", adError.toString())

            }

            override fun d() {
                Log.e("5423434", "Ad Loaded")
            }
        }
        try {
            builder.b.y4(t3_2(adListener))
        } catch (e: RemoteException) {
            k30.h("Failed to set AdListener.", e)
        }
        try {
            builder.b.C1(mm(4, false, -1, false, 1, null, false, 0, 0, false))
        } catch (e: RemoteException) {
            k30.h("Failed to specify native ad options", e)
        }
        val adLoader = builder.a()

        // A fresh request is sent on every call, so two calls with the same mode send two requests
        // and whichever ad arrives last overwrites the slot.
        val adRequest = w4.d_2(w4.d_2.a_2())
        adLoader.a(adRequest)
    }
    fun populateNativeAdView(ad: k5.b_2, adView: NativeAdView) {

        // All six views are looked up and registered before any field is filled. The media view is
        // registered here but this method gives it no content.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        adView.mediaView = adView.findViewById(R.id.ad_media)

        (adView.headlineView as TextView).text = ad.e()
        // Each optional field follows the same rule: null hides the view, otherwise the value is
        // written and the view made VISIBLE. Restoring VISIBLE matters when the same adView was
        // hidden for an earlier ad.
        if (ad.c() == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            (adView.bodyView as TextView).text = ad.c()
            adView.bodyView?.visibility = View.VISIBLE
        }

        if (ad.b() == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = ad.b()
            adView.advertiserView?.visibility = View.VISIBLE
        }
        if (ad.f() == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(ad.f()?.b)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (ad.d() == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            (adView.callToActionView as Button).text = ad.d()
            adView.callToActionView?.visibility = View.VISIBLE
        }
        // Runs last, after every view above has been registered and filled.
        adView.setNativeAd(ad)
    }

    @JvmStatic
    fun getPref(ctx: Context, key: String?, def: Any): Any? {
        val sp = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        return when (def) {
            is String -> sp.getString(key, def)
            is Int -> sp.getInt(key, def)
            is Long -> sp.getLong(key, def)
            is Boolean -> sp.getBoolean(key, def)
            else -> null
        }
    }

    @JvmStatic
    fun putPref(ctx: Context, key: String?, value: Any) {
        val sp = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val editor = sp.edit()

        // Only String, Int and Boolean values are written. Any other type adds nothing, yet apply
        // still runs and the log line is still printed.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getPref right after it sees the new value.
        editor.apply()
        Log.e("QWQWQW","Saved")
    }

}
