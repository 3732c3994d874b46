package com.zenlatec.medtrack.ui.listener;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ResultAnswerCallback;
import com.zenlatec.medtrack.ui.activity.AddDisposalActivity;

/** The server's answer to a posted disposal: saved (OK closes the form), or what went wrong. */
public class DisposalSubmitCallback extends ResultAnswerCallback {

    private final AddDisposalActivity activity;

    public DisposalSubmitCallback(AddDisposalActivity activity) {
        this.activity = activity;
    }

    @Override
    protected AVLoadingIndicatorView avi() {
        return activity.avi;
    }

    @Override
    protected Activity activity() {
        return activity.activity;
    }

    @Override
    protected Context context() {
        return activity.context;
    }
}
