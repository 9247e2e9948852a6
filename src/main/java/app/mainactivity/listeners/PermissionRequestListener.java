/*
 * Asks for location, camera and network permissions when the dialog button is pressed. It passes
 * the activity's permissionRequestCode so the result can be matched in the permission callback.
 * Activity.requestPermissions exists from API 23 (M), so on older releases the click does nothing.
 */
package app.mainactivity.listeners;

import android.content.DialogInterface;
import android.os.Build;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Requests the app's permissions when the dialog button is clicked.
 */
public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public PermissionRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA",
                    "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
                    "android.permission.ACCESS_COARSE_LOCATION"}, activity.permissionRequestCode);
        }
    }
}
