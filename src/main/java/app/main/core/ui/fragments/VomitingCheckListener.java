package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The vomiting box: adds or removes "vomiting" in the symptom list the form sends and recounts the symptoms. */
public class VomitingCheckListener extends SymptomCheckListener {

    public VomitingCheckListener(AddPatientFragment fragment) {
        super(fragment, "vomiting");
    }
}
