package com.zenlatec.medtrack.ui.listener;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.activity.AddDisposalActivity;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A list for the disposal form, of the given type (see AddDisposalActivity.showOptionsDialog): the screen keeps it
 * in the given list and offers it to pick from.
 */
abstract class OptionsCallback implements Callback<DataBO> {

    private final AddDisposalActivity activity;
    private final ArrayList<DataBO.Datum> list;
    private final int type;

    OptionsCallback(AddDisposalActivity activity, ArrayList<DataBO.Datum> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @Override
    public void onResponse(Call<DataBO> call, Response<DataBO> response) {
        activity.onOptionsLoaded(response, list, type);
    }

    @Override
    public void onFailure(Call<DataBO> call, Throwable t) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        ErrorHandler.showFailure(activity.context, t);
    }
}
