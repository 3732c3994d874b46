package app.ui.handlers;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.fragments.AddDisposalFragment;
import com.zenlatec.medtrack.ui.model.UserBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer to the disposal tab's form: read on success, else what went wrong is shown. */
public class DisposalCallback implements Callback<UserBO> {

    private final AddDisposalFragment fragment;

    public DisposalCallback(AddDisposalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UserBO> call, Response<UserBO> response) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        int code = response.code();
        if (code == 200) {
            UserBO userBO = response.body();
        } else if (code == 401) {
            ErrorHandler.handleUnauthorized(fragment.context, response.errorBody());
        } else if (code == 422) {
            ErrorHandler.showValidationErrors(fragment.context, response.errorBody());
        } else if (code == 500) {
            ApiClient.showInfoDialog(fragment.context, response.message(), R.drawable.ic_info_primary);
        }
    }

    @Override
    public void onFailure(Call<UserBO> call, Throwable t) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        ErrorHandler.showFailure(fragment.context, t);
    }
}
