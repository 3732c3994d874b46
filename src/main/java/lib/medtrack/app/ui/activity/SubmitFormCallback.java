package lib.medtrack.app.ui.activity;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ArrivalAnswerCallback;
import com.zenlatec.medtrack.ui.activity.AddLandTravelActivity;
import com.zenlatec.medtrack.ui.model.ResultBO;

import retrofit2.Response;

/**
 * The server's answer to a submitted land arrival declaration (new or edited): on success the form is cleared and
 * the server's message shown, whose OK closes the form; a 422 shows the field errors, a 401 ends the session.
 */
public class SubmitFormCallback extends ArrivalAnswerCallback {

    private final AddLandTravelActivity activity;

    public SubmitFormCallback(AddLandTravelActivity activity) {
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
        return activity.activityContext;
    }

    @Override
    protected void onSaved(Response<ResultBO> response) {
        AddLandTravelActivity.clearForm(activity);
        super.onSaved(response);
    }
}
