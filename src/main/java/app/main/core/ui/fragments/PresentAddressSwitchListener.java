package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The present-address switch: whether the patient stays in quarantine at the address given ("yes"/"no" sent). */
public class PresentAddressSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public PresentAddressSwitchListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.quarantineAnswer = checked ? "yes" : "no";
    }
}
