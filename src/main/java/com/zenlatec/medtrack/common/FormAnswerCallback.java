package com.zenlatec.medtrack.common;

import android.app.Activity;
import android.content.Context;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the callbacks that take the server's answer to a posted form: the loader goes, then a saved form,
 * a 401, a 422 (its field errors) or any other code gets its handling; no answer at all is shown as a failure.
 * The screen's loader, activity and context are read from the screen when the answer arrives.
 */
public abstract class FormAnswerCallback<T> implements Callback<T> {

    protected abstract AVLoadingIndicatorView avi();

    protected abstract Activity activity();

    protected abstract Context context();

    /** Whether the answer's code means the form was saved: 200 or 201. */
    protected boolean isSaved(int code) {
        return code == 200 || code == 201;
    }

    /** What a saved form does. */
    protected abstract void onSaved(Response<T> response);

    /** 401: the session is cleared and the server's message shown. */
    protected void onUnauthorized(Response<T> response) {
        ErrorHandler.handleUnauthorized(context(), response.errorBody());
    }

    /** Any other code: the answer's status message. */
    protected void onOtherCode(Response<T> response) {
        ApiClient.showInfoDialog(context(), response.message(), R.drawable.ic_info_primary);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        ApiClient.toggleLoader(avi(), true, activity());
        int code = response.code();
        if (isSaved(code)) {
            onSaved(response);
        } else if (code == 401) {
            onUnauthorized(response);
        } else if (code == 422) {
            ErrorHandler.showValidationErrors(context(), response.errorBody());
        } else {
            onOtherCode(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ApiClient.toggleLoader(avi(), true, activity());
        ErrorHandler.showFailure(context(), t);
    }
}
