package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The breathing difficulty box: adds or removes "difficulty_breathing" in the symptom list the form sends and recounts the symptoms. */
public class BreathingDifficultyCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public BreathingDifficultyCheckListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SymptomList.mark(fragment, "difficulty_breathing", checked);
        fragment.updateSymptomStatus(checked);
    }
}
