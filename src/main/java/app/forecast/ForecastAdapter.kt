/*
 * Shows a day-by-day weather forecast in a RecyclerView, one row per item. onCreateViewHolder
 * inflates a row layout and ForecastViewHolder looks up its day label, two temperature labels and
 * icon once. onBindViewHolder then fills those views from the item at the same position in items,
 * so items must not shrink without the adapter being told, or binding indexes past its end.
 */
package app.forecast;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class ForecastAdapter(var activity: Activity, list : ArrayList<ForecastItem>) : RecyclerView.Adapter<ForecastAdapter.ForecastViewHolder>() {
    var items: List<ForecastItem> = list
    class ForecastViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var dayText: TextView = view.findViewById(R.id.tv_day)
        var startTempText: TextView = view.findViewById(R.id.tv_temprature_start_day)
        var endTempText: TextView = view.findViewById(R.id.tv_temprature_end_day)
        var iconImage: ImageView = view.findViewById(R.id.imgday)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.forecast_days_list, parent, false)
        return ForecastViewHolder(view)

    }

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        // The timestamp is given in seconds.
        val seconds: Long = items[position].timestamp.toLong()
        // The timestamp is in seconds and Date takes milliseconds, so 86400 becomes 86400000.
        val netDate = Date(seconds * 1000)
        // "EEEE" yields the full weekday name, such as "Monday", in the default locale and time
        // zone.
        val sdf = SimpleDateFormat("EEEE")
        var dayOfTheWeek = sdf.format(netDate)
        holder.dayText.text = dayOfTheWeek
        // The first row shows "Today" in white in place of its weekday name; every other row keeps
        // the formatted weekday.
        if (position == 0) {
            holder.dayText.text = "Today"
            holder.dayText.setTextColor(Color.parseColor("#ffffff"))
        } else {
            holder.dayText.text = dayOfTheWeek
        }

        // The text is cut at the first dot, so 23.7 shows as "23°c" and -3.5 as "-3°c"; text with
        // no dot leaves startTemp empty, and only the unit shows.
        val startText = items[position].temperature.toString()
        val dotIndex = startText.indexOf(".")
        val startTemp = if (dotIndex >= 0) startText.substring(0, dotIndex) else ""
        holder.startTempText.text = startTemp + "°c"

        // Reads the same temperature field as the start label, so both labels show the same
        // number.
        val endText = items[position].temperature.toString()
        var result = ""
        // Copies characters up to the first dot, so 23.7 gives "23"; unlike the start label, text
        // with no dot is kept whole.
        for (i in endText.indices) {
            if (endText[i] == '.') {
                break
            }
            result += endText[i]
        }
        holder.endTempText.text = "$result°c"

        // Each icon code, such as "10d" or "10n", maps to its own drawable.
        if (items[position].icon.equals("50d")) {
            holder.iconImage.setImageResource(R.drawable.fifteen_d)
        } else if (items[position].icon.equals("50n")) {
            holder.iconImage.setImageResource(R.drawable.fifteen_n)
        } else if (items[position].icon.equals("13d")) {
            holder.iconImage.setImageResource(R.drawable.thirteen_d)
        } else if (items[position].icon.equals("13n")) {
            holder.iconImage.setImageResource(R.drawable.thirteen_n)
        } else if (items[position].icon.equals("11d")) {
            holder.iconImage.setImageResource(R.drawable.eleven_d)
        } else if (items[position].icon.equals("11n")) {
            holder.iconImage.setImageResource(R.drawable.eleven_n)
        } else if (items[position].icon.equals("10d")) {
            holder.iconImage.setImageResource(R.drawable.ten_d)
        } else if (items[position].icon.equals("10n")) {
            holder.iconImage.setImageResource(R.drawable.ten_n)
        } else if (items[position].icon.equals("09d")) {
            holder.iconImage.setImageResource(R.drawable.zero_nine_d)
        } else if (items[position].icon.equals("09n")) {
            holder.iconImage.setImageResource(R.drawable.zero_nine_n)
        } else if (items[position].icon.equals("04d")) {
            holder.iconImage.setImageResource(R.drawable.zero_four_d)
        } else if (items[position].icon.equals("04n")) {
            holder.iconImage.setImageResource(R.drawable.zero_four_n)
        } else if (items[position].icon.equals("03d")) {
            holder.iconImage.setImageResource(R.drawable.zero_three_d)
        } else if (items[position].icon.equals("03n")) {
            holder.iconImage.setImageResource(R.drawable.zero_three_n)
        } else if (items[position].icon.equals("02d")) {
            holder.iconImage.setImageResource(R.drawable.zero_two_d)
        } else if (items[position].icon.equals("02n")) {
            holder.iconImage.setImageResource(R.drawable.zero_two_n)
        } else if (items[position].icon.equals("01d")) {
            holder.iconImage.setImageResource(R.drawable.zero_one_d)
        } else {
            holder.iconImage.setImageResource(R.drawable.zero_one_n)
        }

    }

}
