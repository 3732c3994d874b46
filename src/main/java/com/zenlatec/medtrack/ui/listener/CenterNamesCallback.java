package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.ui.activity.AddDisposalActivity;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.utils.ErrorHandler;
import com.zenlatec.medtrack.common.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The medical centres of the chosen type for the disposal form: kept on the screen and offered to pick from. */
public class CenterNamesCallback implements Callback<DataBO> {

    private final AddDisposalActivity activity;

    public CenterNamesCallback(AddDisposalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DataBO> call, Response<DataBO> response) {
        activity.onOptionsLoaded(response, activity.centers, 1);
    }

    @Override
    public void onFailure(Call<DataBO> call, Throwable t) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        ErrorHandler.showFailure(activity.context, t);
    }
}
