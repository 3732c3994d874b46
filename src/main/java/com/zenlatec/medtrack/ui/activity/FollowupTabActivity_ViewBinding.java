package com.zenlatec.medtrack.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.passtrack.nitb.gov.pk.R;

import app.common.base.util.ApiClient;

public class FollowupTabActivity_ViewBinding implements Unbinder {
    public FollowupTabActivity_ViewBinding(FollowupTabActivity target, View view) {
        target.bottomView = c_2.b(view, R.id.bottomView, "field 'bottomView'");
        target.tvTitle = c_2.a(c_2.b(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        c_2.b(view, R.id.ivBack, "method 'onClickBack'").setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                ApiClient.hideKeyboard(target.context);
                target.g.b();
            }
        });
    }
}
