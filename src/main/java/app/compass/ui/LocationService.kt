/*
 * Reads a device position through LocationManager as soon as it is constructed, using the Context
 * it receives. The locationFetch getter checks the network and GPS providers and registers this
 * object for updates on the enabled ones. It copies the last known fix into the public loc,
 * latitude and longitude fields. canGetLocation records whether either provider was enabled.
 * Callers read these @JvmField fields after construction or after reading locationFetch again.
 */
package app.compass.ui

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import app.util.PermissionHelper

class LocationService(context: Context) : Service(), LocationListener {
    private var context: Context? = context
    private var locationManager: LocationManager? = null
    var isGPSEnabled = false
    @JvmField var canGetLocation = false
    @JvmField var loc: Location? = null
    @JvmField var latitude = 0.0
    @JvmField var longitude = 0.0


    /**
     * 1000 * 60 = 60000 ms, so at most one update per minute from each provider.
     */
    private val minTime = (1000 * 60).toLong()
    private val minDistance = 10L //meters

    /**
     * The properties used by the getter are declared above this block, so their initializers have
     * already run when it executes; locationFetch has no backing field, so declaring it below is
     * fine.
     */
    init {
        // Query the providers right away so the last known position is available
        locationFetch
    }

    /**
     * Each read queries the providers again and registers the listener again. The result can be
     * null when no provider is enabled, no last fix exists, or a call throws.
     */
    val locationFetch: Location?
        get() {
            try {
                locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetWorkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                if (isGPSEnabled || isNetWorkEnabled) {
                    // This is only ever set to true here; a later read with both providers off
                    // leaves the earlier value.
                    canGetLocation = true

                    if (isNetWorkEnabled) {
                        if (PermissionHelper.checkPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && PermissionHelper.checkPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        ) {
                            Toast.makeText(context, "Permission needed", Toast.LENGTH_SHORT).show()
                        }

                        // The minimum distance is a Float in this API, so 10L becomes 10.0f
                        // meters.
                        locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance.toFloat(), this)
                        Log.d("Network", "Network")
                        if (locationManager != null) {
                            loc = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                            if (loc != null) {
                                latitude = loc!!.latitude
                                longitude = loc!!.longitude
                            }
                        }
                    }
                    if (isGPSEnabled) {
                        // GPS is used only when no fix is held yet, so a network fix wins. Because
                        // loc keeps its value across reads, any earlier non-null fix also skips
                        // GPS.
                        if (loc == null) {
                            locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance.toFloat(), this)
                            Log.d("GPS Enabled", "GPS Enabled")
                            if (locationManager != null) {
                                loc = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                                if (loc != null) {
                                    latitude = loc!!.latitude
                                    longitude = loc!!.longitude
                                }
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                // Any failure, such as a SecurityException from the location calls, is printed,
                // and the getter still returns the current loc.
                e.printStackTrace()
            }
            return loc
        }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Fixes delivered here do not change loc, latitude or longitude; those come only from
     * getLastKnownLocation in locationFetch.
     */
    override fun onLocationChanged(location: Location) {

    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
