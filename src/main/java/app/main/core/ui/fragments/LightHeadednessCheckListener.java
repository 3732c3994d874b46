package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The light-headedness box: adds or removes "lightheadedness" in the symptom list the form sends and recounts the symptoms. */
public class LightHeadednessCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public LightHeadednessCheckListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SymptomList.mark(fragment, "lightheadedness", checked);
        fragment.updateSymptomStatus(checked);
    }
}
