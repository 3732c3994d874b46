package com.zenlatec.medtrack.ui.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenlatec.medtrack.ui.activity.AddFamilyActivity;

/** Cancel in the relation dialog: the keyboard of its search field goes away and the dialog closes. */
public class DialogCancelListener implements View.OnClickListener {

    private final AddFamilyActivity activity;
    private final EditText etSearch;

    public DialogCancelListener(AddFamilyActivity activity, EditText etSearch) {
        this.activity = activity;
        this.etSearch = etSearch;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        activity.dialog.dismiss();
    }
}
