/*
 * Connects AddDisposalFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the fragment's public fields, then attaches a debounced click
 * listener to the submit button. That listener clears old errors, reads the four text fields and
 * stops at the first empty one; only when all four are filled does it pass their text to
 * createDisposal. ButterKnife.bind in the fragment's onViewCreated creates this object.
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

public class AddDisposalFragment_ViewBinding implements Unbinder {
  public AddDisposalFragment_ViewBinding(AddDisposalFragment target, View source) {
    // findRequiredView throws if the id is missing from the layout, so a renamed view fails at
    // bind time instead of later as a null field.
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.etCenterType = Utils.castView(Utils.findRequiredView(source, R.id.etCenterType, "field 'etCenterType'"), R.id.etCenterType, "field 'etCenterType'", EditText.class);
    target.etCenterName = Utils.castView(Utils.findRequiredView(source, R.id.etCenterName, "field 'etCenterName'"), R.id.etCenterName, "field 'etCenterName'", EditText.class);
    target.etDistrict = Utils.castView(Utils.findRequiredView(source, R.id.etDistrict, "field 'etDistrict'"), R.id.etDistrict, "field 'etDistrict'", EditText.class);
    target.etTehsil = Utils.castView(Utils.findRequiredView(source, R.id.etTehsil, "field 'etTehsil'"), R.id.etTehsil, "field 'etTehsil'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Errors from a previous tap are cleared first, so only the field that fails this time
        // shows a message.
        target.etCenterType.setError(null);
        target.etCenterName.setError(null);
        target.etDistrict.setError(null);
        target.etTehsil.setError(null);
        String centerType = target.etCenterType.getText().toString();
        String centerName = target.etCenterName.getText().toString();
        String district = target.etDistrict.getText().toString();
        String tehsil = target.etTehsil.getText().toString();
        View focusView = null;
        boolean cancel = false;

        // The else-if chain flags only the first empty field in form order. With centerType filled
        // and both centerName and district empty, only centerName gets the error and focus;
        // district is checked again on the next tap.
        if (TextUtils.isEmpty(centerType)) {
          target.etCenterType.setError(target.getString(R.string.error_field_required));
          focusView = target.etCenterType;
          cancel = true;
        } else if (TextUtils.isEmpty(centerName)) {
          target.etCenterName.setError(target.getString(R.string.error_field_required));
          focusView = target.etCenterName;
          cancel = true;
        } else if (TextUtils.isEmpty(district)) {
          target.etDistrict.setError(target.getString(R.string.error_field_required));
          focusView = target.etDistrict;
          cancel = true;
        } else if (TextUtils.isEmpty(tehsil)) {
          target.etTehsil.setError(target.getString(R.string.error_field_required));
          focusView = target.etTehsil;
          cancel = true;
        }
        // focusView is always set when cancel is true, so requestFocus always has a target.
        if (cancel) {
          focusView.requestFocus();
        } else {
          target.createDisposal(centerType, centerName, district, tehsil);
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
