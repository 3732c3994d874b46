package com.zenlatec.medtrack.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.zenlatec.medtrack.ui.activity.AddFamilyActivity;

/**
 * A gender chosen on the family member form (screen or tab): the other choice is cleared and the screen, when there
 * is one, keeps the gender.
 */
public abstract class GenderCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final AddFamilyActivity activity;
    private final RadioButton other;
    private final String gender;

    protected GenderCheckedListener(AddFamilyActivity activity, RadioButton other, String gender) {
        this.activity = activity;
        this.other = other;
        this.gender = gender;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        other.setChecked(false);
        if (activity != null) {
            activity.gender = gender;
        }
    }
}
