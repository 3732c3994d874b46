package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.ui.activity.AddFollowupActivity;
import com.zenlatec.medtrack.ui.fragments.AddFollowupFragment;

/** "Remote" chosen on the follow-up form (screen or tab): shows the remote follow-up fields. */
public class RemoteCheckedListener extends FollowupModeCheckedListener {

    public RemoteCheckedListener(AddFollowupActivity activity) {
        super(activity, null, true);
    }

    public RemoteCheckedListener(AddFollowupFragment fragment) {
        super(null, fragment, true);
    }
}
