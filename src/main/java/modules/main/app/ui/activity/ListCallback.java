/*
 * Supplies the land arrival form's loader, activity and context to ListLoadCallback. Each subclass
 * adds only where the loaded rows go and which list dialog opens.
 */
package modules.main.app.ui.activity;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ListLoadCallback;
import com.zenlatec.medtrack.ui.activity.AddLandTravelActivity;

/** An id/name list the land arrival form asked for (see ListLoadCallback), shown on that form. */
abstract class ListCallback extends ListLoadCallback {

    /**
     * The field is package-private so that the subclasses' show methods can reach the form's lists
     * and dialogs.
     */
    final AddLandTravelActivity activity;

    ListCallback(AddLandTravelActivity activity) {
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

    /**
     * The base callback receives activityContext as its context, while the activity() override
     * returns the form's activity.
     */
    @Override
    protected Context context() {
        return activity.activityContext;
    }
}
