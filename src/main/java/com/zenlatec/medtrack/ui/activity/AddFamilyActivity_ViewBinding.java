/*
 * Binds AddFamilyActivity's views and click handlers. Tapping the relation field builds a new
 * searchable dialog over target.relations with a new DropDownAdapter, and listener classes that
 * receive target handle the cancel button and the search box. The add button checks the four text
 * fields in order and posts them, together with target.patientId and target.gender, as a JSON
 * body. The back icon hides the keyboard and leaves the screen. All state is kept on target.
 */
package com.zenlatec.medtrack.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.helper.PathBuilder;
import com.zenlatec.medtrack.ui.listener.DialogCancelListener;
import com.zenlatec.medtrack.ui.listener.FamilySubmitCallback;
import com.zenlatec.medtrack.ui.listener.SearchTextWatcher;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddFamilyActivity_ViewBinding implements Unbinder {
  public AddFamilyActivity_ViewBinding(AddFamilyActivity target, View source) {
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rbMale = Utils.castView(Utils.findRequiredView(source, R.id.rbMale, "field 'rbMale'"), R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.castView(Utils.findRequiredView(source, R.id.rbFemale, "field 'rbFemale'"), R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    target.etFullName = Utils.castView(Utils.findRequiredView(source, R.id.etFullName, "field 'etFullName'"), R.id.etFullName, "field 'etFullName'", EditText.class);
    target.etCNIC = Utils.castView(Utils.findRequiredView(source, R.id.etCNIC, "field 'etCNIC'"), R.id.etCNIC, "field 'etCNIC'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.etRelation, "field 'etRelation' and method 'onClickRelation'");
    target.etRelation = Utils.castView(view, R.id.etRelation, "field 'etRelation'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Searchable dialog listing the relations
        target.dialog = new Dialog(target.context, R.style.Theme_Dialog3);
        View dialogView = target.getLayoutInflater().inflate(R.layout.dialog_recyclerview, null);
        target.dialog.setContentView(dialogView);
        TextView heading = target.dialog.findViewById(R.id.tv_heading);
        heading.setText(target.context.getString(R.string.select_relation));
        Button btnCancel = target.dialog.findViewById(R.id.btnCancel);
        target.listView = target.dialog.findViewById(R.id.listview);
        EditText etSearch = target.dialog.findViewById(R.id.et_search);
        target.dialog.findViewById(R.id.topLayer);
        // Text filtering is enabled on the list, and SearchTextWatcher receives target, where the
        // new adapter and its filter are held.
        target.listView.setTextFilterEnabled(true);
        btnCancel.setOnClickListener(new DialogCancelListener(target, etSearch));
        etSearch.addTextChangedListener(new SearchTextWatcher(target));
        // DropDownAdapter is an inner class of the activity, so it is created through target, and
        // its inflater comes from target.context, which onCreate has already set.
        target.adapter = target.new DropDownAdapter(target.relations);
        target.listView.setAdapter(target.adapter);
        target.dialog.show();
      }
    });
    target.etContactNo = Utils.castView(Utils.findRequiredView(source, R.id.etContactNo, "field 'etContactNo'"), R.id.etContactNo, "field 'etContactNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAddFamily, "method 'onClickBtnRemote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Reset errors.
        target.etFullName.setError(null);
        target.etCNIC.setError(null);
        target.etRelation.setError(null);
        target.etContactNo.setError(null);

        // Store values at the time of the submit attempt.
        String name = target.etFullName.getText().toString();
        String cnic = target.etCNIC.getText().toString();
        String relation = target.etRelation.getText().toString();
        String contact = target.etContactNo.getText().toString();

        boolean cancel = false;
        // Only the first empty field is flagged, in the order name, CNIC, relation, contact. For
        // example, if CNIC and contact are both empty, only etCNIC shows the error and gets the
        // focus. Every branch that sets cancel also sets focusView.
        View focusView = null;

        // Check that every field is filled.
        if (TextUtils.isEmpty(name)) {
          target.etFullName.setError(target.getString(R.string.error_field_required));
          focusView = target.etFullName;
          cancel = true;
        }

        else if (TextUtils.isEmpty(cnic)) {
          target.etCNIC.setError(target.getString(R.string.error_field_required));
          focusView = target.etCNIC;
          cancel = true;
        }

        else if (TextUtils.isEmpty(relation)) {
          target.etRelation.setError(target.getString(R.string.error_field_required));
          focusView = target.etRelation;
          cancel = true;
        }

        else if (TextUtils.isEmpty(contact)) {
          target.etContactNo.setError(target.getString(R.string.error_field_required));
          focusView = target.etContactNo;
          cancel = true;
        }

        if (cancel) {
          // There was an error; don't submit and focus the first
          // form field with an error.
          focusView.requestFocus();
        } else {
          ApiClient.hideKeyboard(target.context);

          // Request parameters sent as a JSON body
          ArrayMap<String, String> map = PathBuilder.newRequestMap(target.avi, false, target.activity);
          // Unlike the disposal form, the typed text is sent directly. The relation goes out as
          // the shown name, not as its numeric id, and patient_id is 0 when the caller passed no
          // id.
          map.put("patient_id", String.valueOf(target.patientId));
          map.put("fullname", name);
          map.put("cnic", cnic);
          // Sends the gender currently held on target, which is "Male" unless it was reassigned.
          map.put("gender", target.gender);
          map.put("mobile", contact);
          map.put("relation", relation);

          // Create a JSON request body
          RequestBody body = PathBuilder.toRequestBody(map, MediaType.parse("application/json"));

          // Post the family member data and handle the result
          ApiClient.getApiService().addFamilyMember(body).enqueue(new FamilySubmitCallback(target));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The keyboard is hidden first, and then control passes to the activity's own back
        // handling.
        ApiClient.hideKeyboard(target.context);
        // Navigate back
        target.onBackPressed();

      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
