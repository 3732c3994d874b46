package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** Question 2 (travel): "no" while its No button is checked, else "yes". */
public class QuestionTwoNoListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public QuestionTwoNoListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.travelAnswer = checked ? "no" : "yes";
    }
}
