/*
 * Connects FollowupSettingActivity's views and clicks when ButterKnife.bind runs in its onCreate.
 * The remote and intimate headers each set isRemoteSelected and call switchTab. The two edit links
 * set selectedItem to 0 or 1 and open the days dialog. Three bottom links restart the task on the
 * dashboard, patients or profile screen. Every lookup uses findRequiredView, which throws if the
 * id is missing from the layout.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatec.medtrack.DashboardAdminActivity;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FollowupSettingActivity_ViewBinding implements Unbinder {
    public FollowupSettingActivity_ViewBinding(FollowupSettingActivity target, View view) {
        // The layout must contain an AVLoadingIndicatorView with this id, or the lookup and type
        // check throw during binding.
        Utils.castView(Utils.findRequiredView(view, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        // One lookup serves both the field and the click handler, and the description string names
        // both uses, so a missing id reports each of them.
        View remoteView = Utils.findRequiredView(view, R.id.tvRemote, "field 'tvRemote' and method 'onClickRemote'");
        target.tvRemote = Utils.castView(remoteView, R.id.tvRemote, "field 'tvRemote'", TextView.class);
        remoteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The flag must be set before switchTab, which reads it to choose the panel and
                // header colors.
                target.isRemoteSelected = true;
                target.switchTab();
            }
        });
        View intimateView = Utils.findRequiredView(view, R.id.tvIntimate, "field 'tvIntimate' and method 'onClickIntimate'");
        target.tvIntimate = Utils.castView(intimateView, R.id.tvIntimate, "field 'tvIntimate'", TextView.class);
        intimateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Clearing the flag makes switchTab take its intimate branch.
                target.isRemoteSelected = false;
                target.switchTab();
            }
        });
        target.cvRemote = Utils.findRequiredView(view, R.id.cvRemote, "field 'cvRemote'");
        target.cvIntimate = Utils.findRequiredView(view, R.id.cvIntimate, "field 'cvIntimate'");
        target.tvRemoteFreq = Utils.castView(Utils.findRequiredView(view, R.id.tvRemoteFreq, "field 'tvRemoteFreq'"), R.id.tvRemoteFreq, "field 'tvRemoteFreq'", TextView.class);
        target.tvIntimateFreq = Utils.castView(Utils.findRequiredView(view, R.id.tvIntimateFreq, "field 'tvIntimateFreq'"), R.id.tvIntimateFreq, "field 'tvIntimateFreq'", TextView.class);
        Utils.findRequiredView(view, R.id.viewDashboard, "method 'onClickDashboard'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(target.context, DashboardAdminActivity.class);
                // NEW_TASK together with CLEAR_TASK finishes every activity in the current task,
                // this one included. The dashboard becomes the only screen in the task, so back
                // does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        Utils.findRequiredView(view, R.id.viewPatients, "method 'onClickPatients'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(target.context, PatientTabActivity.class);
                // The same flags mean the patients screen replaces the whole task rather than
                // stacking on top of this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        Utils.findRequiredView(view, R.id.viewProfile, "method 'onClickProfile'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(target.context, ProfileTabActivity.class);
                // The profile screen likewise starts as the only activity in a cleared task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        Utils.findRequiredView(view, R.id.tvRemoteEdit, "method 'onClickRemoteEdit'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Index 0 marks the remote frequency, and it is set before the dialog opens so it
                // is already in place when the dialog's button is pressed.
                target.selectedItem = 0;
                target.showEditDaysDialog();
            }
        });
        Utils.findRequiredView(view, R.id.tvIntimateEdit, "method 'onClickIntimateEdit'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Index 1 marks the intimate frequency and is set before the dialog opens, for the
                // same reason.
                target.selectedItem = 1;
                target.showEditDaysDialog();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
