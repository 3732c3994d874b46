package app.main.core.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** Nationality foreigner (id 2): no CNIC, the passport number is asked for instead. */
public class ForeignerCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public ForeignerCheckListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            fragment.healthStatusId = 2;
            fragment.defaultEnabled = false;
            fragment.viewCNIC.setVisibility(View.GONE);
        }
    }
}
