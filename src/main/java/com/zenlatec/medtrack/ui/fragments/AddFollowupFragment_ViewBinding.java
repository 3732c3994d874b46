/*
 * Binds AddFollowupFragment's views and installs one submit handler for each panel. Both handlers
 * follow the same steps: clear the panel's old errors, read its two required fields and stop at
 * the first empty one. Otherwise they call createFollowup with a fixed mode string and that
 * panel's remarks text. The remarks EditTexts are captured by the listeners, so each handler reads
 * the current remarks text at click time.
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

public class AddFollowupFragment_ViewBinding implements Unbinder {
  public AddFollowupFragment_ViewBinding(AddFollowupFragment target, View source) {
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rbRemote = Utils.castView(Utils.findRequiredView(source, R.id.rbRemote, "field 'rbRemote'"), R.id.rbRemote, "field 'rbRemote'", RadioButton.class);
    target.rbIntimate = Utils.castView(Utils.findRequiredView(source, R.id.rbIntimate, "field 'rbIntimate'"), R.id.rbIntimate, "field 'rbIntimate'", RadioButton.class);
    // The two panels are plain Views, so no cast is needed.
    target.viewRemote = Utils.findRequiredView(source, R.id.viewRemote, "field 'viewRemote'");
    target.viewIntimate = Utils.findRequiredView(source, R.id.viewIntimate, "field 'viewIntimate'");
    target.etContactedBy = Utils.castView(Utils.findRequiredView(source, R.id.etContactedBy, "field 'etContactedBy'"), R.id.etContactedBy, "field 'etContactedBy'", EditText.class);
    target.etContactedDate = Utils.castView(Utils.findRequiredView(source, R.id.etContactedDate, "field 'etContactedDate'"), R.id.etContactedDate, "field 'etContactedDate'", EditText.class);
    // The remarks fields are looked up but not stored on the fragment.
    EditText etRemoteRemarks = Utils.castView(Utils.findRequiredView(source, R.id.etRemoteRemarks, "field 'etRemoteRemarks'"), R.id.etRemoteRemarks, "field 'etRemoteRemarks'", EditText.class);
    target.etVisitedBy = Utils.castView(Utils.findRequiredView(source, R.id.etVisitedBy, "field 'etVisitedBy'"), R.id.etVisitedBy, "field 'etVisitedBy'", EditText.class);
    target.etVisitDate = Utils.castView(Utils.findRequiredView(source, R.id.etVisitDate, "field 'etVisitDate'"), R.id.etVisitDate, "field 'etVisitDate'", EditText.class);
    EditText etIntimateRemarks = Utils.castView(Utils.findRequiredView(source, R.id.etIntimateRemarks, "field 'etIntimateRemarks'"), R.id.etIntimateRemarks, "field 'etIntimateRemarks'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmitRemote, "method 'onClickBtnRemote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this panel's two fields are checked. Remarks may be left empty, in which case they
        // are sent as an empty string.
        target.etContactedBy.setError(null);
        target.etContactedDate.setError(null);
        String contactedBy = target.etContactedBy.getText().toString();
        String contactedDate = target.etContactedDate.getText().toString();
        View focusView = null;
        boolean cancel = false;

        // With contactedBy filled and contactedDate empty, the second branch sets the error and
        // focus, and no request is sent.
        if (TextUtils.isEmpty(contactedBy)) {
          target.etContactedBy.setError(target.getString(R.string.error_field_required));
          focusView = target.etContactedBy;
          cancel = true;
        } else if (TextUtils.isEmpty(contactedDate)) {
          target.etContactedDate.setError(target.getString(R.string.error_field_required));
          focusView = target.etContactedDate;
          cancel = true;
        }
        if (cancel) {
          focusView.requestFocus();
        } else {
          // The mode literal "Remote" is the only thing that tells this submission apart from the
          // intimate one, because both send the same four keys.
          target.createFollowup(contactedBy, contactedDate, "Remote", etRemoteRemarks.getText().toString());
        }
      }
    });
    // The view variable is reused for the second button. The first button already holds its own
    // listener through the earlier setOnClickListener call.
    view = Utils.findRequiredView(source, R.id.btnSubmitIntimate, "method 'onClickBtnIntimate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.etVisitedBy.setError(null);
        target.etVisitDate.setError(null);
        String visitedBy = target.etVisitedBy.getText().toString();
        String visitDate = target.etVisitDate.getText().toString();
        View focusView = null;
        boolean cancel = false;

        // Same first-empty-wins order as the remote handler: visitedBy is checked before
        // visitDate.
        if (TextUtils.isEmpty(visitedBy)) {
          target.etVisitedBy.setError(target.getString(R.string.error_field_required));
          focusView = target.etVisitedBy;
          cancel = true;
        } else if (TextUtils.isEmpty(visitDate)) {
          target.etVisitDate.setError(target.getString(R.string.error_field_required));
          focusView = target.etVisitDate;
          cancel = true;
        }
        if (cancel) {
          focusView.requestFocus();
        } else {
          // The visitor and visit date are sent under contactedBy and contactedDate, with the mode
          // "Intimate".
          target.createFollowup(visitedBy, visitDate, "Intimate", etIntimateRemarks.getText().toString());
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
