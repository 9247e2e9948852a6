/*
 * Receives the forecast HTTP response as both Volley success and error listener for MainActivity.
 * onResponse parses the JSON text and rebuilds the shared daily list and shared current item on
 * MainActivity.Companion. It then fills the temperature text and weekly RecyclerView and shows the
 * content layout. onErrorResponse, which also handles parse failures, shows the error layout and a
 * toast instead.
 */
package app.mainactivity.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import app.forecast.ForecastItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds MainActivity for the forecast request, whose answer it parses into the home screen.
 */
public final class MainActivityHolder implements Response.Listener<String>, Response.ErrorListener {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Parses the OpenWeatherMap forecast: the first entry becomes sharedState, the first entry of
     * each day goes to sharedStateList. No units are asked for, so temperatures come in kelvin.
     */
    @Override
    public final void onResponse(String response) {
        ArrayList<ForecastItem> days = MainActivity.Companion.getSharedStateList();
        try {
            // A missing or malformed field anywhere throws JSONException. A missing "list" throws
            // before clear, so the previous days stay in the shared list.
            JSONObject json = new JSONObject(response);
            JSONArray list = json.getJSONArray("list");
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
            String lastDay = "";
            days.clear();
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.getJSONObject(i);
                long dt = entry.getLong("dt");
                ForecastItem item = new ForecastItem();
                item.timestamp = String.valueOf(dt);
                // Converts kelvin to Celsius, for example 293.15 - 273.15 = 20.0.
                item.temperature = entry.getJSONObject("main").getDouble("temp") - 273.15;
                item.icon = entry.getJSONArray("weather").getJSONObject(0).getString("icon");
                if (i == 0) {
                    item.place = json.getJSONObject("city").getString("name");
                    MainActivity.Companion.setSharedState(item);
                }
                // dt is in seconds, hence dt * 1000L for Date, and the day is formatted in the
                // device's default time zone. Entries stamped 21:00 and 00:00 the next local day
                // format to different yyyyMMdd strings, so both are added. Two entries on the same
                // day keep only the first.
                String day = dayFormat.format(new Date(dt * 1000L));
                if (!day.equals(lastDay)) {
                    days.add(item);
                    lastDay = day;
                }
            }
        } catch (JSONException e) {
            // Parse failures take the same path as network errors, and the return keeps the views
            // below from being filled.
            onErrorResponse(new VolleyError(e));
            return;
        }
        // The int cast truncates toward zero, so 20.9 shows as "20°c" and -0.5 shows as "0°c".
        ForecastItem current = MainActivity.Companion.getSharedState();
        ((TextView) activity.findViewById(R.id.tv_temperature)).setText((int) current.temperature + "°c");
        RecyclerView weekly = activity.findViewById(R.id.rv_weekly);
        weekly.setAdapter(new ForecastAdapter(activity, activity, days));
        activity.getBinding().errorLayout.setVisibility(View.GONE);
        activity.getBinding().contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.getBinding().errorLayout.setVisibility(View.VISIBLE);
        activity.getBinding().contentLayout.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.weather_not_available, Toast.LENGTH_SHORT).show();
    }
}
