/*
 * Wires AllComplaintsActivity's back icon to hide the keyboard and then go back, using a debounced
 * click listener. It binds no fields, and unbind releases nothing.
 */
package com.zenlatec.medtrack.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;

public class AllComplaintsActivity_ViewBinding implements Unbinder {

    public AllComplaintsActivity_ViewBinding(AllComplaintsActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                ApiClient.hideKeyboard(target.context);
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
