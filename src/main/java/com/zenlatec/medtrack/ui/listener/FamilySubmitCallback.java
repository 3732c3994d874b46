package com.zenlatec.medtrack.ui.listener;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ResultAnswerCallback;
import com.zenlatec.medtrack.ui.activity.AddFamilyActivity;

/** The server's answer to a family member posted from AddFamilyActivity: OK on the saved message closes the screen. */
public class FamilySubmitCallback extends ResultAnswerCallback {

    private final AddFamilyActivity activity;

    public FamilySubmitCallback(AddFamilyActivity activity) {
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
