package app.main.core.ui.callbacks;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The visited country's cities arrived: kept on the form and offered to pick from. */
public class CitiesCallback implements Callback<DataBO> {

    private final AddPatientFragment fragment;

    public CitiesCallback(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<DataBO> call, Response<DataBO> response) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        if (response.code() == 200) {
            if (response.body().datum.size() > 0) {
                fragment.permanentDistricts.addAll(response.body().datum);
                fragment.showOptionDialog(1);
            }
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(fragment.context, response.errorBody());
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(fragment.context, fragment.activity);
        }
    }

    @Override
    public void onFailure(Call<DataBO> call, Throwable t) {
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        ErrorHandler.showFailure(fragment.context, t);
    }
}
