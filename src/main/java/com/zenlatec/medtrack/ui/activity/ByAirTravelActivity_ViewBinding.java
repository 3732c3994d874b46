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

import app.common.api.client.ApiClient;
import app.network.api.request.PathBuilder;
import app.tracker.main.ui.activity.AirlinesCallback;
import app.tracker.main.ui.activity.AirportsCallback;
import app.tracker.main.ui.activity.CitiesCallback;
import app.tracker.main.ui.activity.DismissDialogListener;
import app.tracker.main.ui.activity.DistrictsCallback;
import app.tracker.main.ui.activity.LogoutConfirmListener;
import app.tracker.main.ui.dialog.AgreementDialog;
import app.tracker.main.ui.dialog.SubmitFormDialog;
import app.tracker.main.util.ImageSource;

import b.l.b.r;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatec.medtrack.App;
import com.zenlatec.medtrack.mrzscanner.CaptureActivity;
import com.zenlatec.medtrack.utils.OpenAllFilesDialog;
import com.passtrack.nitb.gov.pk.R;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.wang.avi.AVLoadingIndicatorView;

import d.k.a.d.g_2;

import java.util.Calendar;
import java.util.Locale;

public class ByAirTravelActivity_ViewBinding implements Unbinder {
    public ByAirTravelActivity_ViewBinding(final ByAirTravelActivity target, View source) {
        View view;
        target.avi = c_2.a(c_2.b(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.ivImage = c_2.a(c_2.b(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'", ImageView.class);
        view = c_2.b(source, R.id.viewOpenCamera, "field 'viewOpenCamera' and method 'onClickCamera'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (PreferenceManager.getDefaultSharedPreferences(App.appContext).getBoolean("isAgreed", false)) {
                    target.fileRequestType = 0;
                    ImageSource.isProfileImage = Boolean.TRUE;
                    new OpenAllFilesDialog().I0(target.t(), "");
                } else {
                    ByAirTravelActivity.showDialogFragment(target, new AgreementDialog());
                }
            }
        });
        target.etFltNo = c_2.a(c_2.b(source, R.id.etFltNo, "field 'etFltNo'"), R.id.etFltNo, "field 'etFltNo'", EditText.class);
        target.etFullName = c_2.a(c_2.b(source, R.id.etFullName, "field 'etFullName'"), R.id.etFullName, "field 'etFullName'", EditText.class);
        target.etFatherName = c_2.a(c_2.b(source, R.id.etFatherName, "field 'etFatherName'"), R.id.etFatherName, "field 'etFatherName'", EditText.class);
        target.etCNIC = c_2.a(c_2.b(source, R.id.etCNIC, "field 'etCNIC'"), R.id.etCNIC, "field 'etCNIC'", EditText.class);
        target.etPassport = c_2.a(c_2.b(source, R.id.etPassport, "field 'etPassport'"), R.id.etPassport, "field 'etPassport'", EditText.class);
        view = c_2.b(source, R.id.etDepartureDate, "field 'etDepartureDate' and method 'onClickDepartureDate'");
        target.etDepartureDate = c_2.a(view, R.id.etDepartureDate, "field 'etDepartureDate'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.selectedDateField = 0;
                ApiClient.showDatePicker(target, target.t(), target.context);
            }
        });
        view = c_2.b(source, R.id.etArrivalTime, "field 'etArrivalTime' and method 'onClickArrivalTime'");
        target.etArrivalTime = c_2.a(view, R.id.etArrivalTime, "field 'etArrivalTime'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                r fragmentManager = target.t();
                Calendar calendar = Calendar.getInstance();
                ((d.k.a.e.r) null).S0(target, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).I0(fragmentManager, "Timepickerdialog");
            }
        });
        target.etEmail = c_2.a(c_2.b(source, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'", EditText.class);
        view = c_2.b(source, R.id.etCity, "field 'etCity' and method 'onClickCity'");
        target.etCity = c_2.a(view, R.id.etCity, "field 'etCity'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.cityList.size() > 0) {
                    target.cityList.clear();
                }
                ApiClient.hideKeyboard(target.context);
                ((PathBuilder) null).fetchData(target.avi, Boolean.FALSE, target.activityContext, "cities").D(new CitiesCallback(target));
            }
        });
        target.etMobileNo = c_2.a(c_2.b(source, R.id.etMobileNo, "field 'etMobileNo'"), R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        target.etPresentAddress = c_2.a(c_2.b(source, R.id.etPresentAddress, "field 'etPresentAddress'"), R.id.etPresentAddress, "field 'etPresentAddress'", EditText.class);
        target.etPermanentAddress = c_2.a(c_2.b(source, R.id.etPermanentAddress, "field 'etPermanentAddress'"), R.id.etPermanentAddress, "field 'etPermanentAddress'", EditText.class);
        view = c_2.b(source, R.id.etTehsilPresentAdd, "field 'etTehsilPresentAdd' and method 'onClickTehsil'");
        target.etTehsilPresentAdd = c_2.a(view, R.id.etTehsilPresentAdd, "field 'etTehsilPresentAdd'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.cityList.size() < 1) {
                    Toast.makeText(target.context, "Please select a city first.", Toast.LENGTH_SHORT).show();
                } else if (target.tehsilList.size() < 1) {
                    target.loadTehsils();
                } else {
                    target.showSelectionDialog(3);
                }
            }
        });
        view = c_2.b(source, R.id.etTehsilPermanentAddress, "field 'etTehsilPermanentAddress' and method 'onClickPerTehsil'");
        target.etTehsilPermanentAddress = c_2.a(view, R.id.etTehsilPermanentAddress, "field 'etTehsilPermanentAddress'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.districtList.isEmpty()) {
                    Toast.makeText(target.context, "Please select a city first.", Toast.LENGTH_SHORT).show();
                } else if (target.tehsilList.size() < 1) {
                    target.loadTehsils();
                } else {
                    target.showSelectionDialog(3);
                }
            }
        });
        view = c_2.b(source, R.id.etCountryVisited, "field 'etCountryVisited' and method 'onClickCountry'");
        target.etCountryVisited = c_2.a(view, R.id.etCountryVisited, "field 'etCountryVisited'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.countryFieldIndex = 0;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = c_2.b(source, R.id.etHealthStatus, "field 'etHealthStatus' and method 'onClickHealthStatus'");
        target.etHealthStatus = c_2.a(view, R.id.etHealthStatus, "field 'etHealthStatus'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.showSelectionDialog(4);
            }
        });
        target.tvStatus = c_2.a(c_2.b(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvStatusUrdu = c_2.a(c_2.b(source, R.id.tvStatusUrdu, "field 'tvStatusUrdu'"), R.id.tvStatusUrdu, "field 'tvStatusUrdu'", TextView.class);
        target.etAccompaniedBy = c_2.a(c_2.b(source, R.id.etAccompaniedBy, "field 'etAccompaniedBy'"), R.id.etAccompaniedBy, "field 'etAccompaniedBy'", EditText.class);
        target.viewStatusUrdu = c_2.b(source, R.id.viewStatusUrdu, "field 'viewStatusUrdu'");
        target.viewStatusEnglish = c_2.b(source, R.id.viewStatusEnglish, "field 'viewStatusEnglish'");
        target.viewMedicalTest = c_2.b(source, R.id.viewMedicalTest, "field 'viewMedicalTest'");
        target.rbMale = c_2.a(c_2.b(source, R.id.rbMale, "field 'rbMale'"), R.id.rbMale, "field 'rbMale'", RadioButton.class);
        target.rbFemale = c_2.a(c_2.b(source, R.id.rbFemale, "field 'rbFemale'"), R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
        target.rbPakistani = c_2.a(c_2.b(source, R.id.rbPakistani, "field 'rbPakistani'"), R.id.rbPakistani, "field 'rbPakistani'", LinearLayout.class);
        target.rbForeigner = c_2.a(c_2.b(source, R.id.rbForeigner, "field 'rbForeigner'"), R.id.rbForeigner, "field 'rbForeigner'", LinearLayout.class);
        view = c_2.b(source, R.id.ivScan, "field 'ivScan' and method 'onClickScan'");
        c_2.a(view, R.id.ivScan, "field 'ivScan'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.permissionHelper.hasPermissions(target.context, target.permissions)) {
                    target.qrFrame.setVisibility(View.VISIBLE);
                } else {
                    target.permissionHelper.requestPermissions(target.hostActivity, target.activityContext, target.permissions);
                }
            }
        });
        target.scannerView = c_2.a(c_2.b(source, R.id.scannerView, "field 'scannerView'"), R.id.scannerView, "field 'scannerView'", CodeScannerView.class);
        target.qrFrame = c_2.b(source, R.id.qrFrame, "field 'qrFrame'");
        target.viewCNIC = c_2.b(source, R.id.viewCNIC, "field 'viewCNIC'");
        c_2.b(source, R.id.viewPassport, "field 'viewPassport'");
        c_2.b(source, R.id.viewPermanentAddress, "field 'viewPermanentAddress'");
        c_2.b(source, R.id.viewAddress, "field 'viewAddress'");
        target.tvCountryVisited = c_2.a(c_2.b(source, R.id.tvCountryVisited, "field 'tvCountryVisited'"), R.id.tvCountryVisited, "field 'tvCountryVisited'", TextView.class);
        target.tvFileUploaded = c_2.a(c_2.b(source, R.id.tvFileUploaded, "field 'tvFileUploaded'"), R.id.tvFileUploaded, "field 'tvFileUploaded'", TextView.class);
        target.tvAddress = c_2.a(c_2.b(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.rbNoQuestion1 = c_2.a(c_2.b(source, R.id.rbNoQuestion1, "field 'rbNoQuestion1'"), R.id.rbNoQuestion1, "field 'rbNoQuestion1'", RadioButton.class);
        target.rbYesQuestion1 = c_2.a(c_2.b(source, R.id.rbYesQuestion1, "field 'rbYesQuestion1'"), R.id.rbYesQuestion1, "field 'rbYesQuestion1'", RadioButton.class);
        target.rbNoQuestion2 = c_2.a(c_2.b(source, R.id.rbNoQuestion2, "field 'rbNoQuestion2'"), R.id.rbNoQuestion2, "field 'rbNoQuestion2'", RadioButton.class);
        target.rbYesQuestion2 = c_2.a(c_2.b(source, R.id.rbYesQuestion2, "field 'rbYesQuestion2'"), R.id.rbYesQuestion2, "field 'rbYesQuestion2'", RadioButton.class);
        view = c_2.b(source, R.id.etAirport, "field 'etAirport' and method 'onClickAirport'");
        target.etAirport = c_2.a(view, R.id.etAirport, "field 'etAirport'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.airportList.size() < 1) {
                    ApiClient.hideKeyboard(target.context);
                    ((PathBuilder) null).fetchData(target.avi, Boolean.FALSE, target.activityContext, "airports").D(new AirportsCallback(target));
                } else {
                    target.showSelectionDialog(5);
                }
            }
        });
        view = c_2.b(source, R.id.etArrivalDate, "field 'etArrivalDate' and method 'onClickArrivalDate'");
        target.etArrivalDate = c_2.a(view, R.id.etArrivalDate, "field 'etArrivalDate'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.selectedDateField = 1;
                ApiClient.showDatePicker(target, target.t(), target.context);
            }
        });
        target.switchPresent = c_2.a(c_2.b(source, R.id.switchPresent, "field 'switchPresent'"), R.id.switchPresent, "field 'switchPresent'", SwitchMaterial.class);
        target.switchPermanent = c_2.a(c_2.b(source, R.id.switchPermanent, "field 'switchPermanent'"), R.id.switchPermanent, "field 'switchPermanent'", SwitchMaterial.class);
        target.switchConnectingFlight = c_2.a(c_2.b(source, R.id.switchConnectingFlight, "field 'switchConnectingFlight'"), R.id.switchConnectingFlight, "field 'switchConnectingFlight'", SwitchMaterial.class);
        view = c_2.b(source, R.id.etConnectingFlightCount, "field 'etConnectingFlightCount' and method 'onClickConnectingFlightCount'");
        target.etConnectingFlightCount = c_2.a(view, R.id.etConnectingFlightCount, "field 'etConnectingFlightCount'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.showSelectionDialog(6);
            }
        });
        view = c_2.b(source, R.id.viewConnectingFlight, "field 'viewConnectingFlight'");
        target.viewConnectingFlight = view;
        view = c_2.b(source, R.id.connectingFlightDetails, "field 'connectingFlightDetails'");
        target.connectingFlightDetails = view;
        target.cbBreathingDifficulty = c_2.a(c_2.b(source, R.id.cbBreathingDifficulty, "field 'cbBreathingDifficulty'"), R.id.cbBreathingDifficulty, "field 'cbBreathingDifficulty'", MaterialCheckBox.class);
        target.cbFever = c_2.a(c_2.b(source, R.id.cbFever, "field 'cbFever'"), R.id.cbFever, "field 'cbFever'", MaterialCheckBox.class);
        target.cbWeakness = c_2.a(c_2.b(source, R.id.cbWeakness, "field 'cbWeakness'"), R.id.cbWeakness, "field 'cbWeakness'", MaterialCheckBox.class);
        target.cbLigthHeadedness = c_2.a(c_2.b(source, R.id.cbLigthHeadedness, "field 'cbLigthHeadedness'"), R.id.cbLigthHeadedness, "field 'cbLigthHeadedness'", MaterialCheckBox.class);
        target.cbDiarrhea = c_2.a(c_2.b(source, R.id.cbDiarrhea, "field 'cbDiarrhea'"), R.id.cbDiarrhea, "field 'cbDiarrhea'", MaterialCheckBox.class);
        target.cbVomiting = c_2.a(c_2.b(source, R.id.cbVomiting, "field 'cbVomiting'"), R.id.cbVomiting, "field 'cbVomiting'", MaterialCheckBox.class);
        target.tvName = c_2.a(c_2.b(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
        target.etHiddenView = c_2.a(c_2.b(source, R.id.etHiddenView, "field 'etHiddenView'"), R.id.etHiddenView, "field 'etHiddenView'", EditText.class);
        view = c_2.b(source, R.id.etConnectingFlightArrival1, "field 'etConnectingFlightArrival1' and method 'onClickConnectingFlight1'");
        target.etConnectingFlightArrival1 = c_2.a(view, R.id.etConnectingFlightArrival1, "field 'etConnectingFlightArrival1'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.countryFieldIndex = 1;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = c_2.b(source, R.id.etConnectingFlightArrival2, "field 'etConnectingFlightArrival2' and method 'onClickConnectingFlight2'");
        target.etConnectingFlightArrival2 = c_2.a(view, R.id.etConnectingFlightArrival2, "field 'etConnectingFlightArrival2'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.countryFieldIndex = 2;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = c_2.b(source, R.id.etConnectingFlightArrival3, "field 'etConnectingFlightArrival3' and method 'onClickConnectingFlight3'");
        target.etConnectingFlightArrival3 = c_2.a(view, R.id.etConnectingFlightArrival3, "field 'etConnectingFlightArrival3'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.countryFieldIndex = 3;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = c_2.b(source, R.id.etConnectingFlightArrival4, "field 'etConnectingFlightArrival4' and method 'onClickConnectingFlight4'");
        target.etConnectingFlightArrival4 = c_2.a(view, R.id.etConnectingFlightArrival4, "field 'etConnectingFlightArrival4'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.countryFieldIndex = 4;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = c_2.b(source, R.id.etConnectingFlightDeparture1, "field 'etConnectingFlightDeparture1' and method 'onClickConnectingFlightDeparture1'");
        target.etConnectingFlightDeparture1 = c_2.a(view, R.id.etConnectingFlightDeparture1, "field 'etConnectingFlightDeparture1'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.countryFieldIndex = 5;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = c_2.b(source, R.id.etConnectingFlightDeparture2, "field 'etConnectingFlightDeparture2' and method 'onClickConnectingFlightDeparture2'");
        target.etConnectingFlightDeparture2 = c_2.a(view, R.id.etConnectingFlightDeparture2, "field 'etConnectingFlightDeparture2'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.countryFieldIndex = 6;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = c_2.b(source, R.id.etConnectingFlightDeparture3, "field 'etConnectingFlightDeparture3' and method 'onClickConnectingFlightDeparture3'");
        target.etConnectingFlightDeparture3 = c_2.a(view, R.id.etConnectingFlightDeparture3, "field 'etConnectingFlightDeparture3'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.countryFieldIndex = 7;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = c_2.b(source, R.id.etConnectingFlightDeparture4, "field 'etConnectingFlightDeparture4' and method 'onClickConnectingFlightDeparture4'");
        target.etConnectingFlightDeparture4 = c_2.a(view, R.id.etConnectingFlightDeparture4, "field 'etConnectingFlightDeparture4'", EditText.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.countryFieldIndex = 8;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = c_2.b(source, R.id.viewConnectingFlight1, "field 'viewConnectingFlight1'");
        target.viewConnectingFlight1 = view;
        view = c_2.b(source, R.id.viewConnectingFlight2, "field 'viewConnectingFlight2'");
        target.viewConnectingFlight2 = view;
        view = c_2.b(source, R.id.viewConnectingFlight3, "field 'viewConnectingFlight3'");
        target.viewConnectingFlight3 = view;
        view = c_2.b(source, R.id.viewConnectingFlight4, "field 'viewConnectingFlight4'");
        target.viewConnectingFlight4 = view;
        target.view_bar_foreigner = c_2.b(source, R.id.view_bar_foreigner, "field 'view_bar_foreigner'");
        target.view_bar_pakistani = c_2.b(source, R.id.view_bar_pakistani, "field 'view_bar_pakistani'");
        target.tv_foreigner = c_2.a(c_2.b(source, R.id.tv_foreigner, "field 'tv_foreigner'"), R.id.tv_foreigner, "field 'tv_foreigner'", TextView.class);
        target.tvPakistani = c_2.a(c_2.b(source, R.id.tvPakistani, "field 'tvPakistani'"), R.id.tvPakistani, "field 'tvPakistani'", TextView.class);
        target.btn_next_per_info = c_2.a(c_2.b(source, R.id.btn_next_per_info, "field 'btn_next_per_info'"), R.id.btn_next_per_info, "field 'btn_next_per_info'", Button.class);
        target.btn_next_travel_info = c_2.a(c_2.b(source, R.id.btn_next_travel_info, "field 'btn_next_travel_info'"), R.id.btn_next_travel_info, "field 'btn_next_travel_info'", Button.class);
        view = c_2.b(source, R.id.btn_submit, "field 'btn_submit' and method 'onClickSubmitForm'");
        c_2.a(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                ByAirTravelActivity.showDialogFragment(target, new SubmitFormDialog());
            }
        });
        target.btn_back_ques = c_2.a(c_2.b(source, R.id.btn_back_ques, "field 'btn_back_ques'"), R.id.btn_back_ques, "field 'btn_back_ques'", ImageView.class);
        target.btn_back_travel_info = c_2.a(c_2.b(source, R.id.btn_back_travel_info, "field 'btn_back_travel_info'"), R.id.btn_back_travel_info, "field 'btn_back_travel_info'", ImageView.class);
        target.layout_type = c_2.a(c_2.b(source, R.id.layout_type, "field 'layout_type'"), R.id.layout_type, "field 'layout_type'", LinearLayout.class);
        target.tv_steps = c_2.a(c_2.b(source, R.id.tv_steps, "field 'tv_steps'"), R.id.tv_steps, "field 'tv_steps'", TextView.class);
        target.tv_header = c_2.a(c_2.b(source, R.id.tv_header, "field 'tv_header'"), R.id.tv_header, "field 'tv_header'", TextView.class);
        view = c_2.b(source, R.id.etDOB, "field 'etDOB' and method 'onClickDOB'");
        target.etDOB = c_2.a(view, R.id.etDOB, "field 'etDOB'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.selectedDateField = 2;
                r fragmentManager = target.t();
                Context context = target.context;
                Locale locale = Locale.ENGLISH;
                Calendar calendar = Calendar.getInstance(locale);
                Locale.setDefault(locale);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                g_2 dialog = g_2.O0(target, year, month, day);
                dialog.L0 = g_2.d_2.VERSION_2;
                dialog.J0 = context.getString(R.string.cancel_en);
                dialog.G0 = context.getString(R.string.ok_en);
                dialog.R0(context.getResources().getColor(R.color.colorPrimary));
                dialog.V0(context.getResources().getColor(R.color.colorPrimary));
                dialog.Q0(context.getResources().getColor(R.color.colorPrimary));
                calendar.set(year, month, day);
                dialog.I0(fragmentManager, "Datepickerdialog");
            }
        });
        view = c_2.b(source, R.id.etDistPermanentAddress, "field 'etDistPermanentAddress' and method 'onClickDistrictPermanent'");
        target.etDistPermanentAddress = c_2.a(view, R.id.etDistPermanentAddress, "field 'etDistPermanentAddress'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.districtList.size() < 1) {
                    ApiClient.hideKeyboard(target.context);
                    ((PathBuilder) null).fetchData(target.avi, Boolean.FALSE, target.activityContext, "districts").D(new DistrictsCallback(target));
                } else {
                    target.showSelectionDialog(2);
                }
            }
        });
        view = c_2.b(source, R.id.spinnerSelectAirLine, "field 'spinnerSelectAirLine' and method 'onClickAirline'");
        target.spinnerSelectAirLine = c_2.a(view, R.id.spinnerSelectAirLine, "field 'spinnerSelectAirLine'", PowerSpinnerView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.airlineList.size() < 1) {
                    ApiClient.hideKeyboard(target.context);
                    ((PathBuilder) null).fetchData(target.avi, Boolean.FALSE, target.activityContext, "airlines").D(new AirlinesCallback(target));
                } else {
                    target.showAirlines();
                }
            }
        });
        view = c_2.b(source, R.id.spinnerSelectFlightNo, "field 'spinnerSelectFlightNo' and method 'onClickFlightNo'");
        target.spinnerSelectFlightNo = c_2.a(view, R.id.spinnerSelectFlightNo, "field 'spinnerSelectFlightNo'", PowerSpinnerView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.airlineList.size() < 1) {
                    Toast.makeText(target.context, "Please select a airline first.", Toast.LENGTH_SHORT).show();
                } else if (target.flightNoList.size() < 1 && !target.selectedAirline.equals("Other")) {
                    target.loadFlightNumbers();
                } else {
                    target.showFlightNumbers();
                }
            }
        });
        view = c_2.b(source, R.id.ivLogout, "method 'onClickLogout'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(target.context, R.style.Theme_Dialog);
                String message = target.getResources().getString(R.string.logout_dialog);
                builder.a.g = message;
                builder.d(target.getResources().getString(R.string.yes), new LogoutConfirmListener(target));
                builder.b(target.getResources().getString(R.string.no), DismissDialogListener.INSTANCE);
                builder.e();
            }
        });
        view = c_2.b(source, R.id.ivMZRScan, "method 'onClickMZR'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.permissionHelper.hasPermissions(target.context, target.permissions)) {
                    target.startActivity(new Intent(target.context, CaptureActivity.class));
                } else {
                    target.permissionHelper.requestPermissions(target.hostActivity, target.activityContext, target.permissions);
                }
            }
        });
        view = c_2.b(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                if (target.qrFrame.getVisibility() == View.VISIBLE) {
                    target.qrFrame.setVisibility(View.GONE);
                    target.codeScanner.i();
                } else if (target.questionsView.getVisibility() == View.VISIBLE) {
                    target.backFromQuestions();
                } else if (target.travelInfoView.getVisibility() == View.VISIBLE) {
                    target.backFromTravelInfo();
                } else {
                    if (target.personalInfoView.getVisibility() == View.VISIBLE) {
                        // First press on the first step only arms the exit; a second press within 2 s leaves
                        if (!target.backPressedOnce) {
                            target.backPressedOnce = true;
                            Toast.makeText(target, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                            target.handler.postDelayed(target.resetBackPressed, 2000L);
                            return;
                        }
                    } else {
                        ApiClient.hideKeyboard(target.context);
                    }
                    target.g.b();
                }
            }
        });
        view = c_2.b(source, R.id.ivBackScanner, "method 'onClickBackScanner'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.qrFrame.setVisibility(View.GONE);
                target.codeScanner.i();
            }
        });
        view = c_2.b(source, R.id.tvUploadMedicalTest, "method 'onClickUploadTest'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.fileRequestType = 1;
                ImageSource.isProfileImage = Boolean.FALSE;
                new OpenAllFilesDialog().I0(target.t(), "");
            }
        });
    }
}
