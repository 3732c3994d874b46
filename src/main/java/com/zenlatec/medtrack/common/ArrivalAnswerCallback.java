package com.zenlatec.medtrack.common;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Response;

/**
 * Base of the answers to a submitted arrival: only a 200 is saved, a 401 ends the session and closes the screen,
 * any other code shows the server error message.
 */
public abstract class ArrivalAnswerCallback extends ResultAnswerCallback {

    @Override
    protected boolean isSaved(int code) {
        return code == 200;
    }

    @Override
    protected void onUnauthorized(Response<ResultBO> response) {
        ErrorHandler.handleUnauthorized(context(), activity());
    }

    @Override
    protected void onOtherCode(Response<ResultBO> response) {
        ApiClient.showAlert(context(), "", context().getString(R.string.server_error), R.drawable.ic_info_primary);
    }
}
