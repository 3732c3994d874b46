package app.ui.handlers;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddMedicalTestFragment;

/** The "sample" radio of the medical test form: when checked, the form shows its sample fields. */
public class SampleCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddMedicalTestFragment fragment;

    public SampleCheckListener(AddMedicalTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.isSampleMode = true;
            fragment.toggleViews();
        }
    }
}
