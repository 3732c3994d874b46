/*
 * Connects an AddTravelFragment to its layout and handles its save button. The constructor looks
 * up the loading indicator and the country and two date inputs, then gives btnSave a debounced
 * listener. On a click, the listener clears old errors and marks and focuses the first empty
 * field. When all three fields hold text, it instead hides the keyboard, starts the loader and
 * posts the values as a JSON body, leaving the result to an AddTravelCallback that holds the
 * fragment.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import app.tracking.core.ui.listener.AddTravelCallback;

import com.zenlatec.medtrack.helper.PathBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddTravelFragment_ViewBinding implements Unbinder {
  public AddTravelFragment_ViewBinding(final AddTravelFragment target, View source) {
    // findRequiredView throws if the id is absent, and castView throws if the view has another
    // type; the quoted text names the member in that error.
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.etCountryVisited = Utils.castView(Utils.findRequiredView(source, R.id.etCountryVisited, "field 'etCountryVisited'"), R.id.etCountryVisited, "field 'etCountryVisited'", EditText.class);
    target.etDateFrom = Utils.castView(Utils.findRequiredView(source, R.id.etDateFrom, "field 'etDateFrom'"), R.id.etDateFrom, "field 'etDateFrom'", EditText.class);
    target.etDateTo = Utils.castView(Utils.findRequiredView(source, R.id.etDateTo, "field 'etDateTo'"), R.id.etDateTo, "field 'etDateTo'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickBtnSave'");
    // Butter Knife's debouncing listener ignores further clicks until the main thread has moved
    // on, so a quick double tap posts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        EditText focusView = null;
        target.etCountryVisited.setError(null);
        target.etDateFrom.setError(null);
        target.etDateTo.setError(null);
        String countryVisited = target.etCountryVisited.getText().toString();
        String dateFrom = target.etDateFrom.getText().toString();
        String dateTo = target.etDateTo.getText().toString();
        // cancel stays true unless every field has text. The checks follow the form order, so with
        // the country filled and both dates empty, only etDateFrom gets the error.
        boolean cancel = true;
        if (TextUtils.isEmpty(countryVisited)) {
          focusView = target.etCountryVisited;
          focusView.setError(target.getString(R.string.error_field_required));
        } else if (TextUtils.isEmpty(dateFrom)) {
          focusView = target.etDateFrom;
          focusView.setError(target.getString(R.string.error_field_required));
        } else if (!TextUtils.isEmpty(dateTo)) {
          cancel = false;
        } else {
          focusView = target.etDateTo;
          focusView.setError(target.getString(R.string.error_field_required));
        }
        if (cancel) {
          focusView.requestFocus();
        } else {
          ApiClient.hideKeyboard(target.context);
          ApiClient.toggleLoader(target.avi, false, target.activity);
          ArrayMap<String, String> map = new ArrayMap<>();
          map.put("countryVisited", countryVisited);
          map.put("dateFrom", dateFrom);
          map.put("dateTo", dateTo);
          // The keys are the JSON names the server receives; PathBuilder turns the map into a body
          // of the given media type.
          RequestBody body = PathBuilder.toRequestBody(map, MediaType.parse("application/json"));
          ApiClient.getApiService().addTravel(body).enqueue(new AddTravelCallback(target));
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
