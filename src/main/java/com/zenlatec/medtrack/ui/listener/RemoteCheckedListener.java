package com.zenlatec.medtrack.ui.listener;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.activity.AddFollowupActivity;
import com.zenlatec.medtrack.ui.fragments.AddFollowupFragment;

/** "Remote" chosen on the follow-up form (screen or tab): shows the remote follow-up fields. */
public class RemoteCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private AddFollowupActivity activity;
    private AddFollowupFragment fragment;

    public RemoteCheckedListener(AddFollowupActivity activity) {
        this.activity = activity;
    }

    public RemoteCheckedListener(AddFollowupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        if (activity != null) {
            activity.isRemote = true;
            activity.toggleViews();
        } else {
            fragment.isRemoteMode = true;
            fragment.toggleViews();
        }
    }
}
