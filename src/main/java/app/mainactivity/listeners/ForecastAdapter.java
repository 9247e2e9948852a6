/*
 * Binds a list of ForecastItem entries into a RecyclerView, with one weekly_forcast_layout row per
 * item. onCreateViewHolder inflates a row and wraps it in a ForecastViewHolder, which looks up its
 * four child views once. onBindViewHolder then reads the item at the bound position and writes its
 * timestamp as a weekday name. It also writes the integer part of the temperature into both
 * temperature views, picks a drawable from the icon string and attaches a click listener. The list
 * is kept by reference, so getItemCount follows its current size.
 */
package app.mainactivity.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

import app.forecast.ForecastItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ForecastAdapter extends RecyclerView.Adapter {
    /**
     * Activity that ForecastClickListener starts the detail screen from.
     */
    public Activity activity;
    /**
     * Context used only to get the LayoutInflater in onCreateViewHolder.
     */
    public Context context;
    public List<ForecastItem> forecasts;

    /**
     * Caches the row's child views so that each rebind skips the findViewById searches.
     */
    public static final class ForecastViewHolder extends RecyclerView.ViewHolder {
        public TextView dayView;
        public ImageView iconView;
        public TextView tempEndView;
        public TextView tempStartView;

        public ForecastViewHolder(View view) {
            super(view);
            this.dayView = view.findViewById(R.id.tv_day1);
            this.tempStartView = view.findViewById(R.id.tv_temprature_start_day1);
            this.tempEndView = view.findViewById(R.id.tv_temprature_end_day1);
            this.iconView = view.findViewById(R.id.imgday1);
        }
    }

    /**
     * The first MainActivity becomes activity and the second becomes context. The list is stored
     * as passed, not copied, so later edits to it change what getItemCount reports.
     */
    public ForecastAdapter(MainActivity mainActivity, MainActivity context, ArrayList<ForecastItem> arrayList) {
        this.context = context;
        this.activity = mainActivity;
        this.forecasts = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.forecasts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageView view;
        int drawable;
        // The cast holds because onCreateViewHolder only ever creates a ForecastViewHolder.
        ForecastViewHolder forecastViewHolder = (ForecastViewHolder) viewHolder;
        int i2 = i;
        TextView dayView = forecastViewHolder.dayView;
        // The timestamp is in seconds
        Date date = new Date(Long.parseLong(this.forecasts.get(i2).timestamp) * 1000L);
        // EEEE gives the full weekday name, such as Monday, in the default locale and time zone. A
        // timestamp that is not a plain integer makes parseLong throw before this line runs.
        dayView.setText(new SimpleDateFormat("EEEE").format(date));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.forecasts.get(i2).temperature);
        stringBuilder.append("");
        String str = stringBuilder.toString();
        int i3 = 0;
        // The string form is cut at the first dot. For 23.6, indexOf gives 2 and the view shows
        // 23°c; a value with no dot, such as 23, leaves an empty string and the view shows only
        // °c.
        int indexOf = str.indexOf(".");
        if (indexOf >= 0) {
            str = str.substring(0, indexOf);
        } else {
            str = "";
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(str);
        stringBuilder2.append("°c");
        forecastViewHolder.tempStartView.setText(stringBuilder2.toString());
        str = "";
        stringBuilder = new StringBuilder();
        stringBuilder.append(this.forecasts.get(i2).temperature);
        stringBuilder.append("");
        // This is the same text as for the start view. The loop below copies characters until it
        // reaches a dot, so 23.6 gives 23, but a value with no dot, such as 23, is kept whole and
        // shows as 23°c.
        String stringBuilder2b = stringBuilder.toString();
        int length2 = stringBuilder2b.length();
        // Integer part of the temperature, up to the first '.'
        while (i3 < length2 && stringBuilder2b.charAt(i3) != '.') {
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append(str);
            stringBuilder3.append(stringBuilder2b.charAt(i3));
            str = stringBuilder3.toString();
            i3++;
        }
        stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append("°c");
        forecastViewHolder.tempEndView.setText(stringBuilder.toString());

        // The icon string is matched exactly, and each listed code picks its own day or night
        // drawable. Any other value, including 01n, falls through to zero_one_n.
        if (this.forecasts.get(i2).icon.equals("50d")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.fifteen_d;
        } else if (this.forecasts.get(i2).icon.equals("50n")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.fifteen_n;
        } else if (this.forecasts.get(i2).icon.equals("13d")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.thirteen_d;
        } else if (this.forecasts.get(i2).icon.equals("13n")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.thirteen_n;
        } else if (this.forecasts.get(i2).icon.equals("11d")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.eleven_d;
        } else if (this.forecasts.get(i2).icon.equals("11n")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.eleven_n;
        } else if (this.forecasts.get(i2).icon.equals("10d")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.ten_d;
        } else if (this.forecasts.get(i2).icon.equals("10n")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.ten_n;
        } else if (this.forecasts.get(i2).icon.equals("09d")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_nine_d;
        } else if (this.forecasts.get(i2).icon.equals("09n")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_nine_n;
        } else if (this.forecasts.get(i2).icon.equals("04d")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_four_d;
        } else if (this.forecasts.get(i2).icon.equals("04n")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_four_n;
        } else if (this.forecasts.get(i2).icon.equals("03d")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_three_d;
        } else if (this.forecasts.get(i2).icon.equals("03n")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_three_n;
        } else if (this.forecasts.get(i2).icon.equals("02d")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_two_d;
        } else if (this.forecasts.get(i2).icon.equals("02n")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_two_n;
        } else if (this.forecasts.get(i2).icon.equals("01d")) {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_one_d;
        } else {
            view = forecastViewHolder.iconView;
            drawable = R.drawable.zero_one_n;
        }
        view.setImageResource(drawable);
        // A new listener is made on each bind and it keeps no position, so every row opens the
        // same detail screen.
        forecastViewHolder.itemView.setOnClickListener(new ForecastClickListener(this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.weekly_forcast_layout, viewGroup, false);
        return new ForecastViewHolder(inflate);
    }
}
