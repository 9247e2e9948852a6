/*
 * Fills the weather detail screen from MainActivity's companion state. The "condition" extra picks
 * the title and the row list, the place label always comes from the current entry, and
 * ForecastAdapter draws the rows.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.weatherdetails;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import app.ads.NavigationClickListener;
import app.forecast.ForecastAdapter;
import app.forecast.ForecastItem;

import java.util.ArrayList;

/**
 * Weather details. Condition "live weather" shows the current entry (sharedState), "forcast" the
 * daily list (sharedStateList), both as rows whose first one reads Today.
 */
public class ActivityWeatherDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_detail);
        // Kind 1 of NavigationClickListener; the splash privacy link uses kind 0.
        findViewById(R.id.btn_back).setOnClickListener(new NavigationClickListener(this, 1));
        TextView title = findViewById(R.id.tv_title);
        ArrayList<ForecastItem> items;
        // Only the exact "forcast" spelling selects the forecast. Any other value, or a missing
        // extra, which equals treats as null, shows the live entry.
        if ("forcast".equals(getIntent().getStringExtra("condition"))) {
            title.setText(R.string.weather_forecast);
            items = MainActivity.Companion.getSharedStateList();
        } else {
            title.setText(R.string.weather_live);
            // The single current entry is wrapped in a list so that one adapter serves both cases,
            // giving exactly one row.
            items = new ArrayList<>();
            items.add(MainActivity.Companion.getSharedState());
        }
        ((TextView) findViewById(R.id.tv_detail_place)).setText(MainActivity.Companion.getSharedState().place);
        ((RecyclerView) findViewById(R.id.rv_forecast)).setAdapter(new ForecastAdapter(this, items));
    }
}
