package com.zenlatec.medtrack.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.main.core.ui.callbacks.AirportsCallback;
import app.main.core.ui.callbacks.CitiesCallback;
import app.main.core.ui.callbacks.DialogActions;
import app.main.core.ui.callbacks.UploadResponseCallback;
import com.zenlatec.medtrack.utils.ImageSource;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.helper.PathBuilder;
import app.main.ui.LogoutDialogListener;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatec.medtrack.mrzscanner.CaptureActivity;
import com.zenlatec.medtrack.utils.OpenAllFilesDialog;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Binds the views of {@link AddPatientFragment} and wires up their click handlers.
 */
public class AddPatientFragment_ViewBinding implements Unbinder {
    public AddPatientFragment_ViewBinding(com.zenlatec.medtrack.ui.fragments.AddPatientFragment target, View source) {
        View view;

        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);

        // Opens the file picker with the camera enabled
        view = Utils.findRequiredView(source, R.id.viewOpenCamera, "field 'viewOpenCamera' and method 'onClickCamera'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.uploadTarget = 0;
                ImageSource.isProfileImage = true;
                new OpenAllFilesDialog().show(addPatientFragment.getFragmentManager(), "");
            }
        });

        target.etFltNo = Utils.findRequiredViewAsType(source, R.id.etFltNo, "field 'etFltNo'", EditText.class);
        target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
        Utils.findRequiredViewAsType(source, R.id.etFatherName, "field 'etFatherName'", EditText.class);
        target.etCNIC = Utils.findRequiredViewAsType(source, R.id.etCNIC, "field 'etCNIC'", EditText.class);
        target.etPassport = Utils.findRequiredViewAsType(source, R.id.etPassport, "field 'etPassport'", EditText.class);

        // Handlers for pickers/selectors
        view = Utils.findRequiredView(source, R.id.etDepartureDate, "field 'etDepartureDate' and method 'onClickDepartureDate'");
        target.etDepartureDate = Utils.castView(view, R.id.etDepartureDate, "field 'etDepartureDate'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.dateFieldIndex = 0;
                ApiClient.showDatePicker(addPatientFragment, addPatientFragment.getFragmentManager(), addPatientFragment.context);
            }
        });

        view = Utils.findRequiredView(source, R.id.etArrivalDate, "field 'etArrivalDate' and method 'onClickArrivalDate'");
        target.etArrivalDate = Utils.castView(view, R.id.etArrivalDate, "field 'etArrivalDate'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.dateFieldIndex = 1;
                ApiClient.showDatePicker(addPatientFragment, addPatientFragment.getFragmentManager(), addPatientFragment.context);
            }
        });

        view = Utils.findRequiredView(source, R.id.etArrivalTime, "field 'etArrivalTime' and method 'onClickArrivalTime'");
        target.etArrivalTime = Utils.castView(view, R.id.etArrivalTime, "field 'etArrivalTime'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                Activity activity = addPatientFragment.activity;
                FragmentManager fragmentManager = addPatientFragment.getFragmentManager();
                Calendar calendar = Calendar.getInstance();
                TimePickerDialog.newInstance((TimePickerDialog.OnTimeSetListener) addPatientFragment, calendar
                        .get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
                        .show(fragmentManager, "Timepickerdialog");
            }
        });

        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        target.etPresentAddress = Utils.findRequiredViewAsType(source, R.id.etPresentAddress, "field 'etPresentAddress'", EditText.class);

        view = Utils.findRequiredView(source, R.id.etDistrictPresentAdd, "field 'etDistrictPresentAdd' and method 'onClickDistrictPresent'");
        target.etDistrictPresentAdd = Utils.castView(view, R.id.etDistrictPresentAdd, "field 'etDistrictPresentAdd'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.addressMode = 1;
                if (addPatientFragment.districts.size() < 1) {
                    addPatientFragment.fetchDistricts();
                } else {
                    addPatientFragment.showOptionDialog(2);
                }
            }
        });

        target.etPermanentAddress = Utils.findRequiredViewAsType(source, R.id.etPermanentAddress, "field 'etPermanentAddress'", EditText.class);

        view = Utils.findRequiredView(source, R.id.etDistPermanentAddress, "field 'etDistPermanentAddress' and method 'onClickDistrictPermanent'");
        target.etDistPermanentAddress = Utils.castView(view, R.id.etDistPermanentAddress, "field 'etDistPermanentAddress'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.addressMode = 2;
                if (addPatientFragment.districts.size() < 1) {
                    addPatientFragment.fetchDistricts();
                } else {
                    addPatientFragment.showOptionDialog(2);
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.etTehsilPresentAdd, "field 'etTehsilPresentAdd' and method 'onClickTehsilPresent'");
        target.etTehsilPresentAdd = Utils.castView(view, R.id.etTehsilPresentAdd, "field 'etTehsilPresentAdd'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                if (!PathBuilder.textEquals(addPatientFragment.etDistrictPresentAdd, "")) {
                    addPatientFragment.addressMode = 1;
                    addPatientFragment.fetchTehsils();
                } else {
                    PathBuilder.showToast(addPatientFragment.context, R.string.select_dist_first, addPatientFragment.context, 0);
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.etTehsilPermanentAddress, "field 'etTehsilPermanentAddress' and method 'onClickTehsilPermanent'");
        target.etTehsilPermanentAddress = Utils.castView(view, R.id.etTehsilPermanentAddress, "field 'etTehsilPermanentAddress'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                if (!PathBuilder.textEquals(addPatientFragment.etDistPermanentAddress, "")) {
                    addPatientFragment.addressMode = 2;
                    addPatientFragment.fetchTehsils();
                } else {
                    PathBuilder.showToast(addPatientFragment.context, R.string.select_perm_dist, addPatientFragment.context, 0);
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.etCountryVisited, "field 'etCountryVisited' and method 'onClickCountry'");
        target.etCountryVisited = Utils.castView(view, R.id.etCountryVisited, "field 'etCountryVisited'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.connectingFlightStep = 0;
                if (addPatientFragment.countries.size() < 1) {
                    addPatientFragment.fetchCountries();
                } else {
                    addPatientFragment.showOptionDialog(0);
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.etHealthStatus, "field 'etHealthStatus' and method 'onClickHealthStatus'");
        target.etHealthStatus = Utils.castView(view, R.id.etHealthStatus, "field 'etHealthStatus'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOptionDialog(4);
            }
        });

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvStatusUrdu = Utils.findRequiredViewAsType(source, R.id.tvStatusUrdu, "field 'tvStatusUrdu'", TextView.class);
        target.etAccompaniedBy = Utils.findRequiredViewAsType(source, R.id.etAccompaniedBy, "field 'etAccompaniedBy'", EditText.class);

        target.viewStatusUrdu = Utils.findRequiredView(source, R.id.viewStatusUrdu, "field 'viewStatusUrdu'");
        target.viewStatusEnglish = Utils.findRequiredView(source, R.id.viewStatusEnglish, "field 'viewStatusEnglish'");
        target.viewMedicalTest = Utils.findRequiredView(source, R.id.viewMedicalTest, "field 'viewMedicalTest'");

        view = Utils.findRequiredView(source, R.id.tvUploadMedicalTest, "field 'tvUploadMedicalTest' and method 'onClickUploadTest'");
        Utils.castView(view, R.id.tvUploadMedicalTest, "field 'tvUploadMedicalTest'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.uploadTarget = 1;
                ImageSource.isProfileImage = false;
                new OpenAllFilesDialog().show(addPatientFragment.getFragmentManager(), "");
            }
        });

        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
        target.rbPakistani = Utils.findRequiredViewAsType(source, R.id.rbPakistani, "field 'rbPakistani'", RadioButton.class);
        target.rbForeigner = Utils.findRequiredViewAsType(source, R.id.rbForeigner, "field 'rbForeigner'", RadioButton.class);

        view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onClickScan'");
        Utils.castView(view, R.id.ivScan, "field 'ivScan'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                if (!addPatientFragment.permissionHelper.hasPermissions(addPatientFragment.context, addPatientFragment.requiredPermissions)) {
                    addPatientFragment.permissionHelper.requestPermissions(addPatientFragment.cameraRequestCode, addPatientFragment.activity, addPatientFragment.requiredPermissions);
                } else {
                    addPatientFragment.qrFrame.setVisibility(View.VISIBLE);
                }
            }
        });

        target.scannerView = Utils.findRequiredViewAsType(source, R.id.scannerView, "field 'scannerView'", CodeScannerView.class);
        target.qrFrame = Utils.findRequiredView(source, R.id.qrFrame, "field 'qrFrame'");

        target.viewCNIC = Utils.findRequiredView(source, R.id.viewCNIC, "field 'viewCNIC'");
        Utils.findRequiredView(source, R.id.viewPassport, "field 'viewPassport'");
        target.viewAddress = Utils.findRequiredView(source, R.id.viewAddress, "field 'viewAddress'");

        target.tvCountryVisited = Utils.findRequiredViewAsType(source, R.id.tvCountryVisited, "field 'tvCountryVisited'", TextView.class);
        target.tvFileUploaded = Utils.findRequiredViewAsType(source, R.id.tvFileUploaded, "field 'tvFileUploaded'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);

        target.rbNoQuestion1 = Utils.findRequiredViewAsType(source, R.id.rbNoQuestion1, "field 'rbNoQuestion1'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.rbYesQuestion1, "field 'rbYesQuestion1'", RadioButton.class);
        target.rbNoQuestion2 = Utils.findRequiredViewAsType(source, R.id.rbNoQuestion2, "field 'rbNoQuestion2'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.rbYesQuestion2, "field 'rbYesQuestion2'", RadioButton.class);

        view = Utils.findRequiredView(source, R.id.etAirport, "field 'etAirport' and method 'onClickAirport'");
        target.etAirport = Utils.castView(view, R.id.etAirport, "field 'etAirport'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                if (addPatientFragment.airports.size() < 1) {
                    ApiClient.hideKeyboard(addPatientFragment.context);
                    PathBuilder.fetchList(addPatientFragment.avi, false, addPatientFragment.activity, "airports")
                            .enqueue(new AirportsCallback(addPatientFragment));
                } else {
                    addPatientFragment.showOptionDialog(5);
                }
            }
        });

        target.switchPresent = Utils.findRequiredViewAsType(source, R.id.switchPresent, "field 'switchPresent'", SwitchMaterial.class);
        target.switchPermanent = Utils.findRequiredViewAsType(source, R.id.switchPermanent, "field 'switchPermanent'", SwitchMaterial.class);
        target.switchConnectingFlight = Utils.findRequiredViewAsType(source, R.id.switchConnectingFlight, "field 'switchConnectingFlight'", SwitchMaterial.class);

        view = Utils.findRequiredView(source, R.id.etConnectingFlightCount, "field 'etConnectingFlightCount' and method 'onClickConnectingFlightCount'");
        target.etConnectingFlightCount = Utils.castView(view, R.id.etConnectingFlightCount, "field 'etConnectingFlightCount'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOptionDialog(6);
            }
        });

        target.viewConnectingFlight = Utils.findRequiredView(source, R.id.viewConnectingFlight, "field 'viewConnectingFlight'");
        target.connectingFlightDetails = Utils.findRequiredView(source, R.id.connectingFlightDetails, "field 'connectingFlightDetails'");

        target.cbBreathingDifficulty = Utils.findRequiredViewAsType(source, R.id.cbBreathingDifficulty, "field 'cbBreathingDifficulty'", MaterialCheckBox.class);
        target.cbFever = Utils.findRequiredViewAsType(source, R.id.cbFever, "field 'cbFever'", MaterialCheckBox.class);
        target.cbWeakness = Utils.findRequiredViewAsType(source, R.id.cbWeakness, "field 'cbWeakness'", MaterialCheckBox.class);
        target.cbLigthHeadedness = Utils.findRequiredViewAsType(source, R.id.cbLigthHeadedness, "field 'cbLigthHeadedness'", MaterialCheckBox.class);
        target.cbDiarrhea = Utils.findRequiredViewAsType(source, R.id.cbDiarrhea, "field 'cbDiarrhea'", MaterialCheckBox.class);
        target.cbVomiting = Utils.findRequiredViewAsType(source, R.id.cbVomiting, "field 'cbVomiting'", MaterialCheckBox.class);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.etHiddenView = Utils.findRequiredViewAsType(source, R.id.etHiddenView, "field 'etHiddenView'", EditText.class);

        // Connecting flight fields pick from the country list
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival1, "field 'etConnectingFlightArrival1' and method 'onClickConnectingFlight1'");
        target.etConnectingFlightArrival1 = Utils.castView(view, R.id.etConnectingFlightArrival1, "field 'etConnectingFlightArrival1'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.connectingFlightStep = 1;
                if (addPatientFragment.countries.size() < 1) {
                    addPatientFragment.fetchCountries();
                } else {
                    addPatientFragment.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival2, "field 'etConnectingFlightArrival2' and method 'onClickConnectingFlight2'");
        target.etConnectingFlightArrival2 = Utils.castView(view, R.id.etConnectingFlightArrival2, "field 'etConnectingFlightArrival2'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.connectingFlightStep = 2;
                if (addPatientFragment.countries.size() < 1) {
                    addPatientFragment.fetchCountries();
                } else {
                    addPatientFragment.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival3, "field 'etConnectingFlightArrival3' and method 'onClickConnectingFlight3'");
        target.etConnectingFlightArrival3 = Utils.castView(view, R.id.etConnectingFlightArrival3, "field 'etConnectingFlightArrival3'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.connectingFlightStep = 3;
                if (addPatientFragment.countries.size() < 1) {
                    addPatientFragment.fetchCountries();
                } else {
                    addPatientFragment.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival4, "field 'etConnectingFlightArrival4' and method 'onClickConnectingFlight4'");
        target.etConnectingFlightArrival4 = Utils.castView(view, R.id.etConnectingFlightArrival4, "field 'etConnectingFlightArrival4'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.connectingFlightStep = 4;
                if (addPatientFragment.countries.size() < 1) {
                    addPatientFragment.fetchCountries();
                } else {
                    addPatientFragment.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture1, "field 'etConnectingFlightDeparture1' and method 'onClickConnectingFlightDeparture1'");
        target.etConnectingFlightDeparture1 = Utils.castView(view, R.id.etConnectingFlightDeparture1, "field 'etConnectingFlightDeparture1'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.connectingFlightStep = 5;
                if (addPatientFragment.countries.size() < 1) {
                    addPatientFragment.fetchCountries();
                } else {
                    addPatientFragment.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture2, "field 'etConnectingFlightDeparture2' and method 'onClickConnectingFlightDeparture2'");
        target.etConnectingFlightDeparture2 = Utils.castView(view, R.id.etConnectingFlightDeparture2, "field 'etConnectingFlightDeparture2'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.connectingFlightStep = 6;
                if (addPatientFragment.countries.size() < 1) {
                    addPatientFragment.fetchCountries();
                } else {
                    addPatientFragment.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture3, "field 'etConnectingFlightDeparture3' and method 'onClickConnectingFlightDeparture3'");
        target.etConnectingFlightDeparture3 = Utils.castView(view, R.id.etConnectingFlightDeparture3, "field 'etConnectingFlightDeparture3'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.connectingFlightStep = 7;
                if (addPatientFragment.countries.size() < 1) {
                    addPatientFragment.fetchCountries();
                } else {
                    addPatientFragment.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture4, "field 'etConnectingFlightDeparture4' and method 'onClickConnectingFlightDeparture4'");
        target.etConnectingFlightDeparture4 = Utils.castView(view, R.id.etConnectingFlightDeparture4, "field 'etConnectingFlightDeparture4'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.connectingFlightStep = 8;
                if (addPatientFragment.countries.size() < 1) {
                    addPatientFragment.fetchCountries();
                } else {
                    addPatientFragment.showOptionDialog(0);
                }
            }
        });

        target.viewConnectingFlight1 = Utils.findRequiredView(source, R.id.viewConnectingFlight1, "field 'viewConnectingFlight1'");
        target.viewConnectingFlight2 = Utils.findRequiredView(source, R.id.viewConnectingFlight2, "field 'viewConnectingFlight2'");
        target.viewConnectingFlight3 = Utils.findRequiredView(source, R.id.viewConnectingFlight3, "field 'viewConnectingFlight3'");
        target.viewConnectingFlight4 = Utils.findRequiredView(source, R.id.viewConnectingFlight4, "field 'viewConnectingFlight4'");

        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");

        // Page-level actions: logout, scanner, city lookup, DOB selector, submit
        view = Utils.findRequiredView(source, R.id.ivLogout, "method 'onClickLogout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                AlertDialog.Builder builder = new AlertDialog.Builder(addPatientFragment.context, R.style.Theme_Dialog);
                builder.setMessage(addPatientFragment.getResources().getString(R.string.logout_dialog));
                builder.setPositiveButton(addPatientFragment.getResources().getString(R.string.yes), new LogoutDialogListener(addPatientFragment.activity));
                builder.setNegativeButton(addPatientFragment.getResources().getString(R.string.no), DialogActions.INSTANCE);
                builder.show();
            }
        });

        view = Utils.findRequiredView(source, R.id.ivMZRScan, "method 'onClickMZR'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                if (!addPatientFragment.permissionHelper.hasPermissions(addPatientFragment.context, addPatientFragment.requiredPermissions)) {
                    addPatientFragment.permissionHelper.requestPermissions(addPatientFragment.cameraRequestCode, addPatientFragment.activity, addPatientFragment.requiredPermissions);
                } else {
                    addPatientFragment.startActivity(new Intent(addPatientFragment.context, CaptureActivity.class));
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.ivBackScanner, "method 'onClickBackScanner'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                addPatientFragment.qrFrame.setVisibility(View.GONE);
                addPatientFragment.codeScanner.startPreview();
            }
        });

        view = Utils.findRequiredView(source, R.id.etCity, "method 'onClickCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                if (addPatientFragment.permanentDistricts.size() > 0) {
                    addPatientFragment.permanentDistricts.clear();
                }
                ApiClient.hideKeyboard(addPatientFragment.context);
                ApiClient.toggleLoader(addPatientFragment.avi, false, addPatientFragment.activity);
                ApiClient.getApiService()
                        .getData(PathBuilder.newBuilder("cities?country=").append(addPatientFragment.airportId).toString())
                        .enqueue(new CitiesCallback(addPatientFragment));
            }
        });

        view = Utils.findRequiredView(source, R.id.etDOB, "method 'onClickDOB'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;
                ApiClient.showDatePicker(addPatientFragment, addPatientFragment.getFragmentManager(), addPatientFragment.context);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnAddPatient, "method 'onClickAddPatient'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AddPatientFragment addPatientFragment = target;

                addPatientFragment.etFullName.setError(null);
                addPatientFragment.etAirport.setError(null);
                addPatientFragment.etCNIC.setError(null);
                addPatientFragment.etDepartureDate.setError(null);
                addPatientFragment.etArrivalDate.setError(null);
                addPatientFragment.etArrivalTime.setError(null);
                addPatientFragment.etMobileNo.setError(null);
                addPatientFragment.etPresentAddress.setError(null);
                addPatientFragment.etDistrictPresentAdd.setError(null);
                addPatientFragment.etPermanentAddress.setError(null);
                addPatientFragment.etDistPermanentAddress.setError(null);
                addPatientFragment.etCountryVisited.setError(null);
                addPatientFragment.etDistrictPresentAdd.setError(null);
                addPatientFragment.etHealthStatus.setError(null);

                String flightNo = addPatientFragment.etFltNo.getText().toString();
                String airport = addPatientFragment.etAirport.getText().toString();
                String fullName = addPatientFragment.etFullName.getText().toString();
                String cnic = addPatientFragment.etCNIC.getText().toString();
                String passport = addPatientFragment.etPassport.getText().toString();
                String departureDate = addPatientFragment.etDepartureDate.getText().toString();
                String arrivalDate = addPatientFragment.etArrivalDate.getText().toString();
                String arrivalTime = addPatientFragment.etArrivalTime.getText().toString();
                String presentAddress = addPatientFragment.etPresentAddress.getText().toString();
                String presentDistrict = addPatientFragment.etDistrictPresentAdd.getText().toString();
                String countryVisited = addPatientFragment.etCountryVisited.getText().toString();

                // Validation chain for mandatory fields (flight, name, date/time, CNIC/passport, address, country)
                EditText focused = null;
                int errorText = R.string.error_field_required;
                int error = 0;

                if (TextUtils.isEmpty(flightNo)) {
                    focused = addPatientFragment.etFltNo;
                    error++;
                } else if (TextUtils.isEmpty(countryVisited)) {
                    focused = addPatientFragment.etCountryVisited;
                    error++;
                } else if (TextUtils.isEmpty(airport)) {
                    focused = addPatientFragment.etAirport;
                    error++;
                } else if (TextUtils.isEmpty(fullName)) {
                    focused = addPatientFragment.etFullName;
                    error++;
                } else if (TextUtils.isEmpty(departureDate)) {
                    focused = addPatientFragment.etDepartureDate;
                    error++;
                } else if (TextUtils.isEmpty(arrivalDate)) {
                    focused = addPatientFragment.etArrivalDate;
                    error++;
                } else if (TextUtils.isEmpty(arrivalTime)) {
                    focused = addPatientFragment.etArrivalTime;
                    error++;
                } else if (addPatientFragment.defaultEnabled && TextUtils.isEmpty(cnic)) {
                    focused = addPatientFragment.etCNIC;
                    error++;
                } else if (addPatientFragment.defaultEnabled && cnic.length() < 13) {
                    focused = addPatientFragment.etCNIC;
                    errorText = R.string.cnic_length_error;
                    error++;
                } else if (!addPatientFragment.defaultEnabled && TextUtils.isEmpty(passport)) {
                    focused = addPatientFragment.etPassport;
                    error++;
                } else if (TextUtils.isEmpty(presentAddress)) {
                    focused = addPatientFragment.etPresentAddress;
                    error++;
                } else if (TextUtils.isEmpty(presentDistrict)) {
                    focused = addPatientFragment.etDistrictPresentAdd;
                    error++;
                } else if (PathBuilder.textEquals(addPatientFragment.etAccompaniedBy, "")) {
                    focused = addPatientFragment.etAccompaniedBy;
                    error++;
                } else if (addPatientFragment.connectingFlightFlag == 2 && addPatientFragment.documentPath.equals("")) {
                    ApiClient.showAlert(addPatientFragment.context, "", addPatientFragment.context.getString(R.string.medical_test_required));
                    return;
                }

                if (error != 0) {
                    focused.setError(addPatientFragment.getString(errorText));
                    focused.requestFocus();
                    return;
                }

                ApiClient.hideKeyboard(addPatientFragment.context);
                ApiClient.toggleLoader(addPatientFragment.avi, false, addPatientFragment.activity);

                HashMap<String, RequestBody> form_data = new HashMap();
                form_data.put("flt_no", RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etFltNo.getText().toString()));
                form_data.put("airport_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(addPatientFragment.selectedTehsilId)));
                form_data.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etFullName.getText().toString()));
                form_data.put("present_address",
                        RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etPresentAddress.getText().toString()));

                form_data.put("is_permanent_address_quarantine",
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                addPatientFragment.exposureAnswer));

                String str5 = addPatientFragment.etAccompaniedBy.getText().toString();
                form_data.put("accompanied_by",
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"), str5));

                form_data.put("assessments[0][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(1)));
                form_data.put("assessments[0][answer]",
                        RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.contactAnswer));

                form_data.put("assessments[1][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(2)));
                form_data.put("assessments[1][answer]",
                        RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.travelAnswer));

                form_data.put("assessments[2][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(3)));

                // A leading comma is dropped from the third answer
                if (!addPatientFragment.accompaniedByName.equals("")) {
                    if (addPatientFragment.accompaniedByName.substring(0, 1).equals(",")) {
                        addPatientFragment.accompaniedByName = addPatientFragment.accompaniedByName
                                .substring(1);
                    }
                    form_data.put("assessments[2][answer]",
                            RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    addPatientFragment.accompaniedByName));
                } else {
                    form_data.put("assessments[2][answer]",
                            RequestBody.create(
                                    MediaType.parse("multipart/form-data"), ""));
                }
                form_data.put("health_status",
                        RequestBody.create(MediaType.parse("multipart/form-data"),
                                (addPatientFragment.symptomCount > 3) ? "Symptomatic" : "Asymptomatic"));

                // Nationality 1 also sends the CNIC and the address district/tehsil ids
                if (addPatientFragment.healthStatusId == 1) {
                    form_data.put("nationality_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                    form_data.put("cnic",
                            RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etCNIC.getText().toString()));
                    form_data.put(
                            "present_district_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                                    String.valueOf(addPatientFragment.permanentDistrictId)));
                    form_data.put("present_tehsil_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                            String.valueOf(addPatientFragment.countryId)));
                    form_data.put("permanent_address",
                            RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etPermanentAddress.getText().toString()));
                    form_data.put("permanent_district_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                            String.valueOf(addPatientFragment.presentDistrictId)));
                    form_data.put("permanent_tehsil_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(addPatientFragment.tehsilId)));
                } else {
                    form_data.put("nationality_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(2)));
                }

                form_data.put("passport",
                        RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etPassport.getText().toString()));
                form_data.put("departure_date",
                        RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etDepartureDate.getText().toString()));
                form_data.put("arrival_date",
                        RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etArrivalDate.getText().toString()));
                form_data.put("arrival_time",
                        RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etArrivalTime.getText().toString()));
                form_data.put("platform", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
                if (!PathBuilder.textEquals(addPatientFragment.etEmail, "")) {
                    form_data.put("email",
                            RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.etEmail.getText().toString()));
                }
                form_data.put("gender",
                        RequestBody.create(MediaType.parse("multipart/form-data"), addPatientFragment.trueFlag ? "Male" : "Female"));

                if (!PathBuilder.textEquals(addPatientFragment.etCountryVisited, "")) {
                    form_data.put("country_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(addPatientFragment.airportId)));
                }
                form_data.put("city_id",
                        RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(addPatientFragment.airportIndex)));

                // Connecting flights send one departure/destination pair per leg
                if (addPatientFragment.wasInitialized) {
                    form_data.put("flight_type_id",
                            RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(2)));

                    if (PathBuilder.textEquals(addPatientFragment.etConnectingFlightCount, "1")) {
                        form_data.put("routes[0][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.breathingFlag)));

                        form_data.put("routes[0][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.diarrheaFlag)));

                    } else if (PathBuilder.textEquals(addPatientFragment.etConnectingFlightCount, "2")) {
                        form_data.put("routes[0][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.breathingFlag)));

                        form_data.put("routes[0][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.diarrheaFlag)));

                        form_data.put("routes[1][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.feverFlag)));

                        form_data.put("routes[1][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.vomitingFlag)));

                    } else if (PathBuilder.textEquals(addPatientFragment.etConnectingFlightCount, "3")) {
                        form_data.put("routes[0][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.breathingFlag)));

                        form_data.put("routes[0][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.diarrheaFlag)));

                        form_data.put("routes[1][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.feverFlag)));

                        form_data.put("routes[1][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.vomitingFlag)));

                        form_data.put("routes[2][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.weaknessFlag)));

                        form_data.put("routes[2][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.presentAddressFlag)));

                    } else if (PathBuilder.textEquals(addPatientFragment.etConnectingFlightCount, "4")) {
                        form_data.put("routes[0][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.breathingFlag)));

                        form_data.put("routes[0][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.diarrheaFlag)));

                        form_data.put("routes[1][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.feverFlag)));

                        form_data.put("routes[1][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.vomitingFlag)));

                        form_data.put("routes[2][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.weaknessFlag)));

                        form_data.put("routes[2][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.presentAddressFlag)));

                        form_data.put("routes[3][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.lightHeadednessFlag)));

                        form_data.put("routes[3][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(addPatientFragment.permanentAddressFlag)));
                    }
                } else {
                    form_data.put("flight_type_id",
                            RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(1)));
                }
                ArrayList<MultipartBody.Part> list = new ArrayList<>();
                if (!addPatientFragment.imagePath.equals("")) {
                    list.add(MultipartBody.Part.createFormData(
                            "avatar",
                            addPatientFragment.imageFile.getName(),
                            RequestBody.create(MediaType.parse("*/*"), addPatientFragment.imageFile)));
                }
                if (!addPatientFragment.documentPath.equals("")) {
                    list.add(MultipartBody.Part.createFormData(
                            "covid_test",
                            addPatientFragment.documentFile.getName(),
                            RequestBody.create(MediaType.parse("*/*"), addPatientFragment.documentFile)));
                }

                ApiClient.getApiService()
                        .addPatient(form_data, list)
                        .enqueue(new UploadResponseCallback(addPatientFragment));
            }
        });
    }

    @Override
    public void unbind() {
        // This binding keeps no references that would need releasing.
    }
}
