package com.zenlatec.medtrack.common;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An id/name list a form asked for: hides the form's loader, hands a non-empty list to show(), and
 * reports a 422, a 401 or no answer the way the forms' own requests do. The form's loader, activity and
 * context are read when the answer comes.
 */
public abstract class ListLoadCallback implements Callback<DataBO> {

    protected abstract AVLoadingIndicatorView avi();

    protected abstract Activity activity();

    protected abstract Context context();

    protected abstract void show(List<DataBO.Datum> rows);

    @Override
    public void onResponse(Call<DataBO> call, Response<DataBO> response) {
        ApiClient.toggleLoader(avi(), true, activity());
        if (response.code() == 200) {
            if (response.body().datum.size() > 0) {
                show(response.body().datum);
            }
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(context(), response.errorBody());
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(context(), activity());
        }
    }

    @Override
    public void onFailure(Call<DataBO> call, Throwable t) {
        ApiClient.toggleLoader(avi(), true, activity());
        ErrorHandler.showFailure(context(), t);
    }
}
