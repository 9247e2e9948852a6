package app.compass.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.compassactivity.ActivityCompasses;

/**
 * Toggles the compass screen's bottom sheet between expanded and collapsed on each click.
 */
public final class BottomSheetToggleListener implements View.OnClickListener {
    public final ActivityCompasses activity;

    public BottomSheetToggleListener(ActivityCompasses activityCompasses) {
        this.activity = activityCompasses;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityCompasses activityCompasses = this.activity;
        BottomSheetBehavior<View> bottomSheetBehavior = activityCompasses.bottomSheetBehavior;
        // collapse (4) an expanded (3) sheet, otherwise expand it
        boolean z = true;
        // A null behavior counts as not expanded. The expand branch then also returns on null, so
        // clicks before the sheet exists do nothing. The field is read again in each branch rather
        // than cached.
        if (!(bottomSheetBehavior != null && bottomSheetBehavior.getState() == 3)) {
            z = false;
        }
        if (z) {
            BottomSheetBehavior<View> bottomSheetBehavior2 = activityCompasses.bottomSheetBehavior;
            if (bottomSheetBehavior2 == null) {
                return;
            }
            bottomSheetBehavior2.setState(4);
            return;
        }
        BottomSheetBehavior<View> bottomSheetBehavior3 = activityCompasses.bottomSheetBehavior;
        if (bottomSheetBehavior3 == null) {
            return;
        }
        bottomSheetBehavior3.setState(3);
    }
}
