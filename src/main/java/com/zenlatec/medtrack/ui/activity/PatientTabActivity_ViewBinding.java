/*
 * Attaches click handlers to the patient-tab screen's back arrow and its three bottom navigation
 * items. Every handler starts its target with NEW_TASK and CLEAR_TASK, so the current task, this
 * screen included, is cleared and the target becomes the only activity in a fresh task. The back
 * arrow behaves like the dashboard item except that it first hides the keyboard. No views are
 * stored in fields.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatec.medtrack.DashboardAdminActivity;
import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;

public class PatientTabActivity_ViewBinding implements Unbinder {
    public PatientTabActivity_ViewBinding(PatientTabActivity patientTabActivity, View view) {
        Utils.findRequiredView(view, R.id.viewDashboard, "method 'onClickDashboard'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(patientTabActivity.context, DashboardAdminActivity.class);

                // CLEAR_TASK only takes effect together with NEW_TASK. With both flags, pressing
                // back from the dashboard will not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                patientTabActivity.startActivity(intent);
            }
        });
        Utils.findRequiredView(view, R.id.ivBack, "method 'onClickBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                // The keyboard is hidden while this screen is still shown, before the task is
                // cleared by the launch below.
                ApiClient.hideKeyboard(patientTabActivity.context);
                Intent intent = new Intent(patientTabActivity.context, DashboardAdminActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                patientTabActivity.startActivity(intent);

            }
        });
        Utils.findRequiredView(view, R.id.viewFollowup, "method 'onClickFollowUp'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This launch uses the same task-clearing flags, so the follow-up settings screen
                // replaces the whole stack.
                Intent intent = new Intent(patientTabActivity.context, FollowupSettingActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                patientTabActivity.startActivity(intent);
            }
        });
        // ProfileTabActivity is opened without any extras. Its static patientId therefore keeps
        // whatever value it last held.
        Utils.findRequiredView(view, R.id.viewProfile, "method 'onClickProfile'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                Intent intent = new Intent(patientTabActivity.context, ProfileTabActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                patientTabActivity.startActivity(intent);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
