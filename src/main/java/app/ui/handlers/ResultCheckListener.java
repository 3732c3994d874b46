package app.ui.handlers;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddMedicalTestFragment;

/** The "result" radio of the medical test form: when checked, the form shows its result fields. */
public class ResultCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddMedicalTestFragment fragment;

    public ResultCheckListener(AddMedicalTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.isSampleMode = false;
            fragment.toggleViews();
        }
    }
}
