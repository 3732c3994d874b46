package com.zenlatec.medtrack.ui.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AddFamilyFragment_ViewBinding implements Unbinder {
  public AddFamilyFragment_ViewBinding(AddFamilyFragment target, View source) {
    target.avi = c_2.a(c_2.b(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rbMale = c_2.a(c_2.b(source, R.id.rbMale, "field 'rbMale'"), R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbFemale = c_2.a(c_2.b(source, R.id.rbFemale, "field 'rbFemale'"), R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    target.etFullName = c_2.a(c_2.b(source, R.id.etFullName, "field 'etFullName'"), R.id.etFullName, "field 'etFullName'", EditText.class);
    target.etCNIC = c_2.a(c_2.b(source, R.id.etCNIC, "field 'etCNIC'"), R.id.etCNIC, "field 'etCNIC'", EditText.class);
    target.etRelation = c_2.a(c_2.b(source, R.id.etRelation, "field 'etRelation'"), R.id.etRelation, "field 'etRelation'", EditText.class);
    target.etContactNo = c_2.a(c_2.b(source, R.id.etContactNo, "field 'etContactNo'"), R.id.etContactNo, "field 'etContactNo'", EditText.class);
    View view;
    view = c_2.b(source, R.id.btnAddFamily, "method 'onClickBtnRemote'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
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

        if (TextUtils.isEmpty(fullName)) {
          target.etFullName.setError(target.C(R.string.error_field_required));
          focusView = target.etFullName;
          cancel = true;
        } else if (TextUtils.isEmpty(cnic)) {
          target.etCNIC.setError(target.C(R.string.error_field_required));
          focusView = target.etCNIC;
          cancel = true;
        } else if (TextUtils.isEmpty(relation)) {
          target.etRelation.setError(target.C(R.string.error_field_required));
          focusView = target.etRelation;
          cancel = true;
        } else if (TextUtils.isEmpty(contactNo)) {
          target.etContactNo.setError(target.C(R.string.error_field_required));
          focusView = target.etContactNo;
          cancel = true;
        }
        if (cancel) {
          focusView.requestFocus();
        } else {
          target.createFamilyMember(fullName, cnic);
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
