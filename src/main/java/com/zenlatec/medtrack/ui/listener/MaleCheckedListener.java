package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.ui.activity.AddFamilyActivity;
import com.zenlatec.medtrack.ui.fragments.AddFamilyFragment;

/** "Male" chosen on the family member form (screen or tab): the other choice is cleared, the screen keeps the gender. */
public class MaleCheckedListener extends GenderCheckedListener {

    public MaleCheckedListener(AddFamilyActivity activity) {
        super(activity, activity.rbFemale, "Male");
    }

    public MaleCheckedListener(AddFamilyFragment fragment) {
        super(null, fragment.rbFemale, "Male");
    }
}
