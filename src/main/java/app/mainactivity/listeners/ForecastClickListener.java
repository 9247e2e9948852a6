/*
 * Opens ActivityWeatherDetail from the adapter's activity whenever a forecast row is clicked,
 * passing the extra condition with the value forcast. The clicked view and the row position are
 * not used.
 */
package app.mainactivity.listeners;

import android.content.Intent;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.weatherdetails.ActivityWeatherDetail;

public final class ForecastClickListener implements View.OnClickListener {
    public final ForecastAdapter adapter;

    public ForecastClickListener(ForecastAdapter forecastAdapter) {
        this.adapter = forecastAdapter;
    }

    @Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.activity, ActivityWeatherDetail.class);
		intent.putExtra("condition", "forcast");
		adapter.activity.startActivity(intent);
    }
}
