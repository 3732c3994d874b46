package app.medtrack.ui.callback.activity;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ResultAnswerCallback;
import com.zenlatec.medtrack.ui.activity.AddMedicalTestActivity;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Response;

/**
 * The server's answer to a posted medical test sample: its message (OK closes the form), or the errors;
 * a 401 ends the session and closes the screen.
 */
public class SampleSubmitCallback extends ResultAnswerCallback {

    private final AddMedicalTestActivity target;

    public SampleSubmitCallback(AddMedicalTestActivity target) {
        this.target = target;
    }

    @Override
    protected AVLoadingIndicatorView avi() {
        return target.avi;
    }

    @Override
    protected Activity activity() {
        return target.activity;
    }

    @Override
    protected Context context() {
        return target.context;
    }

    @Override
    protected void onUnauthorized(Response<ResultBO> response) {
        ErrorHandler.handleUnauthorized(context(), activity());
    }
}
