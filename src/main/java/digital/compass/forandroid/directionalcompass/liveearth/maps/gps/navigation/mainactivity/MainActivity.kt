/*
 * Hosts the main screen: a drawer menu, a looping carousel of eight compass types, weather and
 * compass tabs, a night-mode toggle and a native ad slot. onCreate builds the carousel from two
 * parallel lists, wires the click listeners and asks for five permissions when any is missing.
 * onResume refreshes the ad once its age passes AppClass.requestTimeoutMillis and, with location
 * on, starts a new LocationService plus a fetch thread, whose updates onPause removes. Companion
 * fields hold the tracker, the ad timestamp and forecast items at class level rather than per
 * instance. Back presses and the drawer's exit item both open the same exit dialog.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.appbar.MaterialToolbar
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads.AppClass
import kotlin.jvm.internal.Ref
import java.util.Calendar
import app.compass.ui.LocationService
import app.compass.ui.CompassModel
import app.compass.ui.NavClickListener
import app.mainactivity.listeners.RatingDialogOkListener
import app.mainactivity.listeners.DismissAndCheckListener
import app.mainactivity.listeners.ExitAppClickListener
import app.mainactivity.listeners.PermissionRequestListener
import app.mainactivity.listeners.LiveWeatherTabListener
import app.mainactivity.listeners.CompassTabListener
import app.mainactivity.listeners.NightModeToggleListener
import app.mainactivity.listeners.WeatherDetailsClickListener
import app.mainactivity.listeners.RateUsClickListener
import app.mainactivity.listeners.RatingChangeListener
import app.mainactivity.listeners.LocationFetchThread
import app.mainactivity.listeners.MainActivityHolder
import app.mainactivity.listeners.ParamsRequest
import com.android.volley.toolbox.Volley
import app.mainactivity.listeners.DismissDialogListener
import ui.MainViewModel
import adapters.CompassAdapter
import app.ads.NativeAdHelper
import databinding.MainLayoutBinding
import app.forecast.ForecastItem

class MainActivity : AppCompatActivity() {

    /**
     * These values live on the class, not the instance, so a newly created MainActivity sees them;
     * lastAdTimeMillis stays null until loadNativeAd first shows an ad in mode 1, and until then
     * onResume never refreshes the ad.
     */
    companion object {
        var sessionAdCount = 0
        /**
         * Replaced on each onResume where location is enabled; onPause removes its updates from
         * the LocationManager.
         */
        var locationTracker: LocationService? = null
        var lastAdTimeMillis: Long? = null
        var sharedState = ForecastItem()
        var sharedStateList = ArrayList<ForecastItem>()
        @JvmField var nightMode = 0
    }

    /**
     * Points to this activity from onCreate or onStart until onStop or onDestroy, and is null
     * outside that span.
     */
    var activeInstance: MainActivity? = null
    lateinit var binding: MainLayoutBinding
    private lateinit var toolbar: MaterialToolbar
    /**
     * Filled once in onCreate by pairing each category name with the image at the same index;
     * entries are appended, never cleared.
     */
    var compassItems: ArrayList<CompassModel> = ArrayList()
    private var compassCategories: ArrayList<String> = ArrayList()
    /**
     * Tags the permission request in onCreate and is compared in onRequestPermissionsResult, so
     * both sides must see the same value.
     */
    @JvmField var permissionRequestCode = 200
    /**
     * Must stay in the same order as compassCategories in onCreate, since both are read by one
     * shared index; each holds eight entries.
     */
    var compassImages: ArrayList<Int> = arrayListOf(
        R.drawable.standard_compass_icon_compass, R.drawable.digital_compass_icon,
        R.drawable.camera_compass_icon, R.drawable.qibla_compass_icon, R.drawable.sattelite_compass_icon,
        R.drawable.map_compass_icon, R.drawable.aviation_compass_con, R.drawable.vintage_compass_icon
    )
    val weatherApiUrl = "https://api.openweathermap.org/data/2.5/forecast?"
    val latParam = "lat="
    /**
     * Empty until assigned from outside this class; requestForecast pastes it right after latParam
     * with no encoding, as it does longitudeText after lonQueryParam.
     */
    @JvmField var latitudeText = ""
    val lonQueryParam = "&lon="
    @JvmField var longitudeText = ""
    private val appIdParam = "&appid=YOUR_OPENWEATHERMAP_API_KEY"
    private lateinit var viewModel: MainViewModel
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle

    /**
     * Uses ACTION_SEND with an ACTION_SENDTO mailto selector, so the chooser offers only apps that
     * handle mailto, while the extras still carry the address, subject and empty body.
     */
    fun sendFeedbackEmail() {
        val email: String = "feedback@compass-app.example"
        val subject = getString(R.string.app_name)
        val body = ""
        val uriText = "mailto:" + Uri.encode(email) +
                "?subject=" + Uri.encode(subject) +
                "&body=" + Uri.encode(body)
        val uri = Uri.parse(uriText)
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, body)
        sendIntent.selector = Intent(Intent.ACTION_SENDTO, uri)
        startActivity(Intent.createChooser(sendIntent, "Send email"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutBinding.inflate(layoutInflater)


        setContentView(binding.root)

        toolbar = binding.mainActivityToolbar
        setSupportActionBar(toolbar)
        activeInstance = this

        compassCategories = arrayListOf(
            resources.getString(R.string.standard_compass),
            getString(R.string.digital_compass),
            getString(R.string.camera_compass),
            getString(R.string.qibla_compass),
            getString(R.string.satellite_compass), getString(R.string.map_compass),
            getString(R.string.aviation_compass), getString(R.string.vintage_compass)
        )
        // The editor for the "mode" file is boxed in a Ref.ObjectRef and handed to
        // NightModeToggleListener as a holder rather than as a bare editor.
        val sharedPref = applicationContext.getSharedPreferences("mode", Context.MODE_PRIVATE)
        val sharedPreferencesEdit = Ref.ObjectRef<SharedPreferences.Editor>()
        sharedPreferencesEdit.element = sharedPref.edit()

        // With the in-app purchase the ad container is hidden; otherwise an ad is shown right away
        // from whatever NativeAdHelper already holds.
        if (!AppClass.InAppPrefs.isInAppPurchased(this)) {
            loadNativeAd()
        } else {
            binding.nativeAdView.visibility = View.GONE
        }

        // The binding root is the drawer layout; syncState lines the toolbar icon up with the
        // drawer's current open or closed state.
        actionBarDrawerToggle = ActionBarDrawerToggle(this, binding.root, 0, 0)

        binding.root.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }

        // Returning true marks every selected item as handled, whether or not onDrawerItemSelected
        // matched its id.
        binding.navigationDrawer.setNavigationItemSelectedListener { menuItem ->
            onDrawerItemSelected(menuItem)
            true
        }


        // Example: index 3 pairs the qibla label with qibla_compass_icon; a category with no image
        // at the same index would throw an index error here.
        for (element in 0 until compassCategories.size){
            val categoryName = compassCategories[element]
            val categoryImage = compassImages[element]
            val compassModel = CompassModel(categoryName, categoryImage)
            compassItems.add(compassModel)
        }

        val compassAdapter = CompassAdapter(this, compassItems)

        binding.compassRecycler.adapter = compassAdapter
        binding.compassRecycler.setAlpha(true)
        binding.compassRecycler.setInfinite(true)

        binding.tvLiveWeather.setOnClickListener(LiveWeatherTabListener(this))

        binding.tvCompasss.setOnClickListener(CompassTabListener(this))

        binding.ivDarkmode.setOnClickListener(NightModeToggleListener(this, sharedPreferencesEdit))



        binding.layoutLiveWeather.setOnClickListener(WeatherDetailsClickListener(this))

        binding.layoutForcast.setOnClickListener(NavClickListener(this,1))

        // All five are requested together when any one is missing; the results come back in
        // onRequestPermissionsResult in this same order.
        if (!hasAllPermissions())
        {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                permissionRequestCode
            )
        }
    }

    /**
     * Only the calibration item closes the drawer before acting; the other items leave it open
     * behind the dialog or launched screen.
     */
    private fun onDrawerItemSelected(menuItem: MenuItem) {
        var urlLink = ""

        when (menuItem.itemId) {


            R.id.drawer_privacypolicy -> {
                urlLink = "https://policy.example/privacy.html"

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(urlLink)
                this@MainActivity.startActivity(intent)
            }


            R.id.drawer_moreapps -> {
                urlLink = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(urlLink)
                this@MainActivity.startActivity(intent)
            }

            // Any exception while building or launching the share chooser is caught and dropped,
            // so the menu keeps working.
            R.id.drawer_shareapp -> try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                // trimIndent drops the blank first and last lines and the common indent, leaving
                // the recommendation line and a store link built from this app's packageName.
                val shareBody =
                    """
                             
Let me recommend you this application

https://play.google.com/store/apps/details?id=${this@MainActivity.packageName}
                             
                             
                             """.trimIndent()
                val shareSub = "Digital Compass - GPS Compass"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                this@MainActivity.startActivity(Intent.createChooser(sharingIntent, "choose one"))
            } catch (e: Exception) {
            }

            R.id.drawer_rateus -> {
                val activity = this@MainActivity
                // A title-less dialog with a transparent window lets the rate_us_dialog layout
                // draw its own shape; the listeners receive the dialog, the button and this
                // activity to act on the chosen rating.
                val dialog = Dialog(this@MainActivity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.rate_us_dialog)
                val rateUsBar = dialog.findViewById<RatingBar>(R.id.simpleRatingBar)
                val rateUsBtn = dialog.findViewById<TextView>(R.id.rating_btn)

                rateUsBar.onRatingBarChangeListener = RatingChangeListener(rateUsBtn, activity)
                rateUsBtn.setOnClickListener(RateUsClickListener(dialog, rateUsBtn, activity))
                dialog.show()
            }

            R.id.drawer_calibration -> {
                binding.root.closeDrawers()
                val activity = this@MainActivity
                val dialog = Dialog(this@MainActivity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.calibration_layout)
                val crossBtn = dialog.findViewById<ImageView>(R.id.iv_cross)
                val movingGif = dialog.findViewById<ImageView>(R.id.iv_calibration)

                // Glide loads the raw calibration animation into the image and ties the load to
                // this activity's lifecycle.
                Glide.with(activity)
                    .load(R.raw.calibrationgif)
                    .into(movingGif)



                crossBtn.setOnClickListener(DismissDialogListener(dialog))

                dialog.show()
            }
            R.id.drawer_exit -> {

                showExitDialog()

            }
        }
    }
    /**
     * The toolbar's home button opens or closes the drawer through the toggle; every other item
     * falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            actionBarDrawerToggle.onOptionsItemSelected(item)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        val currentTimeMillis = Calendar.getInstance().timeInMillis

        // Runs only once an ad has been stamped; example: stamped at 1,000,000 ms and resumed at
        // 1,040,000 ms gives 40,000 ms, which reloads only if it exceeds
        // AppClass.requestTimeoutMillis.
        lastAdTimeMillis?.let {
            if (currentTimeMillis - it > AppClass.requestTimeoutMillis) {
                Log.d("qwertqqwe", "refreshed")
                if (!AppClass.InAppPrefs.isInAppPurchased(this)) {
                    loadNativeAd()
                } else {
                    binding.nativeAdView.visibility = View.GONE
                }
            }
        }
        // Each resume with location enabled makes a fresh tracker and fetch thread; with location
        // off, the previous tracker reference is left unchanged.
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            locationTracker = LocationService(this)
            LocationFetchThread(locationTracker as LocationService, this).start()
        }

    }

    /**
     * Alternates between two ads held by NativeAdHelper: in mode 1 it shows nativeAd, switches to
     * mode 2 and asks for a new ad; otherwise it shows lastNativeAd, switches to mode 1 and asks
     * again. If the ad for the current mode is null nothing changes, and only the mode 1 path
     * stamps lastAdTimeMillis.
     */
    fun loadNativeAd() {
        if (NativeAdHelper.mode == 1) {
            if (NativeAdHelper.nativeAd != null) {
                // A new NativeAdView is inflated on each call and replaces whatever the container
                // held before.
                val layout = layoutInflater.inflate(R.layout.native_media_ad_layout, null)
                val nativeAdView = layout as NativeAdView
                NativeAdHelper.nativeAd?.let {
                    NativeAdHelper.populateNativeAdView(
                        it,
                        nativeAdView
                    )


                    binding.nativeAdView.removeAllViews()
                    binding.nativeAdView.addView(nativeAdView)
                    NativeAdHelper.mode = 2
                    NativeAdHelper.loadNativeAd(this)
                    lastAdTimeMillis = Calendar.getInstance().timeInMillis
                }
            }
        } else if (NativeAdHelper.lastNativeAd != null) {
            val layout = layoutInflater.inflate(R.layout.native_media_ad_layout, null)
            val nativeAdView = layout as NativeAdView
            NativeAdHelper.lastNativeAd?.let {
                NativeAdHelper.populateNativeAdView(
                    it,
                    nativeAdView
                )

                binding.nativeAdView.removeAllViews()
                binding.nativeAdView.addView(nativeAdView)
                NativeAdHelper.mode = 1
                NativeAdHelper.loadNativeAd(this)
            }
        }


    }

    /**
     * Builds a title-less exit dialog whose text, rating bar and buttons depend on the "Rating"
     * flag, optionally shows a native ad in its frame, and leaves the closing to the no, yes and
     * rating listeners.
     */
    fun showExitDialog() {

        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.exit_dialog)
        val rateUsBar = dialog.findViewById<RatingBar>(R.id.simpleRatingBar)
        val rate = dialog.findViewById<TextView>(R.id.rating_btn)
        val textView = dialog.findViewById<TextView>(R.id.text)
        val exitBtnMain = dialog.findViewById<LinearLayout>(R.id.exit_btn_main)

        val frameLayout = dialog.findViewById<FrameLayout>(R.id.exit_native)

        val activity = this

        val sharedPref = activity.getSharedPreferences("weather", Context.MODE_PRIVATE)
        // The "Rating" flag in the "weather" file defaults to true, so until something sets it
        // false the dialog asks for a rating before exit.
        if (sharedPref.getBoolean("Rating", true)) {
            rateUsBar.visibility = View.VISIBLE
            textView.text = getString(R.string.please_rate_5_star_to_support_us_nthank_you)
        } else {
            textView.text = getString(R.string.do_you_want_to_exit)
            rateUsBar.visibility = View.GONE
        }
        // Not cancelable, so Back or a touch outside leaves it open; only its buttons close it.
        dialog.setCancelable(false)

        // Shows an ad and flips NativeAdHelper.mode the same way loadNativeAd does, but asks for
        // no new ad and leaves lastAdTimeMillis untouched.
        if (!AppClass.InAppPrefs.isInAppPurchased(this)) {
            if (NativeAdHelper.mode == 1) {
                if (NativeAdHelper.nativeAd != null) {
                    val layout = layoutInflater.inflate(R.layout.native_media_ad_layout, null)
                    val nativeAdView = layout as NativeAdView
                    NativeAdHelper.nativeAd?.let {
                        NativeAdHelper.populateNativeAdView(
                            it,
                            nativeAdView
                        )
                        frameLayout.removeAllViews()
                        frameLayout.addView(nativeAdView)
                        NativeAdHelper.mode = 2
                    }
                }
            } else if (NativeAdHelper.lastNativeAd != null) {
                val layout = layoutInflater.inflate(R.layout.native_media_ad_layout, null)
                val nativeAdView = layout as NativeAdView
                NativeAdHelper.lastNativeAd?.let {
                    NativeAdHelper.populateNativeAdView(
                        it,
                        nativeAdView
                    )

                    frameLayout.removeAllViews()
                    frameLayout.addView(nativeAdView)
                    NativeAdHelper.mode = 1


                }
            }
        }




        // Rereads the flag on each change; while it is true, five stars labels the button rate_us
        // and anything less labels it feedback, and the exit buttons are hidden in favour of that
        // button.
        rateUsBar.setOnRatingBarChangeListener { _, _, _ ->
            val activity = this@MainActivity
            val ratingPref = activity.getSharedPreferences("weather", Context.MODE_PRIVATE)
            if (ratingPref.getBoolean("Rating", true)) {
                val isFiveStars = rateUsBar.rating == 5f
                rate.text =
                    if (isFiveStars) activity.getString(R.string.rate_us) else activity.getString(R.string.feedback)
                exitBtnMain.visibility = View.GONE
                rate.visibility = View.VISIBLE
            } else {
                exitBtnMain.visibility = View.VISIBLE
                rate.visibility = View.GONE
            }
        }
        rate.setOnClickListener(RatingDialogOkListener(dialog, rate, this))


        val yes = dialog.findViewById<TextView>(R.id.yes)
        val no = dialog.findViewById<TextView>(R.id.no)


        // No goes to DismissAndCheckListener and yes to ExitAppClickListener; each gets the dialog
        // so it can close it.
        no.setOnClickListener(DismissAndCheckListener(dialog, this))
        yes.setOnClickListener(ExitAppClickListener(dialog, this))

        dialog.show()


    }

    /**
     * Back never finishes the activity directly; leaving always goes through the exit dialog.
     */
    override fun onBackPressed() {

        showExitDialog()
    }

    override fun onPause() {
        super.onPause()
        // The tracker made in onResume stops its location updates here; the next resume makes a
        // new one.
        locationTracker?.let { (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        activeInstance = null
    }

    /**
     * Reads grantResults by position, in the order onCreate asked: fine location, camera,
     * internet, network state, coarse location. Any single denial shows the toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty()) {
            val locationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
            val cameraPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
            val internetPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED
            val networkPermission = grantResults[3] == PackageManager.PERMISSION_GRANTED
            val coarsePermission = grantResults[4] == PackageManager.PERMISSION_GRANTED
            if ((!locationPermission || !cameraPermission) || (!internetPermission || !networkPermission) || !coarsePermission) {


                Toast.makeText(this, "Permission Denied, You cannot access location data and camera.",
                    Toast.LENGTH_SHORT).show()

                // From API 23 on, when the system says a rationale for fine location is due, an
                // OK/Cancel dialog runs PermissionRequestListener on OK, while Cancel only closes
                // it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
                    {
                        showMessageOKCancel("You need to allow access to both the permissions",
                            PermissionRequestListener(this))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Restores the reference that onStop cleared when the activity comes back into view.
        activeInstance = this
    }

    override fun onStop() {
        super.onStop()
        activeInstance = null
    }

    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(
            this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Created on the first requestForecast call and reused for every later one.
     */
    private val requestQueue by lazy { Volley.newRequestQueue(this) }

    /**
     * Asks for the forecast at latitudeText/longitudeText. The base URL is the "weatherApiUrl"
     * setting in "prefs" (default weatherApiUrl), so a run can point it at a local stand-in.
     */
    fun requestForecast() {
        // Example: with latitudeText "12.5" and longitudeText "-3.25", the URL is the base
        // followed by lat=12.5&lon=-3.25 and then the appid part; MainActivityHolder serves as
        // both the response and the error listener.
        val base = NativeAdHelper.getPref(this, "weatherApiUrl", weatherApiUrl) as String
        val listener = MainActivityHolder(this)
        requestQueue.add(ParamsRequest(base + latParam + latitudeText + lonQueryParam + longitudeText + appIdParam, listener, listener))
    }

    /**
     * True only when every one of the five permissions is granted; a single missing one makes
     * onCreate ask for all five again.
     */
    fun hasAllPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
