package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The weakness box: adds or removes "weakness" in the symptom list the form sends and recounts the symptoms. */
public class WeaknessCheckListener extends SymptomCheckListener {

    public WeaknessCheckListener(AddPatientFragment fragment) {
        super(fragment, "weakness");
    }
}
