package com.zenlatec.medtrack.ui.activity;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to a submitted air arrival declaration (new or edited): on success the form is cleared and
 * the server's message shown, whose OK closes the form; a 422 shows the field errors, a 401 ends the session.
 */
public class PatientSubmitCallback implements Callback<ResultBO> {

    private final ByAirTravelActivity activity;

    public PatientSubmitCallback(ByAirTravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResultBO> call, Response<ResultBO> response) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        int statusCode = response.code();
        if (statusCode == 200) {
            ByAirTravelActivity.clearForm(activity);
            ApiClient.showResultDialog(activity.activity, activity.context, response.body().message, R.drawable.ic_tick);
        } else if (statusCode == 422) {
            ErrorHandler.showValidationErrors(activity.context, response.errorBody());
        } else if (statusCode == 401) {
            ErrorHandler.handleUnauthorized(activity.context, activity.activity);
        } else {
            ApiClient.showAlert(activity.context, "", activity.getString(R.string.server_error), R.drawable.ic_info_primary);
        }
    }

    @Override
    public void onFailure(Call<ResultBO> call, Throwable t) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        ErrorHandler.showFailure(activity.context, t);
    }
}
