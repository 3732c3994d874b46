package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The vomiting box: adds or removes "vomiting" in the symptom list the form sends and recounts the symptoms. */
public class VomitingCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public VomitingCheckListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SymptomList.mark(fragment, "vomiting", checked);
        fragment.updateSymptomStatus(checked);
    }
}
