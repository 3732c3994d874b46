/*
 * Wires the add-medical-test screen's views to AddMedicalTestActivity and attaches all of its
 * click behaviour inside the constructor. Each view is looked up in the source view and stored on
 * the activity's public fields. Tappable fields either open a selection dialog or date picker, or
 * first fetch their list when it is empty. Two forms share the screen: sample fields feed a sample
 * submission and result fields feed a result submission. Each form is validated in field order
 * before a JSON body is posted, and its callback is given the activity. Handlers talk to the
 * activity only through shared fields such as dateTarget, districtType and tehsilsType, which they
 * set just before calling into it.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.RadioButton;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.helper.PathBuilder;
import com.zenlatec.medtrack.common.ApiClient;
import app.medtrack.ui.callback.activity.ResultSubmitCallback;
import app.medtrack.ui.callback.activity.SampleSubmitCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * Binding for AddMedicalTestActivity; the constructor does all of the work.
 */
public class AddMedicalTestActivity_ViewBinding implements Unbinder {

    /**
     * The source must be the view the activity's layout was inflated into. findRequiredView throws
     * an exception naming the field or method when an id is missing there, and castView throws
     * when a view is not of the expected type.
     */
    public AddMedicalTestActivity_ViewBinding(final AddMedicalTestActivity target, View source) {

        target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.rbSample = Utils.castView(Utils.findRequiredView(source, R.id.rbSample, "field 'rbSample'"), R.id.rbSample, "field 'rbSample'", RadioButton.class);
        target.rbResult = Utils.castView(Utils.findRequiredView(source, R.id.rbResult, "field 'rbResult'"), R.id.rbResult, "field 'rbResult'", RadioButton.class);
        target.viewSample = Utils.findRequiredView(source, R.id.viewSample, "field 'viewSample'");
        target.viewResult = Utils.findRequiredView(source, R.id.viewResult, "field 'viewResult'");
        // The description string names both the field and the click method, so a failed lookup
        // reports both uses of this id.
        View medicalTestView = Utils.findRequiredView(source, R.id.etMedicalTest, "field 'etMedicalTest' and method 'onClickMedicalTest'");
        target.etMedicalTest = Utils.castView(medicalTestView, R.id.etMedicalTest, "field 'etMedicalTest'", EditText.class);
        // DebouncingOnClickListener drops further clicks until the first one has been handled, so
        // a double tap does not open two dialogs or start two fetches.
        medicalTestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Load the test types first when none are available yet
                if (target.medicalTests.size() < 1) {
                    // fetchMedicalTests is passed 1 here and 2 from the sample-test field below.
                    target.fetchMedicalTests(1);
                } else {
                    // Dialog code 0 is used for the test-type list; districts use 1, samples 4 and
                    // test results 5.
                    target.showSelectionDialog(0);
                }
            }
        });
        View collectionDateView = Utils.findRequiredView(source, R.id.etCollectionDate, "field 'etCollectionDate' and method 'onClickCollectionDate'");
        target.etCollectionDate = Utils.castView(collectionDateView, R.id.etCollectionDate, "field 'etCollectionDate'", EditText.class);
        collectionDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // 0 marks the collection date as the field being picked
                target.dateTarget = 0;
                // Both date fields open this same picker, so dateTarget has to be set before the
                // call.
                ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.context);
            }
        });
        target.etPlace = Utils.castView(Utils.findRequiredView(source, R.id.etPlace, "field 'etPlace'"), R.id.etPlace, "field 'etPlace'", EditText.class);
        View districtView = Utils.findRequiredView(source, R.id.etDistrict, "field 'etDistrict' and method 'onClickDistrictPresent'");
        target.etDistrict = Utils.castView(districtView, R.id.etDistrict, "field 'etDistrict'", EditText.class);
        districtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // districtType 1 marks the collection district and 2 the result district. Both
                // share the districts list and dialog code 1, so this must be set before the
                // dialog or fetch runs.
                target.districtType = 1;
                // The districts list is fetched only while it is empty; any later tap reuses the
                // loaded list.
                if (target.districts.size() < 1) {
                    target.fetchDistricts();
                } else {
                    target.showSelectionDialog(1);
                }
            }
        });
        View sampleTestView = Utils.findRequiredView(source, R.id.etSampleTest, "field 'etSampleTest' and method 'onClickSampleTest'");
        target.etSampleTest = Utils.castView(sampleTestView, R.id.etSampleTest, "field 'etSampleTest'", EditText.class);
        sampleTestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Sample tests have their own list and dialog code 4, and are loaded with
                // fetchMedicalTests(2) when empty.
                if (target.samples.size() < 1) {
                    target.fetchMedicalTests(2);
                } else {
                    target.showSelectionDialog(4);
                }
            }
        });
        View resultDateView = Utils.findRequiredView(source, R.id.etResultDate, "field 'etResultDate' and method 'onClickResultDate'");
        target.etResultDate = Utils.castView(resultDateView, R.id.etResultDate, "field 'etResultDate'", EditText.class);
        resultDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // 1 marks the result date as the field being picked
                target.dateTarget = 1;
                ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.context);
            }
        });
        target.etResultPlace = Utils.castView(Utils.findRequiredView(source, R.id.etResultPlace, "field 'etResultPlace'"), R.id.etResultPlace, "field 'etResultPlace'", EditText.class);
        View resultDistrictView = Utils.findRequiredView(source, R.id.etResultDistrict, "field 'etResultDistrict' and method 'onClickDistrictPermanent'");
        target.etResultDistrict = Utils.castView(resultDistrictView, R.id.etResultDistrict, "field 'etResultDistrict'", EditText.class);
        resultDistrictView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.districtType = 2;
                if (target.districts.size() < 1) {
                    target.fetchDistricts();
                } else {
                    target.showSelectionDialog(1);
                }
            }
        });
        View testResultView = Utils.findRequiredView(source, R.id.etTestResult, "field 'etTestResult' and method 'onClickTestResult'");
        target.etTestResult = Utils.castView(testResultView, R.id.etTestResult, "field 'etTestResult'", EditText.class);
        testResultView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Test results open dialog 5 straight away with no fetch, unlike the other
                // selection fields.
                target.showSelectionDialog(5);
            }
        });
        View tehsilView = Utils.findRequiredView(source, R.id.etTehsil, "field 'etTehsil' and method 'onClickTehsil'");
        target.etTehsil = Utils.castView(tehsilView, R.id.etTehsil, "field 'etTehsil'", EditText.class);
        tehsilView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // A district has to be chosen before its tehsils can be loaded
                if (!PathBuilder.textEquals(target.etDistrict, "")) {
                    // tehsilsType 1 matches the collection district; tehsils are fetched on every
                    // tap rather than reused like districts.
                    target.tehsilsType = 1;
                    target.fetchTehsils();
                } else {
                    Context context = target.context;
                    PathBuilder.showToast(context, R.string.select_dist_first, context, Toast.LENGTH_SHORT);
                }
            }
        });
        View resultTehsilView = Utils.findRequiredView(source, R.id.etResultTehsil, "field 'etResultTehsil' and method 'onClickResultTehsil'");
        target.etResultTehsil = Utils.castView(resultTehsilView, R.id.etResultTehsil, "field 'etResultTehsil'", EditText.class);
        resultTehsilView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same check for the result form, using tehsilsType 2 and its own message when the
                // result district is empty.
                if (!PathBuilder.textEquals(target.etResultDistrict, "")) {
                    target.tehsilsType = 2;
                    target.fetchTehsils();
                } else {
                    Context context = target.context;
                    PathBuilder.showToast(context, R.string.select_perm_dist, context, Toast.LENGTH_SHORT);
                }
            }
        });
        // Submit for the sample form; the local view variable is reused for each button that binds
        // only a click method.
        View view = Utils.findRequiredView(source, R.id.btnSubmitSample, "method 'onClickBtnRemote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Errors from an earlier attempt are cleared first, so only the first empty field
                // found now carries one.
                target.etMedicalTest.setError(null);
                target.etCollectionDate.setError(null);
                target.etPlace.setError(null);
                target.etDistrict.setError(null);
                String medicalTest = target.etMedicalTest.getText().toString();
                String collectionDate = target.etCollectionDate.getText().toString();
                String place = target.etPlace.getText().toString();
                String district = target.etDistrict.getText().toString();
                // Checks run in form order and stop at the first empty field. For example, with a
                // test chosen but no collection date, only etCollectionDate gets the error and
                // focus. cancel becomes false only when all four fields are filled, and every
                // other branch sets focusView, so requestFocus never sees null.
                EditText focusView = null;
                boolean cancel = true;
                if (TextUtils.isEmpty(medicalTest)) {
                    focusView = target.etMedicalTest;
                    focusView.setError(target.getString(R.string.error_field_required));
                } else if (TextUtils.isEmpty(collectionDate)) {
                    focusView = target.etCollectionDate;
                    focusView.setError(target.getString(R.string.error_field_required));
                } else if (TextUtils.isEmpty(place)) {
                    focusView = target.etPlace;
                    focusView.setError(target.getString(R.string.error_field_required));
                } else if (!TextUtils.isEmpty(district)) {
                    cancel = false;
                } else {
                    focusView = target.etDistrict;
                    focusView.setError(target.getString(R.string.error_field_required));
                }
                if (cancel) {
                    focusView.requestFocus();
                } else {
                    ApiClient.hideKeyboard(target.context);
                    // The request map comes from PathBuilder.newRequestMap with the loading
                    // indicator and activity; the form values are then added as strings.
                    ArrayMap map = PathBuilder.newRequestMap(target.avi, false, target.activity);
                    map.put("patient_id", String.valueOf(target.patientId));
                    map.put("place", place);
                    map.put("date", target.etCollectionDate.getText().toString());
                    // District and tehsil ids come from the activity's selection state, not from
                    // the text shown in the fields. The int ids go through String.valueOf, while
                    // selectedTehsil is put as it stands.
                    map.put("district_id", String.valueOf(target.selectedDistrict));
                    map.put("tehsil_id", target.selectedTehsil);
                    map.put("medical_test_type_id", String.valueOf(target.selectedTest));
                    // The map becomes a body with the application/json media type and is sent
                    // asynchronously; SampleSubmitCallback receives the activity to handle the
                    // reply.
                    RequestBody body = PathBuilder.toRequestBody(map, MediaType.parse("application/json"));
                    ApiClient.getApiService().postMedicalTestSample(body).enqueue(new SampleSubmitCallback(target));
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmitResult, "method 'onClickBtnIntimate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Result submit follows the same pattern over five fields, checked in the order
                // sample test, date, place, district, then result.
                target.etSampleTest.setError(null);
                target.etResultDate.setError(null);
                target.etResultPlace.setError(null);
                target.etResultDistrict.setError(null);
                target.etTestResult.setError(null);
                String sampleTest = target.etSampleTest.getText().toString();
                String resultDate = target.etResultDate.getText().toString();
                String resultPlace = target.etResultPlace.getText().toString();
                String resultDistrict = target.etResultDistrict.getText().toString();
                String testResult = target.etTestResult.getText().toString();
                EditText focusView = null;
                boolean cancel = true;
                if (TextUtils.isEmpty(sampleTest)) {
                    focusView = target.etSampleTest;
                    focusView.setError(target.getString(R.string.error_field_required));
                } else if (TextUtils.isEmpty(resultDate)) {
                    focusView = target.etResultDate;
                    focusView.setError(target.getString(R.string.error_field_required));
                } else if (TextUtils.isEmpty(resultPlace)) {
                    focusView = target.etResultPlace;
                    focusView.setError(target.getString(R.string.error_field_required));
                } else if (TextUtils.isEmpty(resultDistrict)) {
                    focusView = target.etResultDistrict;
                    focusView.setError(target.getString(R.string.error_field_required));
                } else if (!TextUtils.isEmpty(testResult)) {
                    cancel = false;
                } else {
                    focusView = target.etTestResult;
                    focusView.setError(target.getString(R.string.error_field_required));
                }
                if (cancel) {
                    focusView.requestFocus();
                } else {
                    ApiClient.hideKeyboard(target.context);
                    ArrayMap map = PathBuilder.newRequestMap(target.avi, false, target.activity);
                    map.put("patient_id", String.valueOf(target.patientId));
                    map.put("place", target.etResultPlace.getText().toString());
                    map.put("date", target.etResultDate.getText().toString());
                    map.put("district_id", String.valueOf(target.selectedResultDistrict));
                    map.put("tehsil_id", target.selectedResultTehsil);
                    // The result is tied to the chosen sample through selectedSample under
                    // medical_test_id, whereas the sample form sends the test type under
                    // medical_test_type_id.
                    map.put("medical_test_id", String.valueOf(target.selectedSample));
                    map.put("remarks", "remarks");
                    map.put("result", target.etTestResult.getText().toString());
                    RequestBody body = PathBuilder.toRequestBody(map, MediaType.parse("application/json"));
                    ApiClient.getApiService().postMedicalTestResult(body).enqueue(new ResultSubmitCallback(target));
                }
            }
        });
        // The keyboard is hidden before leaving, and back goes through the activity's
        // OnBackPressedDispatcher, so any registered back callbacks run.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ApiClient.hideKeyboard(target.context);
                target.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    /**
     * Nothing is released here; the bound views stay on the activity's fields.
     */
    @Override
    public void unbind() {
    }
}
