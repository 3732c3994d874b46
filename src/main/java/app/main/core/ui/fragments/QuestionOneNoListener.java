/*
 * Derives the contact answer from the No button alone: checked stores "no" and unchecked stores
 * "yes", so the stored answer follows only that one button's state.
 */
package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** Question 1 (contact): "no" while its No button is checked, else "yes". */
public class QuestionOneNoListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public QuestionOneNoListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.contactAnswer = checked ? "no" : "yes";
    }
}
