/*
 * Inflates privacy_dialog and exposes its scroll view, accept button and policy text as fields
 * looked up once. getRoot hands back the parentless root for the caller to place.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.R;

/** View binding of layout privacy_dialog. */
public final class PrivacyDialogBinding {
    public final LinearLayout rootView;
    public final ScrollView scrollView;
    public final Button accept;
    public final TextView privacyPolicy;

    private PrivacyDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.accept = rootView.findViewById(R.id.accept);
        this.privacyPolicy = rootView.findViewById(R.id.privacy_policy);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PrivacyDialogBinding inflate(LayoutInflater inflater) {
        // The root element must be a LinearLayout for this cast to hold. With a null parent, the
        // root's XML layout params are not applied.
        return new PrivacyDialogBinding((LinearLayout) inflater.inflate(R.layout.privacy_dialog, null, false));
    }
}
