package com.zenlatec.medtrack.ui.listener;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.activity.AddFollowupActivity;
import com.zenlatec.medtrack.ui.fragments.AddFollowupFragment;

/** "Intimate" chosen on the follow-up form (screen or tab): shows the intimate (visit) fields. */
public class IntimateCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private AddFollowupActivity activity;
    private AddFollowupFragment fragment;

    public IntimateCheckedListener(AddFollowupActivity activity) {
        this.activity = activity;
    }

    public IntimateCheckedListener(AddFollowupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        if (activity != null) {
            activity.isRemote = false;
            activity.toggleViews();
        } else {
            fragment.isRemoteMode = false;
            fragment.toggleViews();
        }
    }
}
