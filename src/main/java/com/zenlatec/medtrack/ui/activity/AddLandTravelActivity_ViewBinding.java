/*
 * Binds the land-travel form activity to its layout: the constructor looks up every required view
 * under source, stores most of them into the activity's fields, and attaches click handlers that
 * drive the form. The handlers read and write shared activity state: dateTarget, fileType, the
 * cached city, country, entry-point and tehsil lists, the permission helper, and the visibility of
 * the step layouts and scanner frame. From these they open date and time pickers, list dialogs,
 * network list fetches, the QR and MRZ scanners, and the consent and terms dialogs. Because
 * lookups go through source, the constructor must run after the activity's content view exists.
 * Back navigation steps from questionnaire to travel info to personal info before it leaves.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatec.medtrack.App;
import com.zenlatec.medtrack.mrzscanner.CaptureActivity;
import com.zenlatec.medtrack.utils.OpenAllFilesDialog;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import com.zenlatec.medtrack.common.ApiClient;
import modules.main.app.ui.activity.CityCallback;
import modules.main.app.ui.activity.CountryCallback;
import modules.main.app.ui.activity.EntryPointCallback;
import com.zenlatec.medtrack.ui.dialog.TermsDialog;
import com.zenlatec.medtrack.ui.dialog.ConsentDialog;
import com.zenlatec.medtrack.utils.ImageSource;
import com.zenlatec.medtrack.helper.PathBuilder;

import java.util.Calendar;
import java.util.Locale;

/**
 * Implements the library's Unbinder, so the activity can hold this object and call unbind when its
 * views go away.
 */
