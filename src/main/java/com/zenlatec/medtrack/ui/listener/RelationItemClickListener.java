package com.zenlatec.medtrack.ui.listener;

import android.view.View;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.activity.AddFamilyActivity;

/** A relation tapped in the relation dialog: it goes into the form's relation field and the dialog closes. */
public class RelationItemClickListener implements View.OnClickListener {

    private final AddFamilyActivity.DropDownAdapter adapter;
    private final int position;

    public RelationItemClickListener(AddFamilyActivity.DropDownAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // the rows are inflated with the screen's own inflater, so their context is the screen
        AddFamilyActivity activity = (AddFamilyActivity) ApiClient.findActivity(view.getContext());
        activity.etRelation.setText(adapter.filteredItems.get(position).data);
        activity.dialog.dismiss();
    }
}
