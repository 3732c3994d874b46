package app.main.core.ui.fragments;

import android.app.Dialog;
import android.widget.EditText;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.listener.SearchDialogCancelListener;

/** Cancel on a list dialog: clears the search (the list shows all rows again) and closes the dialog. */
public class CancelSearchClickListener extends SearchDialogCancelListener {

    private final AddPatientFragment fragment;

    public CancelSearchClickListener(AddPatientFragment fragment, EditText etSearch) {
        super(etSearch);
        this.fragment = fragment;
    }

    @Override
    protected Dialog dialog() {
        return fragment.dialog;
    }
}
