package com.zenlatec.medtrack.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.zenlatec.medtrack.DashboardAdminActivity;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FollowupSettingActivity_ViewBinding implements Unbinder {
    public FollowupSettingActivity_ViewBinding(FollowupSettingActivity target, View view) {
        c_2.a(c_2.b(view, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        View view2 = c_2.b(view, R.id.tvRemote, "field 'tvRemote' and method 'onClickRemote'");
        target.tvRemote = c_2.a(view2, R.id.tvRemote, "field 'tvRemote'", TextView.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.isRemoteSelected = true;
                target.switchTab();
            }
        });
        View view4 = c_2.b(view, R.id.tvIntimate, "field 'tvIntimate' and method 'onClickIntimate'");
        target.tvIntimate = c_2.a(view4, R.id.tvIntimate, "field 'tvIntimate'", TextView.class);
        view4.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.isRemoteSelected = false;
                target.switchTab();
            }
        });
        target.cvRemote = c_2.b(view, R.id.cvRemote, "field 'cvRemote'");
        target.cvIntimate = c_2.b(view, R.id.cvIntimate, "field 'cvIntimate'");
        target.tvRemoteFreq = c_2.a(c_2.b(view, R.id.tvRemoteFreq, "field 'tvRemoteFreq'"), R.id.tvRemoteFreq, "field 'tvRemoteFreq'", TextView.class);
        target.tvIntimateFreq = c_2.a(c_2.b(view, R.id.tvIntimateFreq, "field 'tvIntimateFreq'"), R.id.tvIntimateFreq, "field 'tvIntimateFreq'", TextView.class);
        c_2.b(view, R.id.viewDashboard, "method 'onClickDashboard'").setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                Intent intent = new Intent(target.context, DashboardAdminActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        c_2.b(view, R.id.viewPatients, "method 'onClickPatients'").setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                Intent intent = new Intent(target.context, PatientTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        c_2.b(view, R.id.viewProfile, "method 'onClickProfile'").setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                Intent intent = new Intent(target.context, ProfileTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.startActivity(intent);
            }
        });
        c_2.b(view, R.id.tvRemoteEdit, "method 'onClickRemoteEdit'").setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.selectedItem = 0;
                target.showEditDaysDialog();
            }
        });
        c_2.b(view, R.id.tvIntimateEdit, "method 'onClickIntimateEdit'").setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.selectedItem = 1;
                target.showEditDaysDialog();
            }
        });
    }
}
