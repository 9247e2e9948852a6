/*
 * Click listener that closes the dialog it was built with; InappActivity attaches it to the
 * payment alert's cancel button.
 */
package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
