/*
 * Connects the remark form's widgets to AddRemarkFragment and checks the save button's input
 * before any request is made. The constructor assigns each required view to its field, failing if
 * an id is absent from the layout. The save handler clears earlier errors, reads the three fields
 * and marks the first empty one. When all three hold text, it passes them to createRemark.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AddRemarkFragment_ViewBinding implements Unbinder {

  public AddRemarkFragment_ViewBinding(AddRemarkFragment addRemarkFragment, View view) {
    addRemarkFragment.avi = Utils.castView(Utils.findRequiredView(view, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'",
        AVLoadingIndicatorView.class);
    addRemarkFragment.etMOName = Utils
        .castView(Utils.findRequiredView(view, R.id.etMOName, "field 'etMOName'"), R.id.etMOName, "field 'etMOName'",
            EditText.class);
    addRemarkFragment.etOrganization = Utils
        .castView(Utils.findRequiredView(view, R.id.etOrganization, "field 'etOrganization'"), R.id.etOrganization,
            "field 'etOrganization'", EditText.class);
    addRemarkFragment.etRemarks = Utils
        .castView(Utils.findRequiredView(view, R.id.etRemarks, "field 'etRemarks'"), R.id.etRemarks, "field 'etRemarks'",
            EditText.class);
    // DebouncingOnClickListener ignores repeat taps until the current one is handled, which keeps
    // a double tap from sending two remarks.
    Utils.findRequiredView(view, R.id.btnSave, "method 'onClickBtnSave'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        addRemarkFragment.etMOName.setError(null);
        addRemarkFragment.etOrganization.setError(null);
        addRemarkFragment.etRemarks.setError(null);
        String moName = addRemarkFragment.etMOName.getText().toString();
        String organization = addRemarkFragment.etOrganization.getText().toString();
        String remarks = addRemarkFragment.etRemarks.getText().toString();
        boolean cancel = false;
        View focusView = null;
        // Fields are checked in the order medical officer name, organization, remarks, and only
        // the first empty one is flagged per tap. Text made only of spaces counts as filled.
        if (TextUtils.isEmpty(moName)) {
          addRemarkFragment.etMOName
              .setError(addRemarkFragment.getString(R.string.error_field_required));
          focusView = addRemarkFragment.etMOName;
          cancel = true;
        } else if (TextUtils.isEmpty(organization)) {
          addRemarkFragment.etOrganization
              .setError(addRemarkFragment.getString(R.string.error_field_required));
          focusView = addRemarkFragment.etOrganization;
          cancel = true;
        } else if (TextUtils.isEmpty(remarks)) {
          addRemarkFragment.etRemarks.setError(addRemarkFragment.getString(R.string.error_field_required));
          focusView = addRemarkFragment.etRemarks;
          cancel = true;
        }
        // cancel and focusView are set together in each branch, so focusView is non-null whenever
        // it is used here.
        if (cancel) {
          focusView.requestFocus();
        } else {
          addRemarkFragment.createRemark(moName, organization, remarks);
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}

