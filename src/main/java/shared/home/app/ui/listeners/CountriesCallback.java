/*
 * Handles the answer to the travel form's country list request. A successful answer appends the
 * countries to the screen's list and then opens the country dialog. A 401 or a 422 goes to
 * ErrorHandler, and any other code shows a generic server-error dialog. On a network failure a
 * toast is shown instead, and both paths first call toggleLoader with true.
 */
package shared.home.app.ui.listeners;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.activity.AddTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The country list for the travel form: kept on the screen, then the searchable country dialog opens. */
public class CountriesCallback implements Callback<DataBO> {

    private final AddTravelActivity activity;

    public CountriesCallback(AddTravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DataBO> call, Response<DataBO> response) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        // Success needs a 200 with a body and a non-null list; a 200 lacking either falls through
        // to the generic server-error dialog.
        if (response.code() == 200 && response.body() != null && response.body().datum != null) {
            // addAll appends to the list, so a second successful load adds the countries again
            // unless the screen empties the list first.
            activity.countries.addAll(response.body().datum);
            activity.showCountryDialog();
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(activity.context, response.errorBody());
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(activity.context, response.errorBody());
        } else {
            // The codes reaching this branch include 200s without data, 500s and any other status
            // besides 401 and 422.
            ApiClient.showInfoDialog(activity.context, activity.getString(R.string.server_error), R.drawable.ic_info_primary);
        }
    }

    @Override
    public void onFailure(Call<DataBO> call, Throwable t) {
        // No answer arrived at all, so there is no error body to read and only a generic toast is
        // shown.
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        ErrorHandler.showFailure(activity.context, t);
    }
}
