package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The diarrhoea box: adds or removes "diarrhea" in the symptom list the form sends and recounts the symptoms. */
public class DiarrheaCheckListener extends SymptomCheckListener {

    public DiarrheaCheckListener(AddPatientFragment fragment) {
        super(fragment, "diarrhea");
    }
}
