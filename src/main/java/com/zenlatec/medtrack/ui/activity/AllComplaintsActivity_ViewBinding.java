package com.zenlatec.medtrack.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.passtrack.nitb.gov.pk.R;

import shared.general.app.common.ApiClient;

/**
 * Binds only the back button. The tab views are looked up in onCreate with findViewById.
 */
public class AllComplaintsActivity_ViewBinding implements Unbinder {

    public AllComplaintsActivity_ViewBinding(AllComplaintsActivity target, View source) {
        View view;
        view = c_2.b(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new b_2() {
            public void a(View p0) {
                ApiClient.showLoader(target.context);
                target.g.b();
            }
        });
    }
}
