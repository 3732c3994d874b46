/*
 * Confirms logout: clears the stored session first, then closes the dialog and finishes this
 * activity together with the activities below it in the same task.
 */
package app.main.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.zenlatec.medtrack.session.SessionManager;

/** Logout: clears the stored session and closes the app's screens. */
public class LogoutDialogListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public LogoutDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SessionManager.clear();
        dialog.dismiss();
        activity.finishAffinity();
    }
}
