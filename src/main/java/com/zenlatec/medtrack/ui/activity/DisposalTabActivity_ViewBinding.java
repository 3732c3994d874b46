/*
 * Binds DisposalTabActivity's header for ButterKnife.bind, which constructs this class with the
 * activity and its decor view. It fills bottomView and tvTitle, and makes the back arrow close the
 * keyboard and then go back. Each findRequiredView call throws if its id is absent.
 */
package com.zenlatec.medtrack.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;

public class DisposalTabActivity_ViewBinding implements Unbinder {
    public DisposalTabActivity_ViewBinding(DisposalTabActivity target, View view) {
        target.bottomView = Utils.findRequiredView(view, R.id.bottomView, "field 'bottomView'");
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        Utils.findRequiredView(view, R.id.ivBack, "method 'onClickBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click fires after onCreate has set target.context, which happens right after
                // binding, so the field is not null here.
                ApiClient.hideKeyboard(target.context);
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
