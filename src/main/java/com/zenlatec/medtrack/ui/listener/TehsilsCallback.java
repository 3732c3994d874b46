package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.ui.activity.AddDisposalActivity;

/** The tehsils of the chosen district for the disposal form: kept on the screen and offered to pick from. */
public class TehsilsCallback extends OptionsCallback {

    public TehsilsCallback(AddDisposalActivity activity) {
        super(activity, activity.tehsils, 3);
    }
}
