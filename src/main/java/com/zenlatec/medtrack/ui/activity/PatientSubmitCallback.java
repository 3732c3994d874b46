package com.zenlatec.medtrack.ui.activity;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ArrivalAnswerCallback;
import com.zenlatec.medtrack.ui.model.ResultBO;

import retrofit2.Response;

/**
 * The server's answer to a submitted air arrival declaration (new or edited): on success the form is cleared and
 * the server's message shown, whose OK closes the form; a 422 shows the field errors, a 401 ends the session.
 */
public class PatientSubmitCallback extends ArrivalAnswerCallback {

    private final ByAirTravelActivity activity;

    public PatientSubmitCallback(ByAirTravelActivity activity) {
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

    @Override
    protected void onSaved(Response<ResultBO> response) {
        ByAirTravelActivity.clearForm(activity);
        super.onSaved(response);
    }
}
