/*
 * Connects an add-medical-test form to its fragment and checks two submit actions before they
 * reach the fragment. The constructor looks up each required view by id, casts it to the expected
 * widget type and stores it in the fragment's field. It then attaches debounced click handlers to
 * the two submit buttons. Each handler clears old errors, reads the text fields and flags the
 * first empty one with a required-field error and focus. When every field is filled, it calls the
 * fragment's createVisit or createSampleTest. unbind releases nothing, so the fields keep their
 * views.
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

public class AddMedicalTestFragment_ViewBinding implements Unbinder {

  /**
   * The view must contain every id below, because ButterKnife's findRequiredView throws when one
   * is absent. The handlers read the fragment's fields when a tap happens, not when they are
   * built, so these assignments must run first.
   */
  public AddMedicalTestFragment_ViewBinding(AddMedicalTestFragment addMedicalTestFragment,
      View view) {
    addMedicalTestFragment.avi = Utils
        .castView(Utils.findRequiredView(view, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'",
            AVLoadingIndicatorView.class);
    addMedicalTestFragment.rbSample = Utils
        .castView(Utils.findRequiredView(view, R.id.rbSample, "field 'rbSample'"), R.id.rbSample, "field 'rbSample'",
            RadioButton.class);
    addMedicalTestFragment.rbResult = Utils
        .castView(Utils.findRequiredView(view, R.id.rbResult, "field 'rbResult'"), R.id.rbResult, "field 'rbResult'",
            RadioButton.class);
    // These two are kept as plain View with no cast, so any widget type under these ids is
    // accepted.
    addMedicalTestFragment.viewSample = Utils.findRequiredView(view, R.id.viewSample, "field 'viewSample'");
    addMedicalTestFragment.viewResult = Utils.findRequiredView(view, R.id.viewResult, "field 'viewResult'");
    addMedicalTestFragment.etMedicalTest = Utils
        .castView(Utils.findRequiredView(view, R.id.etMedicalTest, "field 'etMedicalTest'"), R.id.etMedicalTest,
            "field 'etMedicalTest'", EditText.class);
    addMedicalTestFragment.etCollectionDate = Utils
        .castView(Utils.findRequiredView(view, R.id.etCollectionDate, "field 'etCollectionDate'"), R.id.etCollectionDate,
            "field 'etCollectionDate'", EditText.class);
    addMedicalTestFragment.etPlace = Utils
        .castView(Utils.findRequiredView(view, R.id.etPlace, "field 'etPlace'"), R.id.etPlace, "field 'etPlace'",
            EditText.class);
    addMedicalTestFragment.etDistrict = Utils
        .castView(Utils.findRequiredView(view, R.id.etDistrict, "field 'etDistrict'"), R.id.etDistrict, "field 'etDistrict'",
            EditText.class);
    addMedicalTestFragment.etSampleTest = Utils
        .castView(Utils.findRequiredView(view, R.id.etSampleTest, "field 'etSampleTest'"), R.id.etSampleTest,
            "field 'etSampleTest'", EditText.class);
    addMedicalTestFragment.etResultDate = Utils
        .castView(Utils.findRequiredView(view, R.id.etResultDate, "field 'etResultDate'"), R.id.etResultDate,
            "field 'etResultDate'", EditText.class);
    addMedicalTestFragment.etResultPlace = Utils
        .castView(Utils.findRequiredView(view, R.id.etResultPlace, "field 'etResultPlace'"), R.id.etResultPlace,
            "field 'etResultPlace'", EditText.class);
    addMedicalTestFragment.etResultDistrict = Utils
        .castView(Utils.findRequiredView(view, R.id.etResultDistrict, "field 'etResultDistrict'"), R.id.etResultDistrict,
            "field 'etResultDistrict'", EditText.class);
    addMedicalTestFragment.etTestResult = Utils
        .castView(Utils.findRequiredView(view, R.id.etTestResult, "field 'etTestResult'"), R.id.etTestResult,
            "field 'etTestResult'", EditText.class);
    // The quoted method name appears only in the failure message if the button is missing.
    // DebouncingOnClickListener drops further taps until the current one has been handled, so a
    // quick double tap submits once.
    Utils.findRequiredView(view, R.id.btnSubmitSample, "method 'onClickBtnRemote'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            // Errors are cleared first so that a marker from an earlier attempt does not stay on a
            // field the user has since filled.
            addMedicalTestFragment.etMedicalTest.setError(null);
            addMedicalTestFragment.etCollectionDate.setError(null);
            addMedicalTestFragment.etPlace.setError(null);
            addMedicalTestFragment.etDistrict.setError(null);
            String medicalTest = addMedicalTestFragment.etMedicalTest.getText().toString();
            String collectionDate = addMedicalTestFragment.etCollectionDate.getText().toString();
            String place = addMedicalTestFragment.etPlace.getText().toString();
            String district = addMedicalTestFragment.etDistrict.getText().toString();
            // focusView is set in exactly the branches that set cancel, so it is never null when
            // requestFocus runs below.
            boolean cancel = false;
            View focusView = null;

            // The else-if chain flags only the first empty field, in the order test, collection
            // date, place, district. For example, if the test and place fields are both empty,
            // only etMedicalTest gets an error and place is flagged on a later tap.
            // TextUtils.isEmpty checks only for zero length, so a field holding just a space
            // passes.
            if (TextUtils.isEmpty(medicalTest)) {
              addMedicalTestFragment.etMedicalTest
                  .setError(addMedicalTestFragment.getString(R.string.error_field_required));
              focusView = addMedicalTestFragment.etMedicalTest;
              cancel = true;
            } else if (TextUtils.isEmpty(collectionDate)) {
              addMedicalTestFragment.etCollectionDate
                  .setError(addMedicalTestFragment.getString(R.string.error_field_required));
              focusView = addMedicalTestFragment.etCollectionDate;
              cancel = true;
            } else if (TextUtils.isEmpty(place)) {
              addMedicalTestFragment.etPlace
                  .setError(addMedicalTestFragment.getString(R.string.error_field_required));
              focusView = addMedicalTestFragment.etPlace;
              cancel = true;
            } else if (TextUtils.isEmpty(district)) {
              addMedicalTestFragment.etDistrict
                  .setError(addMedicalTestFragment.getString(R.string.error_field_required));
              focusView = addMedicalTestFragment.etDistrict;
              cancel = true;
            }

            if (cancel) {
              focusView.requestFocus();
            } else {
              // This is reached only when all four fields are non-empty. It passes just the test
              // name and the collection date.
              addMedicalTestFragment.createVisit(medicalTest, collectionDate);
            }
          }
        });
    Utils.findRequiredView(view, R.id.btnSubmitResult, "method 'onClickBtnIntimate'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            // This is the same pattern as the sample button, applied to the five result fields.
            addMedicalTestFragment.etSampleTest.setError(null);
            addMedicalTestFragment.etResultDate.setError(null);
            addMedicalTestFragment.etResultPlace.setError(null);
            addMedicalTestFragment.etResultDistrict.setError(null);
            addMedicalTestFragment.etTestResult.setError(null);
            String sampleTest = addMedicalTestFragment.etSampleTest.getText().toString();
            String resultDate = addMedicalTestFragment.etResultDate.getText().toString();
            String resultPlace = addMedicalTestFragment.etResultPlace.getText().toString();
            String resultDistrict = addMedicalTestFragment.etResultDistrict.getText().toString();
            String testResult = addMedicalTestFragment.etTestResult.getText().toString();

            boolean cancel = false;
            View focusView = null;

            // The fields are checked in the order sample test, result date, result place, result
            // district, test result, and each tap flags at most one of them.
            if (TextUtils.isEmpty(sampleTest)) {
              addMedicalTestFragment.etSampleTest
                  .setError(addMedicalTestFragment.getString(R.string.error_field_required));
              focusView = addMedicalTestFragment.etSampleTest;
              cancel = true;
            } else if (TextUtils.isEmpty(resultDate)) {
              addMedicalTestFragment.etResultDate
                  .setError(addMedicalTestFragment.getString(R.string.error_field_required));
              focusView = addMedicalTestFragment.etResultDate;
              cancel = true;
            } else if (TextUtils.isEmpty(resultPlace)) {
              addMedicalTestFragment.etResultPlace
                  .setError(addMedicalTestFragment.getString(R.string.error_field_required));
              focusView = addMedicalTestFragment.etResultPlace;
              cancel = true;
            } else if (TextUtils.isEmpty(resultDistrict)) {
              addMedicalTestFragment.etResultDistrict
                  .setError(addMedicalTestFragment.getString(R.string.error_field_required));
              focusView = addMedicalTestFragment.etResultDistrict;
              cancel = true;
            } else if (TextUtils.isEmpty(testResult)) {
              addMedicalTestFragment.etTestResult
                  .setError(addMedicalTestFragment.getString(R.string.error_field_required));
              focusView = addMedicalTestFragment.etTestResult;
              cancel = true;
            }

            if (cancel) {
              focusView.requestFocus();
            } else {
              // This is reached only when all five fields hold text. It passes the sample test and
              // the result date.
              addMedicalTestFragment.createSampleTest(sampleTest, resultDate);
            }
          }
        });
  }

  /**
   * This is empty, so the bound fields and listeners are left as they are after unbinding.
   */
  @Override
  public void unbind() {
  }
}
