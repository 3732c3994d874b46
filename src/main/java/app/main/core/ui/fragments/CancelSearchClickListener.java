package app.main.core.ui.fragments;

import android.view.View;
import android.widget.EditText;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** Cancel on a list dialog: clears the search (the list shows all rows again) and closes the dialog. */
public class CancelSearchClickListener implements View.OnClickListener {

    private final AddPatientFragment fragment;
    private final EditText etSearch;

    public CancelSearchClickListener(AddPatientFragment fragment, EditText etSearch) {
        this.fragment = fragment;
        this.etSearch = etSearch;
    }

    @Override
    public void onClick(View view) {
        etSearch.setText("");
        fragment.dialog.dismiss();
    }
}
