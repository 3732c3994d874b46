package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** A symptom box of the patient form: adds or removes its key in the symptom list the form sends and recounts the symptoms. */
public abstract class SymptomCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;
    private final String key;

    protected SymptomCheckListener(AddPatientFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.symptoms = SymptomList.mark(fragment.symptoms, key, checked);
        fragment.updateSymptomStatus(checked);
    }
}
