package com.zenlatec.medtrack.ui.fragments;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.network.api.client.ApiClient;
import app.tracking.core.ui.listener.AddTravelCallback;

import app.common.util.helper.PathBuilder;

import k.c0;
import k.u;

public class AddTravelFragment_ViewBinding implements Unbinder {
  public AddTravelFragment_ViewBinding(final AddTravelFragment target, View source) {
    target.avi = c_2.a(c_2.b(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.etCountryVisited = c_2.a(c_2.b(source, R.id.etCountryVisited, "field 'etCountryVisited'"), R.id.etCountryVisited, "field 'etCountryVisited'", EditText.class);
    target.etDateFrom = c_2.a(c_2.b(source, R.id.etDateFrom, "field 'etDateFrom'"), R.id.etDateFrom, "field 'etDateFrom'", EditText.class);
    target.etDateTo = c_2.a(c_2.b(source, R.id.etDateTo, "field 'etDateTo'"), R.id.etDateTo, "field 'etDateTo'", EditText.class);
    View view = c_2.b(source, R.id.btnSave, "method 'onClickBtnSave'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        EditText focusView = null;
        target.etCountryVisited.setError(null);
        target.etDateFrom.setError(null);
        target.etDateTo.setError(null);
        String countryVisited = target.etCountryVisited.getText().toString();
        String dateFrom = target.etDateFrom.getText().toString();
        String dateTo = target.etDateTo.getText().toString();
        boolean cancel = true;
        if (TextUtils.isEmpty(countryVisited)) {
          focusView = target.etCountryVisited;
          focusView.setError(target.C(R.string.error_field_required));
        } else if (TextUtils.isEmpty(dateFrom)) {
          focusView = target.etDateFrom;
          focusView.setError(target.C(R.string.error_field_required));
        } else if (!TextUtils.isEmpty(dateTo)) {
          cancel = false;
        } else {
          focusView = target.etDateTo;
          focusView.setError(target.C(R.string.error_field_required));
        }
        if (cancel) {
          focusView.requestFocus();
        } else {
          ApiClient.prepareRequest(target.context);
          ApiClient.toggleLoader(target.avi, Boolean.FALSE, target.activity);
          ArrayMap<String, String> map = new ArrayMap<>();
          map.put("countryVisited", countryVisited);
          map.put("dateFrom", dateFrom);
          map.put("dateTo", dateTo);
          c0 body = PathBuilder.toRequestBody(map, u.b("application/json"));
          ApiClient.getApiService().addTravel(body).D(new AddTravelCallback(target));
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
