package app.tracker.main.ui.activity;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.activity.ByAirTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.utils.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An id/name list the air arrival form asked for: hides the loader, hands a non-empty list to show(), and
 * reports a 422, a 401 or no answer the way the form's own requests do.
 */
abstract class ListCallback implements Callback<DataBO> {

    final ByAirTravelActivity activity;

    ListCallback(ByAirTravelActivity activity) {
        this.activity = activity;
    }

    abstract void show(List<DataBO.Datum> rows);

    @Override
    public void onResponse(Call<DataBO> call, Response<DataBO> response) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        int statusCode = response.code();
        if (statusCode == 200) {
            DataBO obj = response.body();
            if (obj.datum.size() > 0) {
                show(obj.datum);
            }
        } else if (statusCode == 422) {
            ErrorHandler.showValidationErrors(activity.context, response.errorBody());
        } else if (statusCode == 401) {
            ErrorHandler.handleUnauthorized(activity.context, activity.activity);
        }
    }

    @Override
    public void onFailure(Call<DataBO> call, Throwable t) {
        ApiClient.toggleLoader(activity.avi, true, activity.activity);
        ErrorHandler.showFailure(activity.context, t);
    }
}
