package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The diarrhoea box: adds or removes "diarrhea" in the symptom list the form sends and recounts the symptoms. */
public class DiarrheaCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public DiarrheaCheckListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SymptomList.mark(fragment, "diarrhea", checked);
        fragment.updateSymptomStatus(checked);
    }
}
