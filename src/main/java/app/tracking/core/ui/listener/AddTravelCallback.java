package app.tracking.core.ui.listener;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.fragments.AddTravelFragment;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer to a trip saved from the travel form tab: its message, whose OK closes the screen. */
public class AddTravelCallback implements Callback<ResultBO> {

    private final AddTravelFragment fragment;

    public AddTravelCallback(AddTravelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResultBO> call, Response<ResultBO> response) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        if (response.code() == 200 || response.code() == 201) {
            ApiClient.showResultDialog(fragment.activity, fragment.context, response.body().message, R.drawable.ic_tick);
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(fragment.context, response.errorBody());
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(fragment.context, response.errorBody());
        } else {
            ApiClient.showInfoDialog(fragment.context, response.message(), R.drawable.ic_info_primary);
        }
    }

    @Override
    public void onFailure(Call<ResultBO> call, Throwable t) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        ErrorHandler.showFailure(fragment.context, t);
    }
}
