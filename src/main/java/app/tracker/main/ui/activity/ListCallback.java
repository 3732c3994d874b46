package app.tracker.main.ui.activity;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ListLoadCallback;
import com.zenlatec.medtrack.ui.activity.ByAirTravelActivity;

/** An id/name list the air arrival form asked for (see ListLoadCallback), shown on that form. */
abstract class ListCallback extends ListLoadCallback {

    final ByAirTravelActivity activity;

    ListCallback(ByAirTravelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected AVLoadingIndicatorView avi() {
        return activity.avi;
    }

    @Override
    protected Activity activity() {
        return activity.activity;
    }

    @Override
    protected Context context() {
        return activity.context;
    }
}
