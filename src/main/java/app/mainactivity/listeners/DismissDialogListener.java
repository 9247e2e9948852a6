/*
 * Closes the Dialog passed to the constructor when the clicked view is tapped, with no other
 * effect.
 */
package app.mainactivity.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Handles dismiss action for a dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;
    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        dialog.dismiss();
    }

}
