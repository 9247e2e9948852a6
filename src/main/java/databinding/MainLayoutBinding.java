/*
 * Inflates main_layout and keeps references to its views as final fields: the drawer and toolbar,
 * the compass and weather sections, the progress, content and error views, and the native ad
 * container. The private constructor calls findViewById once for each field on the DrawerLayout
 * root, so later access is a field read rather than a search of the tree. inflate is the only
 * factory, and it returns a tree with no parent for the caller to place.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;

/**
 * Views of main_layout, looked up once by id.
 */
public final class MainLayoutBinding {
    public final DrawerLayout root;
    public final MaterialToolbar mainActivityToolbar;
    public final NavigationView navigationDrawer;
    public final LinearLayout mainLayout;
    public final LinearLayout exitLayout;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    /**
     * ShowNoLocationTask shows errorLayout and hides contentLayout in the same step, so the two
     * act as alternatives.
     */
    public final TextView errorLayout;
    public final TextView tvCompasss;
    public final TextView tvLiveWeather;
    public final ImageView ivDarkmode;
    public final LinearLayout compassLayout;
    /**
     * The generic findViewById casts on assignment, so the compass_recycler element must be a
     * CarouselRecyclerview or a subclass of it, or a ClassCastException is thrown.
     */
    public final CarouselRecyclerview compassRecycler;
    public final LinearLayout weatherLayout;
    public final LinearLayout layoutLiveWeather;
    public final LinearLayout layoutForcast;
    public final FrameLayout nativeAdView;

    private MainLayoutBinding(DrawerLayout root) {
        this.root = root;
        mainActivityToolbar = root.findViewById(R.id.main_activity_toolbar);
        navigationDrawer = root.findViewById(R.id.navigation_drawer);
        mainLayout = root.findViewById(R.id.main_layout);
        exitLayout = root.findViewById(R.id.exit_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        contentLayout = root.findViewById(R.id.content_layout);
        errorLayout = root.findViewById(R.id.error_layout);
        tvCompasss = root.findViewById(R.id.tv_compasss);
        tvLiveWeather = root.findViewById(R.id.tv_live_weather);
        ivDarkmode = root.findViewById(R.id.iv_darkmode);
        compassLayout = root.findViewById(R.id.compass_layout);
        compassRecycler = root.findViewById(R.id.compass_recycler);
        weatherLayout = root.findViewById(R.id.weather_layout);
        layoutLiveWeather = root.findViewById(R.id.layout_live_weather);
        layoutForcast = root.findViewById(R.id.layout_forcast);
        nativeAdView = root.findViewById(R.id.native_ad_view);
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are dropped and the tree is left
        // unattached.
        View root = inflater.inflate(R.layout.main_layout, null, false);
        // This cast requires main_layout's root element to be a DrawerLayout.
        return new MainLayoutBinding((DrawerLayout) root);
    }
}
