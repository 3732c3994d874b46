package app.main.core.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** Nationality Pakistani (id 1): the CNIC is asked for and sent with the address district and tehsil. */
public class PakistaniCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public PakistaniCheckListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            fragment.healthStatusId = 1;
            fragment.defaultEnabled = true;
            fragment.viewCNIC.setVisibility(View.VISIBLE);
        }
    }
}
