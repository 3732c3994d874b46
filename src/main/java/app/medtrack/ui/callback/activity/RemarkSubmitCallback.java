package app.medtrack.ui.callback.activity;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.activity.AddRemarkActivity;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer to a remark posted from AddRemarkActivity: OK on the saved message closes the screen. */
public class RemarkSubmitCallback implements Callback<ResultBO> {

    private final AddRemarkActivity activity;

    public RemarkSubmitCallback(AddRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResultBO> call, Response<ResultBO> response) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        if (response.code() == 200 || response.code() == 201) {
            ApiClient.showResultDialog(activity.activity, activity.context, response.body().message, R.drawable.ic_tick);
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(activity.context, response.errorBody());
        } else if (response.code() == 422) {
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
