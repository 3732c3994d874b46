/*
 * Reacts to a follow-up mode radio button being checked. It records on the form whether remote
 * mode was chosen and asks the form to redraw its fields. The shown subclasses always pass exactly
 * one of activity and fragment, with the other as null.
 */
package com.zenlatec.medtrack.ui.listener;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.activity.AddFollowupActivity;
import com.zenlatec.medtrack.ui.fragments.AddFollowupFragment;

/** A follow-up mode chosen on the follow-up form (screen or tab): the form keeps the mode and shows its fields. */
public abstract class FollowupModeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final AddFollowupActivity activity;
    private final AddFollowupFragment fragment;
    private final boolean remote;

    protected FollowupModeCheckedListener(AddFollowupActivity activity, AddFollowupFragment fragment, boolean remote) {
        this.activity = activity;
        this.fragment = fragment;
        this.remote = remote;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the button chosen before also fires this callback, and returning here stops
        // it from overriding the newly checked mode.
        if (!isChecked) {
            return;
        }
        // A null activity means the listener was built for the tab, so the fragment's own flag and
        // views are used.
        if (activity != null) {
            activity.isRemote = remote;
            activity.toggleViews();
        } else {
            fragment.isRemoteMode = remote;
            fragment.toggleViews();
        }
    }
}
