package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The light-headedness box: adds or removes "lightheadedness" in the symptom list the form sends and recounts the symptoms. */
public class LightHeadednessCheckListener extends SymptomCheckListener {

    public LightHeadednessCheckListener(AddPatientFragment fragment) {
        super(fragment, "lightheadedness");
    }
}
