package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.ui.activity.AddDisposalActivity;

/** The medical centre types for the disposal form: kept on the screen and offered to pick from. */
public class CenterTypesCallback extends OptionsCallback {

    public CenterTypesCallback(AddDisposalActivity activity) {
        super(activity, activity.centerTypes, 0);
    }
}
