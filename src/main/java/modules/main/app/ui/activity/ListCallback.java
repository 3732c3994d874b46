package modules.main.app.ui.activity;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.activity.AddLandTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An id/name list the land arrival form asked for: hides the loader, hands a non-empty list to show(), and
 * reports a 422, a 401 or no answer the way the form's own requests do.
 */
abstract class ListCallback implements Callback<DataBO> {

    final AddLandTravelActivity activity;

    ListCallback(AddLandTravelActivity activity) {
        this.activity = activity;
    }

    abstract void show(List<DataBO.Datum> rows);

    @Override
    public void onResponse(Call<DataBO> call, Response<DataBO> response) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        if (response.code() == 200) {
            if (response.body().datum.size() > 0) {
                show(response.body().datum);
            }
        } else if (response.code() == 422) {
            ErrorHandler.showValidationErrors(activity.activityContext, response.errorBody());
        } else if (response.code() == 401) {
            ErrorHandler.handleUnauthorized(activity.activityContext, activity.activity);
        }
    }

    @Override
    public void onFailure(Call<DataBO> call, Throwable t) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        ErrorHandler.showFailure(activity.activityContext, t);
    }
}
