/*
 * Inflates activity_compasses and holds direct references to the compass screen's views as final
 * fields. Each field is found once by id in the private constructor. inflate is the only way to
 * create an instance, and the root it returns has no parent, so the caller must attach it, for
 * example as the content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;

/**
 * Views of activity_compasses, looked up once by id.
 */
public final class ActivityCompassesBinding {
    public final CoordinatorLayout root;
    public final ImageView backArrow;
    public final TextView statusText;
    public final TextView directionText;
    public final ImageView compassDial;
    public final ImageView pointerImage;
    public final LinearLayout bottomSheet;
    public final TextView sheetHandle;
    public final RecyclerView styleRecycler;

    /**
     * findViewById returns null for an id that is not in the layout, and that field then stays
     * null.
     */
    private ActivityCompassesBinding(CoordinatorLayout root) {
        this.root = root;
        backArrow = root.findViewById(R.id.back_arrow);
        statusText = root.findViewById(R.id.status_text);
        directionText = root.findViewById(R.id.direction_text);
        compassDial = root.findViewById(R.id.compass_dial);
        pointerImage = root.findViewById(R.id.pointer_image);
        bottomSheet = root.findViewById(R.id.bottom_sheet);
        sheetHandle = root.findViewById(R.id.sheet_handle);
        styleRecycler = root.findViewById(R.id.style_recycler);
    }

    public static ActivityCompassesBinding inflate(LayoutInflater inflater) {
        // Because the parent is null, the tree is standalone and the root element's XML layout
        // params are not applied.
        View root = inflater.inflate(R.layout.activity_compasses, null, false);
        // This cast requires the layout's root element to be a CoordinatorLayout; any other root
        // type throws ClassCastException.
        return new ActivityCompassesBinding((CoordinatorLayout) root);
    }
}
