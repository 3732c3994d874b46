package app.ui.handlers;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.fragments.AddMedicalTestFragment;
import com.zenlatec.medtrack.ui.model.UserBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer to the medical test tab's result form: the loader goes, errors are shown. */
public class SampleTestCallback implements Callback<UserBO> {

    private final AddMedicalTestFragment fragment;

    public SampleTestCallback(AddMedicalTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UserBO> call, Response<UserBO> response) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(fragment.context, response.errorBody());
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(fragment.context, response.errorBody());
        } else if (response.code() == 500) {
            ApiClient.showInfoDialog(fragment.context, response.message(), R.drawable.ic_info_primary);
        }
    }

    @Override
    public void onFailure(Call<UserBO> call, Throwable t) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        ErrorHandler.showFailure(fragment.context, t);
    }
}
