package com.zenlatec.medtrack.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.zenlatec.medtrack.ui.activity.AddFamilyActivity;
import com.zenlatec.medtrack.ui.fragments.AddFamilyFragment;

/** "Female" chosen on the family member form (screen or tab): the other choice is cleared, the screen keeps the gender. */
public class FemaleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private AddFamilyActivity activity;
    private final RadioButton other;

    public FemaleCheckedListener(AddFamilyActivity activity) {
        this.activity = activity;
        this.other = activity.rbMale;
    }

    public FemaleCheckedListener(AddFamilyFragment fragment) {
        this.other = fragment.rbMale;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        other.setChecked(false);
        if (activity != null) {
            activity.gender = "Female";
        }
    }
}
