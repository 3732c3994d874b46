/*
 * Binds the list-load callback to the patient form: the loader, activity and context it needs all
 * come from that form, and subclasses only decide where arrived rows go and which option dialog
 * opens.
 */
package app.main.core.ui.callbacks;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ListLoadCallback;
import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** An id/name list the patient form asked for (see ListLoadCallback), shown on that form. */
abstract class ListCallback extends ListLoadCallback {

    /**
     * The form that arrived rows are added to and shown on.
     */
    final AddPatientFragment fragment;

    ListCallback(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected AVLoadingIndicatorView avi() {
        return fragment.avi;
    }

    @Override
    protected Activity activity() {
        return fragment.activity;
    }

    @Override
    protected Context context() {
        return fragment.context;
    }
}
