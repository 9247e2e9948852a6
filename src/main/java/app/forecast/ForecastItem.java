package app.forecast;

/**
 * One forecast entry: its time as seconds since the epoch (text), the temperature in °C and the
 * OpenWeatherMap icon code ("01d"...). place is the forecast's city, filled on the first entry.
 */
public class ForecastItem {
    public String timestamp = "0";
    public double temperature;
    public String icon = "";
    public String place = "";
}
