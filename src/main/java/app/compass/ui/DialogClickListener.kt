/*
 * Handles a click inside a dialog, with behavior chosen by mMode. In DEFAULT mode it opens
 * InappActivity from an ActivityCompasses host and dismisses the dialog. In any other mode it
 * treats the host as MainActivity and checks network connectivity. When the device is online and
 * MainActivity.locationTracker exists, it starts a LocationFetchThread and shows the content
 * layout. Otherwise it shows the error layout with a toast. The host's type must match the mode,
 * since each branch casts mActivity.
 */
package app.compass.ui

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.InappActivity
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity
import app.mainactivity.listeners.LocationFetchThread
import androidx.appcompat.app.AppCompatActivity

class DialogClickListener(
    private val mActivity: AppCompatActivity,
    private val dialog: Dialog,
    private val mMode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The mode decides which activity type is expected; a mismatched host makes the cast below
        // throw ClassCastException.
        if (mMode == DEFAULT) {
            val compassActivity = mActivity as ActivityCompasses
            compassActivity.startActivity(Intent(mActivity, InappActivity::class.java))
            dialog.dismiss()
        } else {
            val mainActivity = mActivity as MainActivity
            val connectivityManager =
                mainActivity.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo

            // A null active network counts as offline, as does one that is neither connected nor
            // connecting.
            val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting
            // When offline, the dialog stays open so the user can tap again after reconnecting.
            if (!isConnected) {
                mainActivity.binding.errorLayout.visibility = View.VISIBLE
                mainActivity.binding.contentLayout.visibility = View.GONE
                Toast.makeText(mainActivity, "Internet not available", Toast.LENGTH_SHORT).show()
                return
            }
            dialog.dismiss()
            // The tracker is shared state read from the MainActivity companion; null is treated as
            // location being turned off.
            val locationTracker = MainActivity.locationTracker
            if (locationTracker != null) {
                // The fetch runs on its own thread, and the layouts switch to content at once
                // rather than after it finishes.
                LocationFetchThread(locationTracker, mainActivity).start()
                mainActivity.binding.errorLayout.visibility = View.GONE
                mainActivity.binding.contentLayout.visibility = View.VISIBLE
                return
            }
            mainActivity.binding.errorLayout.visibility = View.VISIBLE
            mainActivity.binding.contentLayout.visibility = View.GONE
            Toast.makeText(mainActivity, "Please Turn Location On", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val DEFAULT = 0
    }
}
