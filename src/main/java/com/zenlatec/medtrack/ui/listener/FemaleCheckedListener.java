package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.ui.activity.AddFamilyActivity;
import com.zenlatec.medtrack.ui.fragments.AddFamilyFragment;

/** "Female" chosen on the family member form (screen or tab): the other choice is cleared, the screen keeps the gender. */
public class FemaleCheckedListener extends GenderCheckedListener {

    public FemaleCheckedListener(AddFamilyActivity activity) {
        super(activity, activity.rbMale, "Female");
    }

    public FemaleCheckedListener(AddFamilyFragment fragment) {
        super(null, fragment.rbMale, "Female");
    }
}
