package com.zenlatec.medtrack.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.common.helper.support.PathBuilder;
import app.core.network.client.ApiClient;
import app.medtrack.ui.callback.activity.ResultSubmitCallback;
import app.medtrack.ui.callback.activity.SampleSubmitCallback;

import k.c0;
import k.u;

public class AddMedicalTestActivity_ViewBinding implements Unbinder {

    public AddMedicalTestActivity_ViewBinding(final AddMedicalTestActivity target, View source) {

        target.avi = c_2.a(c_2.b(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.rbSample = c_2.a(c_2.b(source, R.id.rbSample, "field 'rbSample'"), R.id.rbSample, "field 'rbSample'", RadioButton.class);
        target.rbResult = c_2.a(c_2.b(source, R.id.rbResult, "field 'rbResult'"), R.id.rbResult, "field 'rbResult'", RadioButton.class);
        target.viewSample = c_2.b(source, R.id.viewSample, "field 'viewSample'");
        target.viewResult = c_2.b(source, R.id.viewResult, "field 'viewResult'");
        View medicalTestView = c_2.b(source, R.id.etMedicalTest, "field 'etMedicalTest' and method 'onClickMedicalTest'");
        target.etMedicalTest = c_2.a(medicalTestView, R.id.etMedicalTest, "field 'etMedicalTest'", EditText.class);
        medicalTestView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                // Load the test types first when none are available yet
                if (target.testTypeList.size() < 1) {
                    target.fetchTestList(1);
                } else {
                    target.showListDialog(0);
                }
            }
        });
        View collectionDateView = c_2.b(source, R.id.etCollectionDate, "field 'etCollectionDate' and method 'onClickCollectionDate'");
        target.etCollectionDate = c_2.a(collectionDateView, R.id.etCollectionDate, "field 'etCollectionDate'", EditText.class);
        collectionDateView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                // 0 marks the collection date as the field being picked
                target.dateType = 0;
                ApiClient.showDatePicker(target, target.getDateSetListener(), target.context);
            }
        });
        target.etPlace = c_2.a(c_2.b(source, R.id.etPlace, "field 'etPlace'"), R.id.etPlace, "field 'etPlace'", EditText.class);
        View districtView = c_2.b(source, R.id.etDistrict, "field 'etDistrict' and method 'onClickDistrictPresent'");
        target.etDistrict = c_2.a(districtView, R.id.etDistrict, "field 'etDistrict'", EditText.class);
        districtView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.districtType = 1;
                if (target.districtList.size() < 1) {
                    target.fetchDistricts();
                } else {
                    target.showListDialog(2);
                }
            }
        });
        View sampleTestView = c_2.b(source, R.id.etSampleTest, "field 'etSampleTest' and method 'onClickSampleTest'");
        target.etSampleTest = c_2.a(sampleTestView, R.id.etSampleTest, "field 'etSampleTest'", EditText.class);
        sampleTestView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                if (target.sampleList.size() < 1) {
                    target.fetchTestList(2);
                } else {
                    target.showListDialog(4);
                }
            }
        });
        View resultDateView = c_2.b(source, R.id.etResultDate, "field 'etResultDate' and method 'onClickResultDate'");
        target.etResultDate = c_2.a(resultDateView, R.id.etResultDate, "field 'etResultDate'", EditText.class);
        resultDateView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                // 1 marks the result date as the field being picked
                target.dateType = 1;
                ApiClient.showDatePicker(target, target.getDateSetListener(), target.context);
            }
        });
        target.etResultPlace = c_2.a(c_2.b(source, R.id.etResultPlace, "field 'etResultPlace'"), R.id.etResultPlace, "field 'etResultPlace'", EditText.class);
        View resultDistrictView = c_2.b(source, R.id.etResultDistrict, "field 'etResultDistrict' and method 'onClickDistrictPermanent'");
        target.etResultDistrict = c_2.a(resultDistrictView, R.id.etResultDistrict, "field 'etResultDistrict'", EditText.class);
        resultDistrictView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.districtType = 2;
                if (target.districtList.size() < 1) {
                    target.fetchDistricts();
                } else {
                    target.showListDialog(1);
                }
            }
        });
        View testResultView = c_2.b(source, R.id.etTestResult, "field 'etTestResult' and method 'onClickTestResult'");
        target.etTestResult = c_2.a(testResultView, R.id.etTestResult, "field 'etTestResult'", EditText.class);
        testResultView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.showListDialog(5);
            }
        });
        View tehsilView = c_2.b(source, R.id.etTehsil, "field 'etTehsil' and method 'onClickTehsil'");
        target.etTehsil = c_2.a(tehsilView, R.id.etTehsil, "field 'etTehsil'", EditText.class);
        tehsilView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                // A district has to be chosen before its tehsils can be loaded
                if (!PathBuilder.textEquals(target.etDistrict, "")) {
                    target.tehsilType = 1;
                    target.fetchTehsils();
                } else {
                    Context context = target.context;
                    PathBuilder.showToast(context, R.string.select_dist_first, context, 0);
                }
            }
        });
        View resultTehsilView = c_2.b(source, R.id.etResultTehsil, "field 'etResultTehsil' and method 'onClickResultTehsil'");
        target.etResultTehsil = c_2.a(resultTehsilView, R.id.etResultTehsil, "field 'etResultTehsil'", EditText.class);
        resultTehsilView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                if (!PathBuilder.textEquals(target.etResultDistrict, "")) {
                    target.tehsilType = 2;
                    target.fetchTehsils();
                } else {
                    Context context = target.context;
                    PathBuilder.showToast(context, R.string.select_perm_dist, context, 0);
                }
            }
        });
        View view = c_2.b(source, R.id.btnSubmitSample, "method 'onClickBtnRemote'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.etMedicalTest.setError(null);
                target.etCollectionDate.setError(null);
                target.etPlace.setError(null);
                target.etDistrict.setError(null);
                String medicalTest = target.etMedicalTest.getText().toString();
                String collectionDate = target.etCollectionDate.getText().toString();
                String place = target.etPlace.getText().toString();
                String district = target.etDistrict.getText().toString();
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
                    ArrayMap map = PathBuilder.createRequestMap(target.avi, Boolean.FALSE, target.activity);
                    map.put("patient_id", String.valueOf(target.patientId));
                    map.put("place", place);
                    map.put("date", target.etCollectionDate.getText().toString());
                    map.put("district_id", String.valueOf(target.districtId));
                    map.put("tehsil_id", target.tehsilId);
                    map.put("medical_test_type_id", String.valueOf(target.medicalTestTypeId));
                    c0 body = PathBuilder.createJsonBody(map, u.b("application/json"));
                    ApiClient.service().postMedicalTestSample(body).D(new SampleSubmitCallback(target));
                }
            }
        });
        view = c_2.b(source, R.id.btnSubmitResult, "method 'onClickBtnIntimate'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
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
                    ArrayMap map = PathBuilder.createRequestMap(target.avi, Boolean.FALSE, target.activity);
                    map.put("patient_id", String.valueOf(target.patientId));
                    map.put("place", target.etResultPlace.getText().toString());
                    map.put("date", target.etResultDate.getText().toString());
                    map.put("district_id", String.valueOf(target.resultDistrictId));
                    map.put("tehsil_id", target.resultTehsilId);
                    map.put("medical_test_id", String.valueOf(target.medicalTestId));
                    map.put("remarks", "remarks");
                    map.put("result", target.etTestResult.getText().toString());
                    c0 body = PathBuilder.createJsonBody(map, u.b("application/json"));
                    ApiClient.service().postMedicalTestResult(body).D(new ResultSubmitCallback(target));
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
