/*
 * Builds the compass screen from three parallel style tables. The picker grid gets one row per
 * style, and the requested type is selected unless the adapter reports it locked. setupCompassView
 * then shows that style's dial and pointer. A locked type goes through the same
 * CompassItemClickListener path as a tap on its row. The activity is handed to CompassAdapter as
 * its RewardCallback, which is why setupCompassView and showRewardedAd are overrides. The heading
 * sensor runs only between onResume and onPause.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import app.compass.ui.BottomSheetToggleListener;
import app.compass.ui.CompassAdapter;
import app.compass.ui.CompassItemClickListener;
import app.compass.ui.CompassModel;
import app.compass.ui.CompassSensorListener;
import app.compass.ui.DialogClickListener;
import app.compass.ui.LoadAdClickListener;
import app.compass.ui.NavClickListener;
import app.compass.ui.NotSupportedDialogListener;
import app.sensor.CompassSensor;

import databinding.ActivityCompassesBinding;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;

/**
 * The compass screen, opened from the home carousel with the "compass_type" extra (0..7, the
 * order of STYLE_NAMES; 3 is the qibla compass). The sensor heading turns the pointer, or with the
 * qibla style the dial. The bottom sheet holds the style picker.
 */
public class ActivityCompasses extends AppCompatActivity implements CompassAdapter.RewardCallback {
    /**
     * Index of the qibla style in the tables below; it alone gets the qibla pointer and sets
     * isQiblaMode.
     */
    private static final int QIBLA = 3;
    /**
     * Index i of STYLE_NAMES, STYLE_ICONS and STYLE_DIALS describes the same style, and the loop
     * in onCreate runs to STYLE_NAMES.length while indexing the other two, so all three must keep
     * the same length and order.
     */
    private static final int[] STYLE_NAMES = {R.string.standard_compass, R.string.digital_compass,
            R.string.camera_compass, R.string.qibla_compass, R.string.satellite_compass,
            R.string.map_compass, R.string.aviation_compass, R.string.vintage_compass};
    private static final int[] STYLE_ICONS = {R.drawable.standard_compass_icon_compass, R.drawable.digital_compass_icon,
            R.drawable.camera_compass_icon, R.drawable.qibla_compass_icon, R.drawable.sattelite_compass_icon,
            R.drawable.map_compass_icon, R.drawable.aviation_compass_con, R.drawable.vintage_compass_icon};
    private static final int[] STYLE_DIALS = {R.drawable.dial_standard, R.drawable.dial_digital,
            R.drawable.dial_camera, R.drawable.dial_qibla, R.drawable.dial_satellite,
            R.drawable.dial_map, R.drawable.dial_aviation, R.drawable.dial_vintage};

    public String logTag = "ActivityCompasses";
    public g5.a_2 interstitialAd;
    public n5.b_2 rewardedAd;
    public ProgressDialog progressDialog;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Set in setupCompassView from the selected style; true only for position 3.
     */
    public boolean isQiblaMode;
    public float currentAzimuth;
    private ActivityCompassesBinding binding;
    private CompassAdapter compassAdapter;
    private CompassSensor compassSensor;

    public ActivityCompassesBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassesBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // A missing extra gives 0, the standard compass.
        int compassType = getIntent().getIntExtra("compass_type", 0);

        ArrayList<CompassModel> items = new ArrayList<>();
        ArrayList<Integer> dials = new ArrayList<>();
        ArrayList<Integer> pointers = new ArrayList<>();
        for (int i = 0; i < STYLE_NAMES.length; i++) {
            items.add(new CompassModel(getString(STYLE_NAMES[i]), STYLE_ICONS[i]));
            dials.add(STYLE_DIALS[i]);
            // Every style but qibla shares the needle, so pointers holds seven needles and the
            // qibla pointer at index 3.
            pointers.add(i == QIBLA ? R.drawable.pointer_qibla : R.drawable.pointer_needle);
        }
        compassAdapter = new CompassAdapter(this, items, this, binding.compassDial, binding.pointerImage,
                dials, pointers, 0);
        // For a locked type, selectedPosition keeps the adapter's own value until the click below
        // is handled. An unlocked compass_type 5 selects position 5, and setupCompassView then
        // shows dial_map with the needle.
        boolean locked = compassAdapter.isLocked(compassType);
        if (!locked) {
            compassAdapter.selectedPosition = compassType;
        }
        // Four columns put the eight styles in two rows.
        binding.styleRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.styleRecycler.setAdapter(compassAdapter);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        binding.sheetHandle.setOnClickListener(new BottomSheetToggleListener(this));
        binding.backArrow.setOnClickListener(new NavClickListener(this, 0));
        // Must run after selectedPosition is settled, since it reads it to pick the images.
        setupCompassView();
        // A fresh view holder is made only to feed the click listener, as the recycler has no
        // laid-out rows during onCreate.
        if (locked) {
            // a locked type opened from home gets what a tap on its row gives; standard until then
            new CompassItemClickListener(compassAdapter, compassType,
                    compassAdapter.onCreateViewHolder(binding.styleRecycler, 0)).onClick(binding.styleRecycler);
        }

        compassSensor = new CompassSensor(this, new CompassSensorListener(this));
        // The dialog cannot be cancelled, so its OK button, handled by NotSupportedDialogListener,
        // is the only way past it.
        if (!compassSensor.isSupported()) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_not_supported);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.not_supported_ok).setOnClickListener(new NotSupportedDialogListener(this, this, dialog));
            dialog.show();
        }
    }

    /**
     * Selects the locked style whose rewarded ad was offered, if any, and shows the dial and pointer
     * of the selected style; the qibla style turns the dial towards north and the pointer to the qibla.
     */
    @Override
    public void setupCompassView() {
        // A negative requestedPosition means no locked style is pending. Otherwise it becomes the
        // selection, updateSelection takes over and the views are not touched here.
        if (compassAdapter.requestedPosition >= 0) {
            compassAdapter.selectedPosition = compassAdapter.requestedPosition;
            compassAdapter.updateSelection();
            return;
        }
        int style = compassAdapter.selectedPosition;
        isQiblaMode = style == QIBLA;
        // Stops any animation still running on the dial before its image is swapped, so a rotation
        // set for the old style does not carry over.
        binding.compassDial.clearAnimation();
        binding.compassDial.setImageResource(compassAdapter.primaryImages.get(style));
        binding.pointerImage.setImageResource(compassAdapter.secondaryImages.get(style));
    }

    /** Offers a rewarded ad (LoadAdClickListener) or the purchase screen for a locked style. */
    @Override
    public void showRewardedAd() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_reward);
        // This dialog stays cancelable, so back closes it with neither choice taken.
        dialog.findViewById(R.id.watch_ad).setOnClickListener(new LoadAdClickListener(this, dialog));
        dialog.findViewById(R.id.go_pro).setOnClickListener(new DialogClickListener(this, dialog, DialogClickListener.DEFAULT));
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // compassSensor is created in onCreate before any resume; each start here is paired with
        // the stop in onPause.
        compassSensor.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        compassSensor.stop();
    }
}
