package com.zenlatec.medtrack.ui.listener;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.activity.AddDisposalActivity;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer to a posted disposal: saved (OK closes the form), or what went wrong. */
public class DisposalSubmitCallback implements Callback<ResultBO> {

    private final AddDisposalActivity activity;

    public DisposalSubmitCallback(AddDisposalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResultBO> call, Response<ResultBO> response) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        int code = response.code();
        if (code == 200 || code == 201) {
            ApiClient.showResultDialog(activity.activity, activity.context, response.body().message, R.drawable.ic_tick);
        } else if (code == 401) {
            ErrorHandler.handleUnauthorized(activity.context, response.errorBody());
        } else if (code == 422) {
            ErrorHandler.showValidationErrors(activity.context, response.errorBody());
        } else {
            ApiClient.showInfoDialog(activity.context, response.message(), R.drawable.ic_info_primary);
        }
    }

    @Override
    public void onFailure(Call<ResultBO> call, Throwable t) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        ErrorHandler.showFailure(activity.context, t);
    }
}
