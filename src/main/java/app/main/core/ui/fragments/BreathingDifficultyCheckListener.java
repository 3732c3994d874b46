package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The breathing difficulty box: adds or removes "difficulty_breathing" in the symptom list the form sends and recounts the symptoms. */
public class BreathingDifficultyCheckListener extends SymptomCheckListener {

    public BreathingDifficultyCheckListener(AddPatientFragment fragment) {
        super(fragment, "difficulty_breathing");
    }
}
