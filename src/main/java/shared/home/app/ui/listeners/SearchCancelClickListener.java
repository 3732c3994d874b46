package shared.home.app.ui.listeners;

import android.app.Dialog;
import android.widget.EditText;

import com.zenlatec.medtrack.ui.activity.AddTravelActivity;
import com.zenlatec.medtrack.ui.listener.SearchDialogCancelListener;

/** Cancel in the travel form's country dialog: the search is cleared and the dialog closes. */
public class SearchCancelClickListener extends SearchDialogCancelListener {

    private final AddTravelActivity activity;

    public SearchCancelClickListener(AddTravelActivity activity, EditText etSearch) {
        super(etSearch);
        this.activity = activity;
    }

    @Override
    protected Dialog dialog() {
        return activity.countryDialog;
    }
}
