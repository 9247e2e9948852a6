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
        BottomSheetBehavior<View> bottomSheetBehavior = activity.bottomSheetBehavior;
        // collapse an expanded sheet, otherwise expand it
        // A null behavior counts as not expanded. The expand branch then also returns on null, so
        // clicks before the sheet exists do nothing. The field is read again in each branch rather
        // than cached.
        boolean expanded = bottomSheetBehavior != null
                && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        if (expanded) {
            BottomSheetBehavior<View> bottomSheetBehavior2 = activity.bottomSheetBehavior;
            if (bottomSheetBehavior2 == null) {
                return;
            }
            bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        BottomSheetBehavior<View> bottomSheetBehavior3 = activity.bottomSheetBehavior;
        if (bottomSheetBehavior3 == null) {
            return;
        }
        bottomSheetBehavior3.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
