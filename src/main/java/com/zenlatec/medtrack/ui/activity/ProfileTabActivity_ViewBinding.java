/*
 * Attaches the profile screen's bottom navigation handlers, which open the dashboard, follow-up
 * settings and patient list screens. Each launch uses NEW_TASK with CLEAR_TASK, so the current
 * task is wiped and the target starts a fresh one; back from the target will not return here. Only
 * listeners are set, and no views are kept in fields.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatec.medtrack.DashboardAdminActivity;
import com.passtrack.nitb.gov.pk.R;

public class ProfileTabActivity_ViewBinding implements Unbinder {
    public ProfileTabActivity_ViewBinding(ProfileTabActivity profileTabActivity, View view) {
        Utils.findRequiredView(view, R.id.viewDashboard, "method 'onClickDashboard'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(profileTabActivity.context, DashboardAdminActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                profileTabActivity.startActivity(intent);
            }
        });
        // This handler opens follow-up settings with the same task-clearing flags as the dashboard
        // item.
        Utils.findRequiredView(view, R.id.viewFollowup, "method 'onClickFollowUp'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(profileTabActivity.context, FollowupSettingActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                profileTabActivity.startActivity(intent);
            }
        });
        // No patient id is passed to the patient tabs screen, and the static
        // ProfileTabActivity.patientId is left unchanged.
        Utils.findRequiredView(view, R.id.viewPatients, "method 'onClickPatients'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                Intent intent = new Intent(profileTabActivity.context, PatientTabActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                profileTabActivity.startActivity(intent);
            }
        });
    }

    /**
     * Nothing is released here, so the listeners stay attached for as long as the views exist.
     */
    @Override
    public void unbind() {
    }
}
