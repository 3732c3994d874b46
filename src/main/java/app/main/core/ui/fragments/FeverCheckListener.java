package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The fever box: adds or removes "fever_dialog" in the symptom list the form sends and recounts the symptoms. */
public class FeverCheckListener extends SymptomCheckListener {

    public FeverCheckListener(AddPatientFragment fragment) {
        super(fragment, "fever_dialog");
    }
}
