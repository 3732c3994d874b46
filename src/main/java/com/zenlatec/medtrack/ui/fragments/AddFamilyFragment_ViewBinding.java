/*
 * Binds AddFamilyFragment's view fields to the inflated layout and wires the add-family button.
 * Each field is found by id as a required view and cast to its type. The debounced click listener
 * clears old errors and reads the four text fields. It then either marks the first empty field or
 * calls createFamilyMember with all four values. The radio buttons are bound here, but the click
 * handler does not read them.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AddFamilyFragment_ViewBinding implements Unbinder {
  public AddFamilyFragment_ViewBinding(AddFamilyFragment target, View source) {
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    // The radio buttons are stored so onViewCreated can attach its listeners. A layout without
    // rbMale or rbFemale makes findRequiredView throw during binding.
    target.rbMale = Utils.castView(Utils.findRequiredView(source, R.id.rbMale, "field 'rbMale'"), R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.castView(Utils.findRequiredView(source, R.id.rbFemale, "field 'rbFemale'"), R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    target.etFullName = Utils.castView(Utils.findRequiredView(source, R.id.etFullName, "field 'etFullName'"), R.id.etFullName, "field 'etFullName'", EditText.class);
    target.etCNIC = Utils.castView(Utils.findRequiredView(source, R.id.etCNIC, "field 'etCNIC'"), R.id.etCNIC, "field 'etCNIC'", EditText.class);
    target.etRelation = Utils.castView(Utils.findRequiredView(source, R.id.etRelation, "field 'etRelation'"), R.id.etRelation, "field 'etRelation'", EditText.class);
    target.etContactNo = Utils.castView(Utils.findRequiredView(source, R.id.etContactNo, "field 'etContactNo'"), R.id.etContactNo, "field 'etContactNo'", EditText.class);
    View view;
    // The description string names a method, onClickBtnRemote, but it is only text used in the
    // error message if btnAddFamily is missing. The real handler is the inline listener below.
    view = Utils.findRequiredView(source, R.id.btnAddFamily, "method 'onClickBtnRemote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.etFullName.setError(null);
        target.etCNIC.setError(null);
        target.etRelation.setError(null);
        target.etContactNo.setError(null);
        String fullName = target.etFullName.getText().toString();
        String cnic = target.etCNIC.getText().toString();
        String relation = target.etRelation.getText().toString();
        String contactNo = target.etContactNo.getText().toString();
        View focusView = null;
        boolean cancel = false;

        // Checks run in form order and stop at the first empty value, so a blank full name
        // together with a blank CNIC flags only the full name. TextUtils.isEmpty treats only a
        // zero-length string as empty, so a value made of spaces passes.
        if (TextUtils.isEmpty(fullName)) {
          target.etFullName.setError(target.getString(R.string.error_field_required));
          focusView = target.etFullName;
          cancel = true;
        } else if (TextUtils.isEmpty(cnic)) {
          target.etCNIC.setError(target.getString(R.string.error_field_required));
          focusView = target.etCNIC;
          cancel = true;
        } else if (TextUtils.isEmpty(relation)) {
          target.etRelation.setError(target.getString(R.string.error_field_required));
          focusView = target.etRelation;
          cancel = true;
        } else if (TextUtils.isEmpty(contactNo)) {
          target.etContactNo.setError(target.getString(R.string.error_field_required));
          focusView = target.etContactNo;
          cancel = true;
        }
        if (cancel) {
          focusView.requestFocus();
        } else {
          target.createFamilyMember(fullName, cnic, relation, contactNo);
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
