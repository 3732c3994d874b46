package app.main.core.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** A nationality choice of the patient form: once checked, the form keeps its id and asks for the CNIC or not. */
public abstract class NationalityCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;
    private final int nationalityId;
    private final boolean cnicAsked;

    protected NationalityCheckListener(AddPatientFragment fragment, int nationalityId, boolean cnicAsked) {
        this.fragment = fragment;
        this.nationalityId = nationalityId;
        this.cnicAsked = cnicAsked;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            fragment.nationalityId = nationalityId;
            fragment.cnicRequired = cnicAsked;
            fragment.viewCNIC.setVisibility(cnicAsked ? View.VISIBLE : View.GONE);
        }
    }
}
