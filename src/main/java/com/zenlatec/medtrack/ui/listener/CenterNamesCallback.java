package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.ui.activity.AddDisposalActivity;

/** The medical centres of the chosen type for the disposal form: kept on the screen and offered to pick from. */
public class CenterNamesCallback extends OptionsCallback {

    public CenterNamesCallback(AddDisposalActivity activity) {
        super(activity, activity.centers, 1);
    }
}
