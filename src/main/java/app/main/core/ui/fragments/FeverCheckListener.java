package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The fever box: adds or removes "fever_dialog" in the symptom list the form sends and recounts the symptoms. */
public class FeverCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public FeverCheckListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SymptomList.mark(fragment, "fever_dialog", checked);
        fragment.updateSymptomStatus(checked);
    }
}
