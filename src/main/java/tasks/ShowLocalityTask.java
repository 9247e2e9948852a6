/*
 * Writes the place held in ref into the home screen's place label and then starts the forecast
 * request, so each locality shown is followed by one forecast fetch.
 */
package tasks;

import android.widget.TextView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import kotlin.jvm.internal.Ref;

/** Posted by LocationFetchThread (kind 1): shows the locality on the weather card, then asks for the forecast. */
public final class ShowLocalityTask implements Runnable {
    public final int kind;
    /**
     * Untyped holder whose element must be a String or null by the time run is called, or the cast
     * throws.
     */
    public final Ref.ObjectRef ref;
    public final MainActivity activity;

    public ShowLocalityTask(int kind, Ref.ObjectRef ref, MainActivity activity) {
        this.kind = kind;
        this.ref = ref;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((TextView) this.activity.findViewById(R.id.tv_place)).setText((String) this.ref.element);
        // Called only after the label is set, so the forecast request follows the place update.
        this.activity.requestForecast();
    }
}
