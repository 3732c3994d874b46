package app.tracker.main.ui.activity;

import android.content.DialogInterface;

/** A dialog button that only closes its dialog (the "No" of a confirm dialog). */
public class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
