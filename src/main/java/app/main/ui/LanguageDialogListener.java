package app.main.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.zenlatec.medtrack.session.SessionManager;

/** Keeps the language chosen in the confirm dialog and brings the screen back in it. */
public class LanguageDialogListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final String language;

    public LanguageDialogListener(Activity activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SessionManager.setLanguage(language);
        dialog.dismiss();
        activity.recreate();
    }
}
