package com.zenlatec.medtrack.ui.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/** Cancel on a list dialog with a search field: clears the search (all rows show again) and closes the dialog. */
public abstract class SearchDialogCancelListener implements View.OnClickListener {

    private final EditText etSearch;

    protected SearchDialogCancelListener(EditText etSearch) {
        this.etSearch = etSearch;
    }

    /** The dialog the screen shows now. */
    protected abstract Dialog dialog();

    @Override
    public void onClick(View view) {
        etSearch.setText("");
        dialog().dismiss();
    }
}
