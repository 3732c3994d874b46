package app.main.core.ui.callbacks;

import android.content.DialogInterface;

/** A dialog button that only closes the dialog. */
public enum DialogActions implements DialogInterface.OnClickListener {
    INSTANCE;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
