/*
 * Runs on its own thread to turn the LocationService's current fix into stored coordinates and a
 * place name, then posts a UI runnable back to MainActivity. It refreshes latitude and longitude
 * from the service's loc when present, saves them as strings through PrefsUtil and into the
 * activity's text fields, and stores altitude. It then reverse-geocodes the point with
 * Geocoder.getFromLocation, which blocks while it looks up the address, so this work stays off the
 * UI thread. The outcome picks what runs on the UI thread: ShowLocalityTask with the locality,
 * PlaceNotFoundRunnable and then ShowNoLocationTask when geocoding fails, or LocationOffRunnable
 * when the service cannot give a location.
 */
package app.mainactivity.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import app.compass.ui.LocationService;

import core.ShowNoLocationTask;

import kotlin.jvm.internal.Ref;

import prefs.PrefsUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import tasks.ShowLocalityTask;

public final class LocationFetchThread extends Thread {
    public final MainActivity activity;

    public final LocationService state;

    @Override
    public final void run() {
        MainActivity mainActivity;
        Runnable runnable;
        // When no location is available, nothing is stored and only the LocationOffRunnable is posted.
        if (state.canGetLocation) {
            Location lastLocation = state.loc;
            // When loc is null, the value already held in state.latitude is used unchanged; the
            // same holds for longitude below.
            if (lastLocation != null) {
                state.latitude = lastLocation.getLatitude();
            }
            double latitude = state.latitude;
            Location location2 = state.loc;
            if (location2 != null) {
                state.longitude = location2.getLongitude();
            }
            double longitude = state.longitude;
            String str = "";
            // Appending a double gives its Double.toString text, so 51.5 becomes "51.5". That text
            // goes both to preferences and to the activity fields.
            StringBuilder stringBuilder = new StringBuilder(str);
            stringBuilder.append(latitude);
            PrefsUtil.saveString(activity, "latitude", stringBuilder.toString());
            StringBuilder stringBuilder2 = new StringBuilder(str);
            stringBuilder2.append(longitude);
            PrefsUtil.saveString(activity, "longitude", stringBuilder2.toString());
            mainActivity = activity;
            stringBuilder = new StringBuilder(str);
            stringBuilder.append(latitude);
            mainActivity.latitudeText = stringBuilder.toString();
            mainActivity = activity;
            stringBuilder = new StringBuilder(str);
            stringBuilder.append(longitude);
            mainActivity.longitudeText = stringBuilder.toString();
            Location location1 = state.getLocationFetch();
            // Altitude is saved only for a non-null fix with a non-zero altitude, and the int cast
            // truncates it, so 123.9 is stored as "123".
            if (!(location1 == null || location1.getAltitude() == 0)) {
                PrefsUtil.saveString(activity, "altitude", String.valueOf((int) location1.getAltitude()));
            }
            List fromLocation;
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            try {
                // Only the first address is requested, and only index 0 is read below.
                fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
                // After this runnable is queued, fromLocation is null, so the else branch also
                // queues ShowNoLocationTask. Both then run on the UI thread in that order.
                activity.runOnUiThread(new PlaceNotFoundRunnable(1, activity));
                fromLocation = null;
            }
            // Mutable holder passed to ShowLocalityTask. It starts as str and is replaced by the
            // locality once one is found.
            Ref.ObjectRef ref = new Ref.ObjectRef();
            ref.element = str;
            if (fromLocation != null) {
                // Nothing is posted to the UI when no locality was found
                if (fromLocation.size() <= 0 || ((Address) fromLocation.get(0)).getLocality() == null) {
                    return;
                }
                System.out.println(((Address) fromLocation.get(0)).getLocality());
                Object value = fromLocation.get(0);
                ref.element = ((Address) value).getLocality();
                String countryName = ((Address) fromLocation.get(0)).getCountryName();
                // current_loc is written only when both parts are non-null, in the form "Locality,
                // Country", such as "Lyon, France". apply saves it in the background.
                if (!(ref.element == null || countryName == null)) {
                    Context context = activity;
                    StringBuilder stringBuilder3 = new StringBuilder(str);
                    stringBuilder3.append((String) ref.element);
                    stringBuilder3.append(", ");
                    stringBuilder3.append(countryName);
                    String currentLoc = stringBuilder3.toString();
                    if (currentLoc != null) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("weather", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("current_loc", currentLoc);
                        editor.apply();
                    }
                }
                mainActivity = activity;
                // This runs even when countryName was null, because only the preference write
                // depends on it.
                runnable = new ShowLocalityTask(1, ref, mainActivity);
            } else {
                mainActivity = activity;
                runnable = new ShowNoLocationTask(0x3, mainActivity);
            }
        } else {
            mainActivity = this.activity;
            runnable = new LocationOffRunnable(2, mainActivity);
        }
        mainActivity.runOnUiThread(runnable);
    }

    public LocationFetchThread(LocationService locationService, MainActivity mainActivity) {
        super();
        this.state = locationService;
        this.activity = mainActivity;
    }
}
