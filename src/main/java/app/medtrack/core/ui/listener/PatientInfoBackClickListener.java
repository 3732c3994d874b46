package app.medtrack.core.ui.listener;

import android.view.View;

import com.zenlatec.medtrack.ui.activity.PatientInfoActivity;

/** The back arrow of a patient's menu: closes the menu and returns to the screen before. */
public class PatientInfoBackClickListener implements View.OnClickListener {

    private final PatientInfoActivity activity;

    public PatientInfoBackClickListener(PatientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
