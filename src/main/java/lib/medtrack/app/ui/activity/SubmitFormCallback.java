package lib.medtrack.app.ui.activity;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.activity.AddLandTravelActivity;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to a submitted land arrival declaration (new or edited): on success the form is cleared and
 * the server's message shown, whose OK closes the form; a 422 shows the field errors, a 401 ends the session.
 */
public class SubmitFormCallback implements Callback<ResultBO> {

    private final AddLandTravelActivity activity;

    public SubmitFormCallback(AddLandTravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResultBO> call, Response<ResultBO> response) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        if (response.code() == 200) {
            AddLandTravelActivity.clearForm(activity);
            ApiClient.showResultDialog(activity.activity, activity.activityContext, response.body().message, R.drawable.ic_tick);
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(activity.activityContext, response.errorBody());
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(activity.activityContext, activity.activity);
        } else {
            ApiClient.showAlert(activity.activityContext, "", activity.getString(R.string.server_error), R.drawable.ic_info_primary);
        }
    }

    @Override
    public void onFailure(Call<ResultBO> call, Throwable t) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        ErrorHandler.showFailure(activity.activityContext, t);
    }
}
