/*
 * Robolectric tests of the home screen's location and weather flow and of the detail screen it
 * opens. Each test starts with the default zone set to UTC, permissions granted and only the
 * network provider enabled, with a last fix in Paris. A local WeatherServer serves a stub
 * forecast, and the app's weatherApiUrl preference points at it. Geocoder lookups go to
 * FakeGeocoder. Background work is awaited by polling while the main looper is idled, so that
 * tasks posted back to it run.
 */
package app.mainactivity.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;
import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.weatherdetails.ActivityWeatherDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import prefs.PrefsUtil;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherTest.FakeGeocoder.class)
public class WeatherTest {
    /** Answers with the place below, or fails like an offline geocoder. */
    @Implements(Geocoder.class)
    public static class FakeGeocoder {
        /**
         * Static so a test can switch it before the activity starts; setUp clears it so that one
         * test's failure mode never leaks into the next.
         */
        static boolean fail;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) throws IOException {
            if (fail) throw new IOException("offline");
            // The coordinates are ignored: every successful lookup gives locality Paris and
            // country France, whatever the fix.
            Address address = new Address(Locale.FRANCE);
            address.setLocality("Paris");
            address.setCountryName("France");
            return Collections.singletonList(address);
        }
    }

    /**
     * Saved so tearDown can restore it after setUp forces UTC, keeping the asserted day names
     * independent of the machine's zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private HttpServer server;
    private LocationManager locationManager;

    @Before
    public void setUp() throws IOException {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        FakeGeocoder.fail = false;
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the home screen's permission checks pass without any request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        locationManager = app.getSystemService(LocationManager.class);
        // GPS keeps its default state; locationOffShowsErrorAndRetryDialog switches both providers
        // off to reach the error path.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Paris with altitude 35.6. The stored altitude is asserted as "35", so the app keeps the
        // integer part; rounding would have given 36.
        moveTo(48.85, 2.35);
        // Port 0 lets the system choose a free port, which pointAt reads back from the server's
        // address.
        server = WeatherServer.start(0, "stubs/weatherserver/forecast.json");
        // Must follow the server start, since pointAt reads its port. The trailing "?" leaves the
        // app to append its query parameters.
        pointAt(WeatherServer.PATH + "?");
    }

    @After
    public void tearDown() {
        server.stop(0);
        TimeZone.setDefault(zone);
    }

    private void moveTo(double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAltitude(35.6);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    private void pointAt(String path) {
        // commit writes synchronously, so the URL is stored before any activity is built in the
        // test body.
        app.getSharedPreferences("prefs", 0).edit()
                .putString("weatherApiUrl", "http://localhost:" + server.getAddress().getPort() + path).commit();
    }

    /**
     * Tries up to 400 times with 10 ms sleeps, about four seconds, idling the main looper each
     * round. The final assert fails the test on timeout instead of returning silently.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * An exact 800 by 1600 measure and layout makes the RecyclerView create its child rows;
     * without it getChildAt returns null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        return list;
    }

    /**
     * setup drives the activity to resumed, and a set adapter on the weekly list shows the
     * forecast answer has been applied.
     */
    private MainActivity startHomeWithForecast() throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView weekly = home.findViewById(R.id.rv_weekly);
        waitFor(() -> weekly.getAdapter() != null);
        return home;
    }

    @Test
    public void locationIsStoredAndGeocoded() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // The place label only reads Paris once the geocoder answer has reached the main thread,
        // so the stored preferences can be checked after this.
        waitFor(() -> "Paris".equals(text(home.getWindow().getDecorView(), R.id.tv_place)));
        assertEquals("48.85", PrefsUtil.getString(home, "latitude"));
        assertEquals("2.35", PrefsUtil.getString(home, "longitude"));
        assertEquals("35", PrefsUtil.getString(home, "altitude"));
        // current_loc joins locality and country with a comma and a space.
        assertEquals("Paris, France", home.getSharedPreferences("weather", 0).getString("current_loc", null));
        // Location updates are registered while resumed and must all be removed by pause.
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        controller.pause();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void locationOffShowsErrorAndRetryDialog() throws InterruptedException {
        // With both providers off there is no fix, so the screen shows its error layout and an
        // alert dialog.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(View.VISIBLE, home.getBinding().errorLayout.getVisibility());
    }

    @Test
    public void failedLookupShowsErrorAndRetryFetchesAgain() throws InterruptedException {
        // The lookup throws, which must produce the place-not-found toast, the error layout and a
        // retry dialog.
        FakeGeocoder.fail = true;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(app.getString(R.string.weather_place_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.getBinding().errorLayout.getVisibility());

        // Cleared before the retry so that the second fetch succeeds and the content layout
        // returns.
        FakeGeocoder.fail = false;
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Paris".equals(text(home.getWindow().getDecorView(), R.id.tv_place)));
        assertEquals(View.VISIBLE, home.getBinding().contentLayout.getVisibility());
    }

    @Test
    public void forecastFillsCardAndWeeklyRows() throws InterruptedException {
        MainActivity home = startHomeWithForecast();
        // The stub forecast's current temperature, shown with the "°c" suffix.
        assertEquals("21°c", text(home.getWindow().getDecorView(), R.id.tv_temperature));
        RecyclerView weekly = laidOut(home.findViewById(R.id.rv_weekly));
        // The stub yields four daily rows. The first is named Saturday, with its temperature and
        // the zero_one_d icon, and the second Sunday.
        assertEquals(4, weekly.getAdapter().getItemCount());
        View first = weekly.getChildAt(0);
        assertEquals("Saturday", text(first, R.id.tv_day1));
        assertEquals("21°c", text(first, R.id.tv_temprature_start_day1));
        assertEquals(R.drawable.zero_one_d,
                shadowOf(((android.widget.ImageView) first.findViewById(R.id.imgday1)).getDrawable()).getCreatedFromResId());
        assertEquals("Sunday", text(weekly.getChildAt(1), R.id.tv_day1));
    }

    @Test
    public void serverErrorShowsErrorLayout() throws InterruptedException {
        // An unknown path makes the server answer with an error, which must show the error layout
        // and the weather-not-available toast.
        pointAt("/data/2.5/missing?");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> home.getBinding().errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.weather_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardAndForecastOpenDetailsAndBackReturns() throws InterruptedException {
        MainActivity home = startHomeWithForecast();
        // The live card opens the detail screen with condition "live weather", giving one row and
        // the place Paris.
        home.getBinding().layoutLiveWeather.performClick();
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals("live weather", live.getStringExtra("condition"));
        ActivityWeatherDetail detail = Robolectric.buildActivity(ActivityWeatherDetail.class, live).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("Paris", text(root, R.id.tv_detail_place));
        RecyclerView rows = laidOut(detail.findViewById(R.id.rv_forecast));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("21°c", text(rows.getChildAt(0), R.id.tv_temprature_start_day));
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());

        // Cleared so the next getNextStartedActivity returns only the intent from the row click
        // below.
        shadowOf(home).clearNextStartedActivities();
        // Any weekly row opens the forecast. In the detail list the first row reads Today, where
        // the weekly list names it Saturday.
        laidOut(home.findViewById(R.id.rv_weekly)).getChildAt(2).performClick();
        Intent forecast = shadowOf(home).getNextStartedActivity();
        assertEquals("forcast", forecast.getStringExtra("condition"));
        detail = Robolectric.buildActivity(ActivityWeatherDetail.class, forecast).setup().get();
        rows = laidOut(detail.findViewById(R.id.rv_forecast));
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Today", text(rows.getChildAt(0), R.id.tv_day));
        assertEquals("Sunday", text(rows.getChildAt(1), R.id.tv_day));

        shadowOf(home).clearNextStartedActivities();
        // The forecast card opens the same "forcast" condition as a weekly row.
        home.getBinding().layoutForcast.performClick();
        assertEquals("forcast", shadowOf(home).getNextStartedActivity().getStringExtra("condition"));

        // far away, the forecast is that place's
        moveTo(-33.9, 151.2);
        // A new home activity is built so that it reads the moved fix; its temperature of 17
        // instead of 21 shows the forecast follows the coordinates.
        home = startHomeWithForecast();
        assertEquals("17°c", text(home.getWindow().getDecorView(), R.id.tv_temperature));
        home.getBinding().layoutLiveWeather.performClick();
        detail = Robolectric.buildActivity(ActivityWeatherDetail.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // FakeGeocoder still answers Paris, so Sydney here comes with the forecast for the new
        // fix, not from the geocoder.
        assertEquals("Sydney", text(detail.getWindow().getDecorView(), R.id.tv_detail_place));
    }
}
