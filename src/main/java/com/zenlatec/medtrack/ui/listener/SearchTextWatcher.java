/*
 * Passes each text change in the relation dialog's search field to the screen adapter's filter, so
 * the relations shown narrow as the user types.
 */
package com.zenlatec.medtrack.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenlatec.medtrack.ui.activity.AddFamilyActivity;

/** Typing in the relation dialog's search field filters the relations shown. */
public class SearchTextWatcher implements TextWatcher {

    private final AddFamilyActivity activity;

    public SearchTextWatcher(AddFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filter.filter does its work off the UI thread and publishes later, so the list updates
        // after this method returns.
        activity.adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