public class AddLandTravelActivity_ViewBinding implements Unbinder {
  /**
   * Each findRequiredView or castView call throws, with the quoted description, if the id is
   * missing from source or the view has another type, so the layout must contain every id used
   * here. The single local view is reused for each view that also gets a listener.
   */
  public AddLandTravelActivity_ViewBinding(final AddLandTravelActivity target, View source) {
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'", ImageView.class);
    // The camera area is not stored in a field; only its click handler is wired.
    View view = Utils.findRequiredView(source, R.id.viewOpenCamera, "field 'viewOpenCamera' and method 'onClickCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads the "isAgreed" flag from default shared preferences, which is false until
        // something stores true, so a first-time user always gets the consent dialog instead of
        // the file chooser.
        if (PreferenceManager.getDefaultSharedPreferences(App.context).getBoolean("isAgreed", false)) {
          // fileType 0 and isProfileImage true mark the coming pick as the profile photo; the
          // medical-test upload further down sets 1 and false before opening the same dialog.
          target.fileType = 0;
          ImageSource.isProfileImage = true;
          new OpenAllFilesDialog().show(target.getSupportFragmentManager(), "");
        } else {
          AddLandTravelActivity.showFragment(target, new ConsentDialog());
        }
      }
    });
    target.etFullName = Utils.castView(Utils.findRequiredView(source, R.id.etFullName, "field 'etFullName'"), R.id.etFullName, "field 'etFullName'", EditText.class);
    target.etFatherName = Utils.castView(Utils.findRequiredView(source, R.id.etFatherName, "field 'etFatherName'"), R.id.etFatherName, "field 'etFatherName'", EditText.class);
    target.etCNIC = Utils.castView(Utils.findRequiredView(source, R.id.etCNIC, "field 'etCNIC'"), R.id.etCNIC, "field 'etCNIC'", EditText.class);
    target.etPassport = Utils.castView(Utils.findRequiredView(source, R.id.etPassport, "field 'etPassport'"), R.id.etPassport, "field 'etPassport'", EditText.class);
    // Arrival date, departure date and date of birth all open a picker whose listener is the
    // activity, so dateTarget records which field opened it: 1 here, 0 for departure, 2 for birth
    // date.
    view = Utils.findRequiredView(source, R.id.etArrivalDate, "field 'etArrivalDate' and method 'onClickArrivalDate'");
    target.etArrivalDate = Utils.castView(view, R.id.etArrivalDate, "field 'etArrivalDate'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateTarget = 1;
        ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.activityContext);
      }
    });
    view = Utils.findRequiredView(source, R.id.etDepartureDate, "field 'etDepartureDate' and method 'onClickDepartureDate'");
    target.etDepartureDate = Utils.castView(view, R.id.etDepartureDate, "field 'etDepartureDate'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateTarget = 0;
        ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.activityContext);
      }
    });
    view = Utils.findRequiredView(source, R.id.etArrivalTime, "field 'etArrivalTime' and method 'onClickArrivalTime'");
    target.etArrivalTime = Utils.castView(view, R.id.etArrivalTime, "field 'etArrivalTime'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Opens a 24-hour time picker preset to the current hour and minute; for example, at 14:05
        // it opens on 14:05. The activity is the listener for the chosen time.
        FragmentManager fragmentManager = target.getSupportFragmentManager();
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog.newInstance(target, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
            .show(fragmentManager, "Timepickerdialog");
      }
    });
    view = Utils.findRequiredView(source, R.id.etCity, "field 'etCity' and method 'onClickCity'");
    target.etCity = Utils.castView(view, R.id.etCity, "field 'etCity'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // An empty cityList means the districts have not been loaded yet, so the first tap hides
        // the keyboard and starts the fetch, and later taps show the cached list.
        if (target.cityList.size() < 1) {
          if (target.cityList.size() > 0) {
            target.cityList.clear();
          }
          ApiClient.hideKeyboard(target.activityContext);
          // The call is asynchronous: enqueue returns at once and CityCallback receives the
          // response with the activity. avi is passed along with the request as the loading
          // indicator.
          PathBuilder.fetchList(target.avi, false, target.activityContext, "districts").enqueue(new CityCallback(target));
        } else {
          // showListDialog picks the list by index: 0 countries, 1 cities, 2 entry points, 3
          // tehsils, matching the handlers in this constructor.
          target.showListDialog(1);
        }
      }
    });
    target.etMobileNo = Utils.castView(Utils.findRequiredView(source, R.id.etMobileNo, "field 'etMobileNo'"), R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
    target.etAddress = Utils.castView(Utils.findRequiredView(source, R.id.etAddress, "field 'etAddress'"), R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etCountryVisited, "field 'etCountryVisited' and method 'onClickCountry'");
    target.etCountryVisited = Utils.castView(view, R.id.etCountryVisited, "field 'etCountryVisited'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same load-once pattern as the city field: fetch "countries" while the cached list is
        // empty, otherwise show list 0.
        if (target.countryList.size() < 1) {
          ApiClient.hideKeyboard(target.activityContext);
          PathBuilder.fetchList(target.avi, false, target.activityContext, "countries").enqueue(new CountryCallback(target));
        } else {
          target.showListDialog(0);
        }
      }
    });
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusUrdu = Utils.castView(Utils.findRequiredView(source, R.id.tvStatusUrdu, "field 'tvStatusUrdu'"), R.id.tvStatusUrdu, "field 'tvStatusUrdu'", TextView.class);
    target.etAccompaniedBy = Utils.castView(Utils.findRequiredView(source, R.id.etAccompaniedBy, "field 'etAccompaniedBy'"), R.id.etAccompaniedBy, "field 'etAccompaniedBy'", EditText.class);
    target.viewStatusUrdu = Utils.findRequiredView(source, R.id.viewStatusUrdu, "field 'viewStatusUrdu'");
    target.viewStatusEnglish = Utils.findRequiredView(source, R.id.viewStatusEnglish, "field 'viewStatusEnglish'");
    target.viewMedicalTest = Utils.findRequiredView(source, R.id.viewMedicalTest, "field 'viewMedicalTest'");
    target.rbMale = Utils.castView(Utils.findRequiredView(source, R.id.rbMale, "field 'rbMale'"), R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.castView(Utils.findRequiredView(source, R.id.rbFemale, "field 'rbFemale'"), R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    // These two are cast to LinearLayout, not RadioButton, so the layout must declare them as
    // layouts, as it does for the nationality tabs.
    target.rbPakistani = Utils.castView(Utils.findRequiredView(source, R.id.rbPakistani, "field 'rbPakistani'"), R.id.rbPakistani, "field 'rbPakistani'", LinearLayout.class);
    target.rbForeigner = Utils.castView(Utils.findRequiredView(source, R.id.rbForeigner, "field 'rbForeigner'"), R.id.rbForeigner, "field 'rbForeigner'", LinearLayout.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onClickScan'");
    // The scan icon is checked as a TextView but not kept in a field; only its click handler is
    // used.
    Utils.castView(view, R.id.ivScan, "field 'ivScan'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The QR frame opens only when every permission in target.permissions is already granted.
        // Otherwise the handler only requests them, so the user has to tap again after granting.
        if (target.permissionHelper.hasPermissions(target.activityContext, target.permissions)) {
          target.qrFrame.setVisibility(View.VISIBLE);
        } else {
          target.permissionHelper.requestPermissions(target.activity, target.activityContext, target.permissions);
        }
      }
    });
    target.scannerView = Utils.castView(Utils.findRequiredView(source, R.id.scannerView, "field 'scannerView'"), R.id.scannerView, "field 'scannerView'", CodeScannerView.class);
    target.qrFrame = Utils.findRequiredView(source, R.id.qrFrame, "field 'qrFrame'");
    target.viewCNIC = Utils.findRequiredView(source, R.id.viewCNIC, "field 'viewCNIC'");
    // The next few lookups store nothing, but they still throw if the ids are absent, so these
    // views remain required in the layout.
    Utils.findRequiredView(source, R.id.viewPassport, "field 'viewPassport'");
    Utils.castView(Utils.findRequiredView(source, R.id.tvCountryVisited, "field 'tvCountryVisited'"), R.id.tvCountryVisited, "field 'tvCountryVisited'", TextView.class);
    target.tvFileUploaded = Utils.castView(Utils.findRequiredView(source, R.id.tvFileUploaded, "field 'tvFileUploaded'"), R.id.tvFileUploaded, "field 'tvFileUploaded'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rbNoQuestion1 = Utils.castView(Utils.findRequiredView(source, R.id.rbNoQuestion1, "field 'rbNoQuestion1'"), R.id.rbNoQuestion1, "field 'rbNoQuestion1'", RadioButton.class);
    target.rbYesQuestion1 = Utils.castView(Utils.findRequiredView(source, R.id.rbYesQuestion1, "field 'rbYesQuestion1'"), R.id.rbYesQuestion1, "field 'rbYesQuestion1'", RadioButton.class);
    target.rbNoQuestion2 = Utils.castView(Utils.findRequiredView(source, R.id.rbNoQuestion2, "field 'rbNoQuestion2'"), R.id.rbNoQuestion2, "field 'rbNoQuestion2'", RadioButton.class);
    target.rbYesQuestion2 = Utils.castView(Utils.findRequiredView(source, R.id.rbYesQuestion2, "field 'rbYesQuestion2'"), R.id.rbYesQuestion2, "field 'rbYesQuestion2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.etEntryPoint, "field 'etEntryPoint' and method 'onClickEntryPoint'");
    target.etEntryPoint = Utils.castView(view, R.id.etEntryPoint, "field 'etEntryPoint'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Load-once pattern for entry points: fetch "entry-points" while the cached list is empty,
        // otherwise show list 2.
        if (target.entryPointList.size() < 1) {
          ApiClient.hideKeyboard(target.activityContext);
          PathBuilder.fetchList(target.avi, false, target.activityContext, "entry-points").enqueue(new EntryPointCallback(target));
        } else {
          target.showListDialog(2);
        }
      }
    });
    target.switchPresent = Utils.castView(Utils.findRequiredView(source, R.id.switchPresent, "field 'switchPresent'"), R.id.switchPresent, "field 'switchPresent'", SwitchMaterial.class);
    target.cbBreathingDifficulty = Utils.castView(Utils.findRequiredView(source, R.id.cbBreathingDifficulty, "field 'cbBreathingDifficulty'"), R.id.cbBreathingDifficulty, "field 'cbBreathingDifficulty'", MaterialCheckBox.class);
    target.cbFever = Utils.castView(Utils.findRequiredView(source, R.id.cbFever, "field 'cbFever'"), R.id.cbFever, "field 'cbFever'", MaterialCheckBox.class);
    target.cbWeakness = Utils.castView(Utils.findRequiredView(source, R.id.cbWeakness, "field 'cbWeakness'"), R.id.cbWeakness, "field 'cbWeakness'", MaterialCheckBox.class);
    target.cbLigthHeadedness = Utils.castView(Utils.findRequiredView(source, R.id.cbLigthHeadedness, "field 'cbLigthHeadedness'"), R.id.cbLigthHeadedness, "field 'cbLigthHeadedness'", MaterialCheckBox.class);
    target.cbDiarrhea = Utils.castView(Utils.findRequiredView(source, R.id.cbDiarrhea, "field 'cbDiarrhea'"), R.id.cbDiarrhea, "field 'cbDiarrhea'", MaterialCheckBox.class);
    target.cbVomiting = Utils.castView(Utils.findRequiredView(source, R.id.cbVomiting, "field 'cbVomiting'"), R.id.cbVomiting, "field 'cbVomiting'", MaterialCheckBox.class);
    Utils.castView(Utils.findRequiredView(source, R.id.cbNoSymptoms, "field 'cbNoSymptoms'"), R.id.cbNoSymptoms, "field 'cbNoSymptoms'", MaterialCheckBox.class);
    target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etHiddenView = Utils.castView(Utils.findRequiredView(source, R.id.etHiddenView, "field 'etHiddenView'"), R.id.etHiddenView, "field 'etHiddenView'", EditText.class);
    target.view_bar_foreigner = Utils.findRequiredView(source, R.id.view_bar_foreigner, "field 'view_bar_foreigner'");
    target.view_bar_pakistani = Utils.findRequiredView(source, R.id.view_bar_pakistani, "field 'view_bar_pakistani'");
    target.tv_foreigner = Utils.castView(Utils.findRequiredView(source, R.id.tv_foreigner, "field 'tv_foreigner'"), R.id.tv_foreigner, "field 'tv_foreigner'", TextView.class);
    target.tvPakistani = Utils.castView(Utils.findRequiredView(source, R.id.tvPakistani, "field 'tvPakistani'"), R.id.tvPakistani, "field 'tvPakistani'", TextView.class);
    target.btn_next_per_info = Utils.castView(Utils.findRequiredView(source, R.id.btn_next_per_info, "field 'btn_next_per_info'"), R.id.btn_next_per_info, "field 'btn_next_per_info'", Button.class);
    target.btn_next_travel_info = Utils.castView(Utils.findRequiredView(source, R.id.btn_next_travel_info, "field 'btn_next_travel_info'"), R.id.btn_next_travel_info, "field 'btn_next_travel_info'", Button.class);
    // The submit button does not send anything itself; it opens the terms dialog, and whatever
    // happens after it is accepted is handled outside this handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClickSubmit'");
    Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AddLandTravelActivity.showFragment(target, new TermsDialog());
      }
    });
    target.btn_back_ques = Utils.castView(Utils.findRequiredView(source, R.id.btn_back_ques, "field 'btn_back_ques'"), R.id.btn_back_ques, "field 'btn_back_ques'", ImageView.class);
    target.btn_back_travel_info = Utils.castView(Utils.findRequiredView(source, R.id.btn_back_travel_info, "field 'btn_back_travel_info'"), R.id.btn_back_travel_info, "field 'btn_back_travel_info'", ImageView.class);
    target.layout_type = Utils.castView(Utils.findRequiredView(source, R.id.layout_type, "field 'layout_type'"), R.id.layout_type, "field 'layout_type'", LinearLayout.class);
    target.tv_steps = Utils.castView(Utils.findRequiredView(source, R.id.tv_steps, "field 'tv_steps'"), R.id.tv_steps, "field 'tv_steps'", TextView.class);
    target.tv_header = Utils.castView(Utils.findRequiredView(source, R.id.tv_header, "field 'tv_header'"), R.id.tv_header, "field 'tv_header'", TextView.class);
    // Unlike arrival and departure, the birth-date picker is built inline instead of through
    // ApiClient.showDatePicker, with English button labels and the primary colour for accent, OK
    // and cancel.
    view = Utils.findRequiredView(source, R.id.etDOB, "field 'etDOB' and method 'onClickDOB'");
    target.etDOB = Utils.castView(view, R.id.etDOB, "field 'etDOB'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateTarget = 2;
        FragmentManager fragmentManager = target.getSupportFragmentManager();
        Context context = target.activityContext;
        // setDefault changes the default locale for the whole process, not just this dialog, and
        // it stays English after the picker closes.
        Locale locale = Locale.ENGLISH;
        Calendar calendar = Calendar.getInstance(locale);
        Locale.setDefault(locale);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today's date from the English calendar, and the activity receives
        // the chosen date.
        DatePickerDialog dialog = DatePickerDialog.newInstance(target, year, month, day);
        // VERSION_2 selects the library's second dialog style; the calls that follow only set
        // labels and colours before show.
        dialog.setVersion(DatePickerDialog.Version.VERSION_2);
        dialog.setCancelText(context.getString(R.string.cancel_en));
        dialog.setOkText(context.getString(R.string.ok_en));
        dialog.setAccentColor(context.getResources().getColor(R.color.colorPrimary));
        dialog.setOkColor(context.getResources().getColor(R.color.colorPrimary));
        dialog.setCancelColor(context.getResources().getColor(R.color.colorPrimary));
        calendar.set(year, month, day);
        dialog.show(fragmentManager, "Datepickerdialog");
      }
    });
    view = Utils.findRequiredView(source, R.id.etTehsil, "field 'etTehsil' and method 'onClickTehsil'");
    target.etTehsil = Utils.castView(view, R.id.etTehsil, "field 'etTehsil'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The guard checks only that the city list has been loaded, not which city is chosen. If
        // the list is empty, the toast is shown and nothing is fetched.
        if (target.cityList.size() < 1) {
          Toast.makeText(target.activityContext, "Please select a city first.", Toast.LENGTH_SHORT).show();
        } else if (target.tehsilList.size() < 1) {
          // With cities loaded but no tehsils cached, the activity's loadTehsils fetches them, and
          // only a later tap reaches showListDialog(3).
          target.loadTehsils();
        } else {
          target.showListDialog(3);
        }
      }
    });
    // The MRZ icon is bound only for its click handler and is not stored.
    view = Utils.findRequiredView(source, R.id.ivMZRScan, "method 'onClickMZR'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (target.permissionHelper.hasPermissions(target.activityContext, target.permissions)) {
          // Uses the same permission gate as the QR scan, but with permissions granted it starts
          // CaptureActivity as a separate screen instead of showing the in-page frame.
          target.startActivity(new Intent(target.activityContext, CaptureActivity.class));
        } else {
          target.permissionHelper.requestPermissions(target.activity, target.activityContext, target.permissions);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The checks run in a fixed order: an open scanner frame closes first, then the visible
        // step goes back one step. Reordering them would let a back press skip a step while the
        // scanner is showing.
        if (target.qrFrame.getVisibility() == View.VISIBLE) {
          target.qrFrame.setVisibility(View.GONE);
          target.codeScanner.startPreview();
        } else if (target.questionnaireLayout.getVisibility() == View.VISIBLE) {
          target.showTravelInfo();
        } else if (target.travelInfoLayout.getVisibility() == View.VISIBLE) {
          target.showPersonalInfo();
        } else {
          // The activity is left only when no step layout is visible, or on the personal-info step
          // after the exit has been armed.
          if (target.personalInfoLayout.getVisibility() == View.VISIBLE) {
            // First press on the first step only arms the exit; a second press within the delay leaves.
            if (!target.exitPressedOnce) {
              target.exitPressedOnce = true;
              Toast.makeText(target, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
              // resetExitFlag is posted on the handler after 2000 ms. Example: presses at 0 s and
              // 1.5 s leave the activity, while presses at 0 s and 3 s show the toast twice,
              // provided resetExitFlag clears the flag as it is posted to do.
              target.handler.postDelayed(target.resetExitFlag, 2000L);
              return;
            }
          } else {
            // The keyboard is hidden only on this branch; a second press on the personal-info step
            // goes straight to the dispatcher.
            ApiClient.hideKeyboard(target.activityContext);
          }
          // Hands the press to the activity's back dispatcher, which runs any registered callbacks
          // or else finishes the screen.
          target.getOnBackPressedDispatcher().onBackPressed();
        }
      }
    });
    // Does the same as the first branch of the main back handler: it hides the scanner frame and
    // calls startPreview on codeScanner again.
    view = Utils.findRequiredView(source, R.id.ivBackScanner, "method 'onClickBackScanner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qrFrame.setVisibility(View.GONE);
        target.codeScanner.startPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddPatient, "method 'onClickAddPatient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No action on this screen.
      }
    });
    // Medical-test upload sets the opposite flags to the camera area (fileType 1, isProfileImage
    // false) and opens the same file dialog. Unlike the camera area, it does not check the consent
    // flag first.
    view = Utils.findRequiredView(source, R.id.tvUploadMedicalTest, "method 'onClickUploadTest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // ImageSource.isProfileImage is static, so the last of these two handlers to run decides
        // its value for whatever reads it next.
        target.fileType = 1;
        ImageSource.isProfileImage = false;
        new OpenAllFilesDialog().show(target.getSupportFragmentManager(), "");
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released; the bound views are kept.
  }
}
