package app.medtrack.ui.callback.activity;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.activity.AddMedicalTestActivity;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer to a posted medical test sample: its message (OK closes the form), or the errors. */
public class SampleSubmitCallback implements Callback<ResultBO> {

    private final AddMedicalTestActivity target;

    public SampleSubmitCallback(AddMedicalTestActivity target) {
        this.target = target;
    }

    @Override
    public void onResponse(Call<ResultBO> call, Response<ResultBO> response) {
        ApiClient.toggleLoader(target.avi, true, target.activity);
        if (response.code() == 200 || response.code() == 201) {
            ApiClient.showResultDialog(target.activity, target.context, response.body().message, R.drawable.ic_tick);
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(target.context, response.errorBody());
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(target.context, target.activity);
        } else {
            ApiClient.showInfoDialog(target.context, response.message(), R.drawable.ic_info_primary);
        }
    }

    @Override
    public void onFailure(Call<ResultBO> call, Throwable t) {
        ApiClient.toggleLoader(target.avi, true, target.activity);
        ErrorHandler.showFailure(target.context, t);
    }
}
