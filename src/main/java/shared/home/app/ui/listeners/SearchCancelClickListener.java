package shared.home.app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import com.zenlatec.medtrack.ui.activity.AddTravelActivity;

/** Cancel in the travel form's country dialog: the search is cleared and the dialog closes. */
public class SearchCancelClickListener implements View.OnClickListener {

    private final AddTravelActivity activity;
    private final EditText etSearch;

    public SearchCancelClickListener(AddTravelActivity activity, EditText etSearch) {
        this.activity = activity;
        this.etSearch = etSearch;
    }

    @Override
    public void onClick(View view) {
        etSearch.setText("");
        activity.countryDialog.dismiss();
    }
}
