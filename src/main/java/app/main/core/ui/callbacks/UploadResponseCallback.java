package app.main.core.ui.callbacks;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.ResultBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to a registered patient. Saved: its message is shown and the person's own fields
 * (name, passport, CNIC, photo, file) are cleared for the next arrival; the flight details stay.
 */
public class UploadResponseCallback implements Callback<ResultBO> {

    private final AddPatientFragment fragment;

    public UploadResponseCallback(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResultBO> call, Response<ResultBO> response) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        if (response.code() == 200) {
            fragment.etFullName.setText("");
            fragment.etPassport.setText("");
            fragment.etCNIC.setText("");
            fragment.imagePath = "";
            fragment.documentPath = "";
            fragment.ivImage.setImageResource(R.drawable.ic_camera);
            fragment.tvFileUploaded.setText("");
            ApiClient.showAlert(fragment.context, "", response.body().message, R.drawable.ic_tick);
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(fragment.context, response.errorBody());
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(fragment.context, fragment.activity);
        } else {
            ApiClient.showAlert(fragment.context, "", fragment.getString(R.string.server_error), R.drawable.ic_info_primary);
        }
    }

    @Override
    public void onFailure(Call<ResultBO> call, Throwable t) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        ErrorHandler.showFailure(fragment.context, t);
    }
}
