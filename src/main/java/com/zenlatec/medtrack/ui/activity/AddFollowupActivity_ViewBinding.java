/*
 * Wires the follow-up screen's views into fields of AddFollowupActivity and attaches its click
 * handlers, looking each view up by id in the inflated source with ButterKnife's Utils. The two
 * date fields set target.dateField before opening the shared date picker, so the activity knows
 * which field the picker was opened for. The two submit buttons each check their own pair of
 * fields and then call submitFollowup with mode 1 for the remote form or mode 2 for the intimate
 * form. Every handler reads fields assigned in this constructor, so binding must finish before any
 * click is handled.
 */
package com.zenlatec.medtrack.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;

public class AddFollowupActivity_ViewBinding implements Unbinder {
  public AddFollowupActivity_ViewBinding(final AddFollowupActivity target, View source) {
    // findRequiredView throws if the id is absent from source, and the quoted description is used
    // in that error message; castView throws likewise if the view is not of the given class.
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rbRemote = Utils.castView(Utils.findRequiredView(source, R.id.rbRemote, "field 'rbRemote'"), R.id.rbRemote, "field 'rbRemote'", RadioButton.class);
    target.rbIntimate = Utils.castView(Utils.findRequiredView(source, R.id.rbIntimate, "field 'rbIntimate'"), R.id.rbIntimate, "field 'rbIntimate'", RadioButton.class);
    target.viewRemote = Utils.findRequiredView(source, R.id.viewRemote, "field 'viewRemote'");
    target.viewIntimate = Utils.findRequiredView(source, R.id.viewIntimate, "field 'viewIntimate'");
    target.etContactedBy = Utils.castView(Utils.findRequiredView(source, R.id.etContactedBy, "field 'etContactedBy'"), R.id.etContactedBy, "field 'etContactedBy'", EditText.class);
    // The date view is kept in view because it is both stored in a field and given the click
    // listener below.
    View view = Utils.findRequiredView(source, R.id.etContactedDate, "field 'etContactedDate' and method 'onClickContactedDate'");
    target.etContactedDate = Utils.castView(view, R.id.etContactedDate, "field 'etContactedDate'", EditText.class);
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one picker, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Set before showDatePicker so the value 0 for the contacted date is already in place when
        // the picker is shown.
        target.dateField = 0;
        ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.context);
      }
    });
    target.etRemoteRemarks = Utils.castView(Utils.findRequiredView(source, R.id.etRemoteRemarks, "field 'etRemoteRemarks'"), R.id.etRemoteRemarks, "field 'etRemoteRemarks'", EditText.class);
    target.etVisitedBy = Utils.castView(Utils.findRequiredView(source, R.id.etVisitedBy, "field 'etVisitedBy'"), R.id.etVisitedBy, "field 'etVisitedBy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etVisitDate, "field 'etVisitDate' and method 'onClickVisitDate'");
    target.etVisitDate = Utils.castView(view, R.id.etVisitDate, "field 'etVisitDate'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Value 1 marks the visit date; it must differ from the 0 used for the contacted date.
        target.dateField = 1;
        ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.context);
      }
    });
    target.etIntimateRemarks = Utils.castView(Utils.findRequiredView(source, R.id.etIntimateRemarks, "field 'etIntimateRemarks'"), R.id.etIntimateRemarks, "field 'etIntimateRemarks'", EditText.class);
    Utils.castView(Utils.findRequiredView(source, R.id.cbStopFollow, "field 'cbStopFollow'"), R.id.cbStopFollow, "field 'cbStopFollow'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSubmitRemote, "method 'onClickBtnRemote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reset errors.
        target.etContactedBy.setError(null);
        // Clearing both errors first removes a stale error from an earlier attempt once that field
        // has been filled.
        target.etContactedDate.setError(null);
        
        String contactedBy = target.etContactedBy.getText().toString();
        String contactedDate = target.etContactedDate.getText().toString();
        
        // cancel and focusView are always set together, so focusView is non-null whenever cancel
        // is true.
        boolean cancel = false;
        View focusView = null;
        
        // Both fields are required.
        if (TextUtils.isEmpty(contactedBy)) {
          // Because of the else-if, only one error shows at a time: with both fields empty, only
          // etContactedBy is marked, and the date is checked on the next press.
          target.etContactedBy.setError(target.getString(R.string.error_field_required));
          focusView = target.etContactedBy;
          cancel = true;
        } else if (TextUtils.isEmpty(contactedDate)) {
          target.etContactedDate.setError(target.getString(R.string.error_field_required));
          focusView = target.etContactedDate;
          cancel = true;
        }
        // Nothing is submitted while either field is empty.
        if (cancel) {
          // There was an error; focus the first
          // form field with an error.
          focusView.requestFocus();
        } else {
          // Save
          target.submitFollowup(contactedBy, contactedDate, 1);
        }
      }
    });
    // Same validation as the remote button, applied to the visit fields, and submitted with mode 2
    // instead of 1.
    view = Utils.findRequiredView(source, R.id.btnSubmitIntimate, "method 'onClickBtnIntimate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reset errors.
        target.etVisitedBy.setError(null);
        target.etVisitDate.setError(null);
        
        String visitedBy = target.etVisitedBy.getText().toString();
        String visitedDate = target.etVisitDate.getText().toString();
        
        boolean cancel = false;
        View focusView = null;
        
        // Both fields are required.
        if (TextUtils.isEmpty(visitedBy)) {
          // With both fields empty, only etVisitedBy gets the error here; etVisitDate is checked
          // once it is filled.
          target.etVisitedBy.setError(target.getString(R.string.error_field_required));
          focusView = target.etVisitedBy;
          cancel = true;
        } else if (TextUtils.isEmpty(visitedDate)) {
          target.etVisitDate.setError(target.getString(R.string.error_field_required));
          focusView = target.etVisitDate;
          cancel = true;
        }
        if (cancel) {
          // There was an error; focus the first
          // form field with an error.
          focusView.requestFocus();
        } else {
          // Save
          target.submitFollowup(visitedBy, visitedDate, 2);
        }
      }
    });
    // Hides the soft keyboard first so it does not stay open once the activity's back handling
    // runs.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ApiClient.hideKeyboard(target.context);
        target.onBackPressed();
      }
    });
  }
  
  @Override
  public void unbind() {
  }
}
