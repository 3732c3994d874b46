package com.zenlatec.medtrack.common;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.ResultBO;

import retrofit2.Response;

/** Base of the answers to a posted form read as ResultBO: a saved form's message, whose OK closes the screen. */
public abstract class ResultAnswerCallback extends FormAnswerCallback<ResultBO> {

    @Override
    protected void onSaved(Response<ResultBO> response) {
        ApiClient.showResultDialog(activity(), context(), response.body().message, R.drawable.ic_tick);
    }
}
