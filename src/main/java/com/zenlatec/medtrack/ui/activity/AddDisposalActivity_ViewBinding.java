/*
 * Wires the AddDisposalActivity form to its views and click handlers: four pickers for center
 * type, center name, district and tehsil, plus a submit button and a back button. The center type
 * and district pickers fetch their lists only while those lists are empty, and after that they
 * open target.showOptionsDialog. The center name and tehsil pickers each need a value in the field
 * before them, and they query the server with target.centerTypeId or target.districtId. Submit
 * checks that all four fields hold text, then posts the stored ids together with target.patientId
 * as a JSON body. All state lives on target, and this class keeps none of its own.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.helper.PathBuilder;
import com.zenlatec.medtrack.ui.listener.CenterNamesCallback;
import com.zenlatec.medtrack.ui.listener.CenterTypesCallback;
import com.zenlatec.medtrack.ui.listener.DisposalSubmitCallback;
import com.zenlatec.medtrack.ui.listener.DistrictsCallback;
import com.zenlatec.medtrack.ui.listener.TehsilsCallback;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddDisposalActivity_ViewBinding implements Unbinder {
  public AddDisposalActivity_ViewBinding(AddDisposalActivity target, View source) {
    // Each findRequiredView call passes a description that names the field and the method, which
    // Butter Knife's Utils puts into its error when the id is missing from source.
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    View view = Utils.findRequiredView(source, R.id.etCenterType, "field 'etCenterType' and method 'onClickCenterType'");
    target.etCenterType = Utils.castView(view, R.id.etCenterType, "field 'etCenterType'", EditText.class);
    // DebouncingOnClickListener ignores a second tap that arrives before the first one has been
    // handled, so a quick double tap does not start two fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Load the center types only when they are not loaded yet
        if (target.centerTypes.size() < 1) {
          ApiClient.hideKeyboard(target.context);
          PathBuilder.fetchList(target.avi, false, target.activity, "medical-center-types")
              .enqueue(new CenterTypesCallback(target));
        } else {
          // The center types are fetched only while target.centerTypes is empty, and any non-empty
          // list is reused. This handler passes option index 0 to showOptionsDialog, and the
          // districts handler passes 2.
          target.showOptionsDialog(0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.etCenterName, "field 'etCenterName' and method 'onClickCenterName'");
    target.etCenterName = Utils.castView(view, R.id.etCenterName, "field 'etCenterName'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Centers are loaded for the selected center type
        if (!PathBuilder.textEquals(target.etCenterType, "")) {
          ApiClient.hideKeyboard(target.context);
          ApiClient.toggleLoader(target.avi, false, target.activity);
          ApiClient.getApiService().getData(PathBuilder.newBuilder("medical-centers/").append(target.centerTypeId).toString())
              .enqueue(new CenterNamesCallback(target));
        } else {
          Context context = target.context;
          PathBuilder.showToast(context, R.string.select_center_type_first, context, Toast.LENGTH_SHORT);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.etDistrict, "field 'etDistrict' and method 'onClickDistrictPresent'");
    target.etDistrict = Utils.castView(view, R.id.etDistrict, "field 'etDistrict'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Load the districts only when they are not loaded yet
        if (target.districts.size() < 1) {
          ApiClient.hideKeyboard(target.context);
          PathBuilder.fetchList(target.avi, false, target.activity, "districts")
              .enqueue(new DistrictsCallback(target));
        } else {
          target.showOptionsDialog(2);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.etTehsil, "field 'etTehsil' and method 'onClickTehsil'");
    target.etTehsil = Utils.castView(view, R.id.etTehsil, "field 'etTehsil'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Tehsils are reloaded for the selected district
        if (!PathBuilder.textEquals(target.etDistrict, "")) {
          // Unlike districts, tehsils are requested again on every click. The old entries are
          // cleared first, so tehsils of a previously chosen district do not stay in the list. For
          // example, a districtId of 12 gives the path tehsils?district=12.
          if (target.tehsils.size() > 0) {
            target.tehsils.clear();
          }
          ApiClient.hideKeyboard(target.context);
          ApiClient.toggleLoader(target.avi, false, target.activity);
          ApiClient.getApiService().getData(PathBuilder.newBuilder("tehsils?district=").append(target.districtId).toString())
              .enqueue(new TehsilsCallback(target));
        } else {
          Context context = target.context;
          PathBuilder.showToast(context, R.string.select_dist_first, context, Toast.LENGTH_SHORT);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Reset errors.
        target.etCenterType.setError(null);
        target.etCenterName.setError(null);
        target.etDistrict.setError(null);
        target.etTehsil.setError(null);

        String centerType = target.etCenterType.getText().toString();
        String centerName = target.etCenterName.getText().toString();
        String district = target.etDistrict.getText().toString();
        String tehsil = target.etTehsil.getText().toString();

        // The else-if chain flags only the first empty field, in the order type, name, district,
        // tehsil. For example, if the name and tehsil fields are both empty, only etCenterName
        // gets the error and the focus. focusView is set in every branch that sets cancel, so it
        // is never null when it is used below.
        boolean cancel = false;
        View focusView = null;

        // Check that every field is filled.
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

        if (cancel) {
          // There was an error; don't submit and focus the first
          // form field with an error.
          focusView.requestFocus();
        } else {
          ApiClient.hideKeyboard(target.context);

          // Request parameters sent as a JSON body
          ArrayMap<String, String> map = PathBuilder.newRequestMap(target.avi, false, target.activity);
          // The values come from the ids kept on target and are converted with String.valueOf. The
          // text shown in the four fields is only used for the emptiness check above.
          map.put("patient_id", String.valueOf(target.patientId));
          map.put("medical_center_type_id", String.valueOf(target.centerTypeId));
          map.put("medical_center_id", String.valueOf(target.centerId));
          map.put("district_id", String.valueOf(target.districtId));
          map.put("tehsil_id", String.valueOf(target.tehsilId));

          // The map is turned into a JSON body, and DisposalSubmitCallback, which receives target,
          // handles the reply.
          RequestBody jsonBody = PathBuilder.toRequestBody(map, MediaType.parse("application/json"));
          ApiClient.getApiService().addDisposal(jsonBody).enqueue(new DisposalSubmitCallback(target));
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
