/*
 * Handles the Retrofit answer to a patient profile request and fills the profile fragment's views
 * from it. On 200 the body is stored on the fragment and its name, status and labelled fields are
 * written. A 422 shows validation errors and a 401 goes to the unauthorized handler. A network
 * failure reports the throwable.
 */
package app.tracker.main.ui.listeners;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.fragments.ProfileFragment;
import com.zenlatec.medtrack.ui.model.ProfileBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows the patient's record ("patients/<id>") on the profile tab. */
public class ProfileLoadCallback implements Callback<ProfileBO> {

    private final ProfileFragment fragment;

    public ProfileLoadCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ProfileBO> call, Response<ProfileBO> response) {
        // Runs before the code check, so the loader is toggled for every HTTP answer, whatever its
        // code.
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        if (response.code() == 200) {
            // The body is kept on the fragment so that other code there can read the loaded
            // profile.
            fragment.profile = response.body();
            ProfileBO.Data data = fragment.profile.data;
            fragment.tvPatientName.setText(data.name);
            fragment.tvStatus.setText(data.status);
            if ("Symptomatic".equals(data.status)) {
                fragment.tvStatus.setBackgroundResource(R.drawable.round_corner_red);
            } else if ("Asymptomatic".equals(data.status)) {
                // Unlike the patient list, any other status leaves whatever background the view
                // already had.
                fragment.tvStatus.setBackgroundResource(R.drawable.round_corner_green);
            }
            // Each call gets the label text, the target view and the value; text() passes ""
            // rather than null for the missing string fields.
            ApiClient.setLabelText(fragment.context.getString(R.string.rec_patient_id), fragment.tvPatientID, String.valueOf(data.id));
            ApiClient.setLabelText(fragment.context.getString(R.string.rec_phone), fragment.tvPhone, text(data.mobile));
            ApiClient.setLabelText(fragment.context.getString(R.string.rec_email), fragment.tvEmail, text(data.email));
            ApiClient.setLabelText(fragment.context.getString(R.string.rec_dob), fragment.tvDOB, text(data.dob));
            ApiClient.setLabelText(fragment.context.getString(R.string.present_address_), fragment.tvPresentAddress, text(data.presentAddress));
            ApiClient.setLabelText(fragment.context.getString(R.string.rec_permanent_address), fragment.tvPermanentAddress, text(data.permanentAddress));
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(fragment.context, response.errorBody());
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(fragment.context, fragment.activity);
        }
    }

    @Override
    public void onFailure(Call<ProfileBO> call, Throwable t) {
        // Same toggle as in onResponse, so the loader is handled on a failed call too.
        ApiClient.toggleLoader(fragment.avi, true, fragment.activity);
        ErrorHandler.showFailure(fragment.context, t);
    }

    /**
     * Maps null to the empty string and returns any other value unchanged.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
