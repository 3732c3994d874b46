package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.ui.activity.AddFollowupActivity;
import com.zenlatec.medtrack.ui.fragments.AddFollowupFragment;

/** "Intimate" chosen on the follow-up form (screen or tab): shows the intimate (visit) fields. */
public class IntimateCheckedListener extends FollowupModeCheckedListener {

    public IntimateCheckedListener(AddFollowupActivity activity) {
        super(activity, null, false);
    }

    public IntimateCheckedListener(AddFollowupFragment fragment) {
        super(null, fragment, false);
    }
}
