package com.zenlatec.medtrack.ui.activity;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.common.helper.support.PathBuilder;
import app.core.network.client.ApiClient;
import app.medtrack.ui.callback.activity.RemarkSubmitCallback;

import k.c0;
import k.u;

public class AddRemarkActivity_ViewBinding implements Unbinder {
    public AddRemarkActivity_ViewBinding(final AddRemarkActivity target, View source) {

        target.avi = c_2.a(c_2.b(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.etMOName = c_2.a(c_2.b(source, R.id.etMOName, "field 'etMOName'"), R.id.etMOName, "field 'etMOName'", EditText.class);
        target.etOrganization = c_2.a(c_2.b(source, R.id.etOrganization, "field 'etOrganization'"), R.id.etOrganization, "field 'etOrganization'", EditText.class);
        target.etRemarks = c_2.a(c_2.b(source, R.id.etRemarks, "field 'etRemarks'"), R.id.etRemarks, "field 'etRemarks'", EditText.class);

        View view = c_2.b(source, R.id.btnSave, "method 'onClickBtnSave'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.etMOName.setError(null);
                target.etOrganization.setError(null);
                target.etRemarks.setError(null);
                String mName = target.etMOName.getText().toString();
                String org = target.etOrganization.getText().toString();
                String remarks = target.etRemarks.getText().toString();
                EditText focusView = null;
                boolean cancel = true;
                if (TextUtils.isEmpty(mName)) {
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
                    ArrayMap map = PathBuilder.createRequestMap(target.avi, Boolean.FALSE, target.activity);
                    map.put("patient_id", String.valueOf(target.patientId));
                    map.put("med_offr_name", mName);
                    map.put("hospital", org);
                    map.put("remarks", remarks);
                    c0 body = PathBuilder.createJsonBody(map, u.b("application/json"));
                    ApiClient.service().postRemark(body).D(new RemarkSubmitCallback(target));
                }
            }
        });
        view = c_2.b(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                ApiClient.hideKeyboard(target.context);
                target.g.b();
            }
        });
    }
}
