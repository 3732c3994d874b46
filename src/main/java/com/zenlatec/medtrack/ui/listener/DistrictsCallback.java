package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.ui.activity.AddDisposalActivity;

/** The districts for the disposal form: kept on the screen and offered to pick from. */
public class DistrictsCallback extends OptionsCallback {

    public DistrictsCallback(AddDisposalActivity activity) {
        super(activity, activity.districts, 2);
    }
}
