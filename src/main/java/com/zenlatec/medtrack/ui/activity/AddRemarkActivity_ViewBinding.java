/*
 * Binds the remark screen's three text fields and loading indicator onto AddRemarkActivity and
 * attaches the save and back handlers. Save clears old errors and checks the fields in order. Only
 * when all are filled does it post a JSON body built from them and the activity's patientId. The
 * reply is handed to RemarkSubmitCallback along with the activity.
 */
package com.zenlatec.medtrack.ui.activity;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.helper.PathBuilder;
import com.zenlatec.medtrack.common.ApiClient;
import app.medtrack.ui.callback.activity.RemarkSubmitCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddRemarkActivity_ViewBinding implements Unbinder {
    public AddRemarkActivity_ViewBinding(final AddRemarkActivity target, View source) {

        // findRequiredView throws when an id is missing from the source view, and castView throws
        // when the view is not the expected type.
        target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.etMOName = Utils.castView(Utils.findRequiredView(source, R.id.etMOName, "field 'etMOName'"), R.id.etMOName, "field 'etMOName'", EditText.class);
        target.etOrganization = Utils.castView(Utils.findRequiredView(source, R.id.etOrganization, "field 'etOrganization'"), R.id.etOrganization, "field 'etOrganization'", EditText.class);
        target.etRemarks = Utils.castView(Utils.findRequiredView(source, R.id.etRemarks, "field 'etRemarks'"), R.id.etRemarks, "field 'etRemarks'", EditText.class);

        // The save button has only a click handler, so no field is assigned for it.
        View view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickBtnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Errors left from an earlier attempt are cleared, so only the field found empty
                // now is marked.
                target.etMOName.setError(null);
                target.etOrganization.setError(null);
                target.etRemarks.setError(null);
                String moName = target.etMOName.getText().toString();
                String org = target.etOrganization.getText().toString();
                String remarks = target.etRemarks.getText().toString();
                // Checks stop at the first empty field in the order name, organization, remarks.
                // For example, with a name but no organization, only etOrganization gets the error
                // and focus. cancel turns false only when all three are filled, and every other
                // branch sets focusView, so requestFocus never sees null.
                EditText focusView = null;
                boolean cancel = true;
                if (TextUtils.isEmpty(moName)) {
                    focusView = target.etMOName;
                    focusView.setError(target.getString(R.string.error_field_required));
                } else if (TextUtils.isEmpty(org)) {
                    focusView = target.etOrganization;
                    focusView.setError(target.getString(R.string.error_field_required));
                } else if (!TextUtils.isEmpty(remarks)) {
                    cancel = false;
                } else {
                    focusView = target.etRemarks;
                    focusView.setError(target.getString(R.string.error_field_required));
                }
                if (cancel) {
                    focusView.requestFocus();
                } else {
                    ApiClient.hideKeyboard(target.context);
                    // The map from PathBuilder.newRequestMap is filled with the typed texts as
                    // read above, plus the patient id converted with String.valueOf.
                    ArrayMap<String, String> map = PathBuilder.newRequestMap(target.avi, false, target.activity);
                    map.put("patient_id", String.valueOf(target.patientId));
                    map.put("med_offr_name", moName);
                    map.put("hospital", org);
                    map.put("remarks", remarks);
                    // The body carries the application/json media type and is sent asynchronously,
                    // so the click returns before any reply arrives.
                    RequestBody body = PathBuilder.toRequestBody(map, MediaType.parse("application/json"));
                    ApiClient.getApiService().addRemark(body).enqueue(new RemarkSubmitCallback(target));
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ApiClient.hideKeyboard(target.context);
                // Unlike the medical test screen, this calls the activity's onBackPressed
                // directly.
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }

}
