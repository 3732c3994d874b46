/*
 * Binds the fragment's layout views to fields on the target fragment and attaches debounced click
 * handlers for its pickers, list lookups, scanners and final submission. Many handlers first write
 * a mode field on the target (uploadTarget, dateFieldIndex, addressMode, connectingFlightStep) and
 * then open a shared file dialog, date picker or option dialog. That mode value is the only
 * difference between otherwise identical handlers, which is how one dialog serves several fields.
 * Handlers that pick from a list fetch it from the server when the cached list on the target is
 * empty, and otherwise open the option dialog by an integer index. The submit handler checks
 * mandatory fields in a fixed order and stops at the first failure. It then builds a multipart
 * form from view text and target fields and enqueues the add-patient request with
 * UploadResponseCallback.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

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
    /**
     * Runs once per inflated view and assigns every bound field before the user can click
     * anything. Handlers read target fields only when clicked, so a field assigned further down,
     * such as qrFrame or etAirport, is already set by then. ButterKnife's findRequiredView and
     * castView throw if an id is missing or has the wrong type, so a layout change fails here
     * rather than later in a handler.
     */
    public AddPatientFragment_ViewBinding(AddPatientFragment target, View source) {
        View view;

        // avi is the loading indicator that later handlers pass to toggleLoader and fetchList
        // while a request is running.
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);

        // Opens the file picker with the camera enabled
        view = Utils.findRequiredView(source, R.id.viewOpenCamera, "field 'viewOpenCamera' and method 'onClickCamera'");
        // ButterKnife's debouncing listener drops a second click fired before the first is
        // handled, so a double tap cannot open two dialogs or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // uploadTarget 0 marks the profile picture, and 1 (set by the medical test
                // handler) marks the document. ImageSource.isProfileImage is static, so it is
                // shared process-wide and holds whichever of the two buttons was pressed last.
                target.uploadTarget = 0;
                ImageSource.isProfileImage = true;
                // A fresh dialog is created on every click and shown under an empty tag.
                new OpenAllFilesDialog().show(target.getFragmentManager(), "");
            }
        });

        target.etFltNo = Utils.findRequiredViewAsType(source, R.id.etFltNo, "field 'etFltNo'", EditText.class);
        target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
        // The result is not stored, but the lookup still makes the view mandatory in the layout.
        Utils.findRequiredViewAsType(source, R.id.etFatherName, "field 'etFatherName'", EditText.class);
        target.etCNIC = Utils.findRequiredViewAsType(source, R.id.etCNIC, "field 'etCNIC'", EditText.class);
        target.etPassport = Utils.findRequiredViewAsType(source, R.id.etPassport, "field 'etPassport'", EditText.class);

        // Handlers for pickers/selectors
        view = Utils.findRequiredView(source, R.id.etDepartureDate, "field 'etDepartureDate' and method 'onClickDepartureDate'");
        // castView reuses the view found on the line above, so the field and the click listener
        // refer to the same widget.
        target.etDepartureDate = Utils.castView(view, R.id.etDepartureDate, "field 'etDepartureDate'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The index is written before the picker opens, because the date picker is shared
                // by the departure, arrival and birth date fields and the target is passed as its
                // listener.
                target.dateFieldIndex = AddPatientFragment.DEPARTURE_DATE_INDEX;
                ApiClient.showDatePicker(target, target.getFragmentManager(), target.context);
            }
        });

        view = Utils.findRequiredView(source, R.id.etArrivalDate, "field 'etArrivalDate' and method 'onClickArrivalDate'");
        target.etArrivalDate = Utils.castView(view, R.id.etArrivalDate, "field 'etArrivalDate'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Index 1 selects the arrival date field; the departure handler above uses the
                // named constant instead of a literal.
                target.dateFieldIndex = 1;
                ApiClient.showDatePicker(target, target.getFragmentManager(), target.context);
            }
        });

        view = Utils.findRequiredView(source, R.id.etArrivalTime, "field 'etArrivalTime' and method 'onClickArrivalTime'");
        target.etArrivalTime = Utils.castView(view, R.id.etArrivalTime, "field 'etArrivalTime'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The picker opens at the current hour and minute, and the final true argument
                // selects 24-hour mode. The target fragment is passed as the time-set listener.
                FragmentManager fragmentManager = target.getFragmentManager();
                Calendar calendar = Calendar.getInstance();
                TimePickerDialog.newInstance(target, calendar
                        .get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
                        .show(fragmentManager, "Timepickerdialog");
            }
        });

        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        target.etPresentAddress = Utils.findRequiredViewAsType(source, R.id.etPresentAddress, "field 'etPresentAddress'", EditText.class);

        // Picks the district for the present address.
        view = Utils.findRequiredView(source, R.id.etDistrictPresentAdd, "field 'etDistrictPresentAdd' and method 'onClickDistrictPresent'");
        target.etDistrictPresentAdd = Utils.castView(view, R.id.etDistrictPresentAdd, "field 'etDistrictPresentAdd'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // addressMode 1 means the present address and 2 means the permanent one. The
                // district and tehsil handlers set it before fetching or showing a list, so both
                // address blocks share one district dialog (index 2).
                target.addressMode = 1;
                // An empty cached list triggers a fetch. Otherwise the cached districts are shown
                // directly, so the list is downloaded at most once while it stays non-empty.
                if (target.districts.size() < 1) {
                    target.fetchDistricts();
                } else {
                    target.showOptionDialog(2);
                }
            }
        });

        target.etPermanentAddress = Utils.findRequiredViewAsType(source, R.id.etPermanentAddress, "field 'etPermanentAddress'", EditText.class);

        // Same flow as the present district handler, but with addressMode 2.
        view = Utils.findRequiredView(source, R.id.etDistPermanentAddress, "field 'etDistPermanentAddress' and method 'onClickDistrictPermanent'");
        target.etDistPermanentAddress = Utils.castView(view, R.id.etDistPermanentAddress, "field 'etDistPermanentAddress'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addressMode = 2;
                if (target.districts.size() < 1) {
                    target.fetchDistricts();
                } else {
                    target.showOptionDialog(2);
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.etTehsilPresentAdd, "field 'etTehsilPresentAdd' and method 'onClickTehsilPresent'");
        target.etTehsilPresentAdd = Utils.castView(view, R.id.etTehsilPresentAdd, "field 'etTehsilPresentAdd'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // A tehsil can be chosen only after the district field holds text. Otherwise a
                // short toast asks for the district first and addressMode is left as it was.
                if (!PathBuilder.textEquals(target.etDistrictPresentAdd, "")) {
                    target.addressMode = 1;
                    // Unlike districts, tehsils are fetched on every click.
                    target.fetchTehsils();
                } else {
                    PathBuilder.showToast(target.context, R.string.select_dist_first, target.context, Toast.LENGTH_SHORT);
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.etTehsilPermanentAddress, "field 'etTehsilPermanentAddress' and method 'onClickTehsilPermanent'");
        target.etTehsilPermanentAddress = Utils.castView(view, R.id.etTehsilPermanentAddress, "field 'etTehsilPermanentAddress'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same rule as for the present tehsil, but it checks the permanent district field
                // and shows a different message.
                if (!PathBuilder.textEquals(target.etDistPermanentAddress, "")) {
                    target.addressMode = 2;
                    target.fetchTehsils();
                } else {
                    PathBuilder.showToast(target.context, R.string.select_perm_dist, target.context, Toast.LENGTH_SHORT);
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.etCountryVisited, "field 'etCountryVisited' and method 'onClickCountry'");
        target.etCountryVisited = Utils.castView(view, R.id.etCountryVisited, "field 'etCountryVisited'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // connectingFlightStep 0 marks the visited-country field. Steps 1–4 are the
                // connecting arrival fields and 5–8 the connecting departure fields, and all of
                // them share option dialog 0 and the one countries list.
                target.connectingFlightStep = 0;
                if (target.countries.size() < 1) {
                    target.fetchCountries();
                } else {
                    target.showOptionDialog(0);
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.etHealthStatus, "field 'etHealthStatus' and method 'onClickHealthStatus'");
        target.etHealthStatus = Utils.castView(view, R.id.etHealthStatus, "field 'etHealthStatus'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Health status has no list to fetch; option dialog 4 is shown straight away.
                target.showOptionDialog(4);
            }
        });

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvStatusUrdu = Utils.findRequiredViewAsType(source, R.id.tvStatusUrdu, "field 'tvStatusUrdu'", TextView.class);
        target.etAccompaniedBy = Utils.findRequiredViewAsType(source, R.id.etAccompaniedBy, "field 'etAccompaniedBy'", EditText.class);

        target.viewStatusUrdu = Utils.findRequiredView(source, R.id.viewStatusUrdu, "field 'viewStatusUrdu'");
        target.viewStatusEnglish = Utils.findRequiredView(source, R.id.viewStatusEnglish, "field 'viewStatusEnglish'");
        target.viewMedicalTest = Utils.findRequiredView(source, R.id.viewMedicalTest, "field 'viewMedicalTest'");

        // The cast only checks the view type; nothing keeps the result.
        view = Utils.findRequiredView(source, R.id.tvUploadMedicalTest, "field 'tvUploadMedicalTest' and method 'onClickUploadTest'");
        Utils.castView(view, R.id.tvUploadMedicalTest, "field 'tvUploadMedicalTest'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same flow as the camera button, but it marks the upload as the document rather
                // than the profile image.
                target.uploadTarget = 1;
                ImageSource.isProfileImage = false;
                new OpenAllFilesDialog().show(target.getFragmentManager(), "");
            }
        });

        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
        target.rbPakistani = Utils.findRequiredViewAsType(source, R.id.rbPakistani, "field 'rbPakistani'", RadioButton.class);
        target.rbForeigner = Utils.findRequiredViewAsType(source, R.id.rbForeigner, "field 'rbForeigner'", RadioButton.class);

        // Opens the in-page code scanner.
        view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onClickScan'");
        Utils.castView(view, R.id.ivScan, "field 'ivScan'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Without the camera permissions it only requests them and does not open the
                // scanner, so the user has to tap again once they are granted.
                if (!target.permissionHelper.hasPermissions(target.context, target.requiredPermissions)) {
                    target.permissionHelper.requestPermissions(target.cameraRequestCode, target.activity, target.requiredPermissions);
                } else {
                    // The scanner is an overlay frame inside this page. The back button later
                    // hides it again.
                    target.qrFrame.setVisibility(View.VISIBLE);
                }
            }
        });

        target.scannerView = Utils.findRequiredViewAsType(source, R.id.scannerView, "field 'scannerView'", CodeScannerView.class);
        target.qrFrame = Utils.findRequiredView(source, R.id.qrFrame, "field 'qrFrame'");

        // viewCNIC, viewAddress and the connecting flight containers are kept as fields so the
        // fragment can show or hide whole blocks. viewPassport is only checked for presence.
        target.viewCNIC = Utils.findRequiredView(source, R.id.viewCNIC, "field 'viewCNIC'");
        Utils.findRequiredView(source, R.id.viewPassport, "field 'viewPassport'");
        target.viewAddress = Utils.findRequiredView(source, R.id.viewAddress, "field 'viewAddress'");

        target.tvCountryVisited = Utils.findRequiredViewAsType(source, R.id.tvCountryVisited, "field 'tvCountryVisited'", TextView.class);
        target.tvFileUploaded = Utils.findRequiredViewAsType(source, R.id.tvFileUploaded, "field 'tvFileUploaded'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);

        // Only the "no" buttons of the two yes/no questions are stored; the "yes" buttons are
        // looked up just to require them in the layout.
        target.rbNoQuestion1 = Utils.findRequiredViewAsType(source, R.id.rbNoQuestion1, "field 'rbNoQuestion1'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.rbYesQuestion1, "field 'rbYesQuestion1'", RadioButton.class);
        target.rbNoQuestion2 = Utils.findRequiredViewAsType(source, R.id.rbNoQuestion2, "field 'rbNoQuestion2'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.rbYesQuestion2, "field 'rbYesQuestion2'", RadioButton.class);

        view = Utils.findRequiredView(source, R.id.etAirport, "field 'etAirport' and method 'onClickAirport'");
        target.etAirport = Utils.castView(view, R.id.etAirport, "field 'etAirport'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Airports are fetched only while the cached list is empty. The keyboard is hidden
                // first so it does not cover the loader or the list that follows.
                if (target.airports.size() < 1) {
                    ApiClient.hideKeyboard(target.context);
                    // fetchList receives the loader view and activity along with the "airports"
                    // list name. AirportsCallback gets the target so it can fill the fragment's
                    // list when the response arrives.
                    PathBuilder.fetchList(target.avi, false, target.activity, "airports")
                            .enqueue(new AirportsCallback(target));
                } else {
                    // Option dialog 5 is the airport list.
                    target.showOptionDialog(5);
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
                // Option dialog 6 selects how many connecting flights there are. The submit
                // handler later reads that count back as text "1" to "4".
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
        // etHiddenView is bound like the visible inputs, but no handler in this binding reads it.
        target.etHiddenView = Utils.findRequiredViewAsType(source, R.id.etHiddenView, "field 'etHiddenView'", EditText.class);

        // Connecting flight fields pick from the country list
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival1, "field 'etConnectingFlightArrival1' and method 'onClickConnectingFlight1'");
        // Arrival fields 1–4 set steps 1–4 and departure fields 1–4 set steps 5–8. Each then
        // reuses the visited-country flow, so adding a leg means choosing a new unused step
        // number.
        target.etConnectingFlightArrival1 = Utils.castView(view, R.id.etConnectingFlightArrival1, "field 'etConnectingFlightArrival1'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectingFlightStep = 1;
                if (target.countries.size() < 1) {
                    target.fetchCountries();
                } else {
                    target.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival2, "field 'etConnectingFlightArrival2' and method 'onClickConnectingFlight2'");
        target.etConnectingFlightArrival2 = Utils.castView(view, R.id.etConnectingFlightArrival2, "field 'etConnectingFlightArrival2'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectingFlightStep = 2;
                if (target.countries.size() < 1) {
                    target.fetchCountries();
                } else {
                    target.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival3, "field 'etConnectingFlightArrival3' and method 'onClickConnectingFlight3'");
        target.etConnectingFlightArrival3 = Utils.castView(view, R.id.etConnectingFlightArrival3, "field 'etConnectingFlightArrival3'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectingFlightStep = 3;
                if (target.countries.size() < 1) {
                    target.fetchCountries();
                } else {
                    target.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival4, "field 'etConnectingFlightArrival4' and method 'onClickConnectingFlight4'");
        target.etConnectingFlightArrival4 = Utils.castView(view, R.id.etConnectingFlightArrival4, "field 'etConnectingFlightArrival4'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectingFlightStep = 4;
                if (target.countries.size() < 1) {
                    target.fetchCountries();
                } else {
                    target.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture1, "field 'etConnectingFlightDeparture1' and method 'onClickConnectingFlightDeparture1'");
        target.etConnectingFlightDeparture1 = Utils.castView(view, R.id.etConnectingFlightDeparture1, "field 'etConnectingFlightDeparture1'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectingFlightStep = 5;
                if (target.countries.size() < 1) {
                    target.fetchCountries();
                } else {
                    target.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture2, "field 'etConnectingFlightDeparture2' and method 'onClickConnectingFlightDeparture2'");
        target.etConnectingFlightDeparture2 = Utils.castView(view, R.id.etConnectingFlightDeparture2, "field 'etConnectingFlightDeparture2'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectingFlightStep = 6;
                if (target.countries.size() < 1) {
                    target.fetchCountries();
                } else {
                    target.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture3, "field 'etConnectingFlightDeparture3' and method 'onClickConnectingFlightDeparture3'");
        target.etConnectingFlightDeparture3 = Utils.castView(view, R.id.etConnectingFlightDeparture3, "field 'etConnectingFlightDeparture3'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectingFlightStep = 7;
                if (target.countries.size() < 1) {
                    target.fetchCountries();
                } else {
                    target.showOptionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture4, "field 'etConnectingFlightDeparture4' and method 'onClickConnectingFlightDeparture4'");
        target.etConnectingFlightDeparture4 = Utils.castView(view, R.id.etConnectingFlightDeparture4, "field 'etConnectingFlightDeparture4'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectingFlightStep = 8;
                if (target.countries.size() < 1) {
                    target.fetchCountries();
                } else {
                    target.showOptionDialog(0);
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
                // The dialog uses the app's Theme_Dialog style. Yes is handled by
                // LogoutDialogListener with the activity, and No by the shared DialogActions
                // instance.
                AlertDialog.Builder builder = new AlertDialog.Builder(target.context, R.style.Theme_Dialog);
                builder.setMessage(target.getResources().getString(R.string.logout_dialog));
                builder.setPositiveButton(target.getResources().getString(R.string.yes), new LogoutDialogListener(target.activity));
                builder.setNegativeButton(target.getResources().getString(R.string.no), DialogActions.INSTANCE);
                builder.show();
            }
        });

        // The MRZ scan uses the same permission gate as the code scanner, but it opens
        // CaptureActivity instead of the in-page overlay.
        view = Utils.findRequiredView(source, R.id.ivMZRScan, "method 'onClickMZR'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!target.permissionHelper.hasPermissions(target.context, target.requiredPermissions)) {
                    target.permissionHelper.requestPermissions(target.cameraRequestCode, target.activity, target.requiredPermissions);
                } else {
                    target.startActivity(new Intent(target.context, CaptureActivity.class));
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.ivBackScanner, "method 'onClickBackScanner'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Hides the scanner overlay and restarts the code scanner's preview so it is ready
                // the next time the frame is shown.
                target.qrFrame.setVisibility(View.GONE);
                target.codeScanner.startPreview();
            }
        });

        view = Utils.findRequiredView(source, R.id.etCity, "method 'onClickCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The city list is cleared and fetched again on every click, because cities depend
                // on the visited country, which may have changed since the last fetch.
                if (target.cities.size() > 0) {
                    target.cities.clear();
                }
                ApiClient.hideKeyboard(target.context);
                ApiClient.toggleLoader(target.avi, false, target.activity);
                // The query appends visitedCountryId to "cities?country=". For example, an id of 7
                // requests "cities?country=7". CitiesCallback receives the target to handle the
                // result.
                ApiClient.getApiService()
                        .getData(PathBuilder.newBuilder("cities?country=").append(target.visitedCountryId).toString())
                        .enqueue(new CitiesCallback(target));
            }
        });

        view = Utils.findRequiredView(source, R.id.etDOB, "method 'onClickDOB'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The DOB picker goes through the same shared date picker but sets no
                // dateFieldIndex here.
                ApiClient.showDatePicker(target, target.getFragmentManager(), target.context);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnAddPatient, "method 'onClickAddPatient'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Errors from an earlier attempt are cleared first, so only the field found by
                // this attempt shows a message.
                target.etFullName.setError(null);
                target.etAirport.setError(null);
                target.etCNIC.setError(null);
                target.etDepartureDate.setError(null);
                target.etArrivalDate.setError(null);
                target.etArrivalTime.setError(null);
                target.etMobileNo.setError(null);
                target.etPresentAddress.setError(null);
                target.etDistrictPresentAdd.setError(null);
                target.etPermanentAddress.setError(null);
                target.etDistPermanentAddress.setError(null);
                target.etCountryVisited.setError(null);
                target.etDistrictPresentAdd.setError(null);
                target.etHealthStatus.setError(null);

                // Text is read once here for validation. The form below reads the views again, so
                // both see the same content only because nothing changes in between.
                String flightNo = target.etFltNo.getText().toString();
                String airport = target.etAirport.getText().toString();
                String fullName = target.etFullName.getText().toString();
                String cnic = target.etCNIC.getText().toString();
                String passport = target.etPassport.getText().toString();
                String departureDate = target.etDepartureDate.getText().toString();
                String arrivalDate = target.etArrivalDate.getText().toString();
                String arrivalTime = target.etArrivalTime.getText().toString();
                String presentAddress = target.etPresentAddress.getText().toString();
                String presentDistrict = target.etDistrictPresentAdd.getText().toString();
                String countryVisited = target.etCountryVisited.getText().toString();

                // Validation chain for mandatory fields (flight, name, date/time, CNIC/passport, address, country)
                EditText focused = null;
                // Every failure uses the generic required-field message except a too-short CNIC,
                // which swaps in its own message.
                int errorText = R.string.error_field_required;
                int error = 0;

                // The chain is ordered, and only the first failing check counts, so error is at
                // most 1. For example, with a flight number present but no visited country,
                // focused becomes etCountryVisited and the later checks are skipped even if they
                // would also fail.
                if (TextUtils.isEmpty(flightNo)) {
                    focused = target.etFltNo;
                    error++;
                } else if (TextUtils.isEmpty(countryVisited)) {
                    focused = target.etCountryVisited;
                    error++;
                } else if (TextUtils.isEmpty(airport)) {
                    focused = target.etAirport;
                    error++;
                } else if (TextUtils.isEmpty(fullName)) {
                    focused = target.etFullName;
                    error++;
                } else if (TextUtils.isEmpty(departureDate)) {
                    focused = target.etDepartureDate;
                    error++;
                } else if (TextUtils.isEmpty(arrivalDate)) {
                    focused = target.etArrivalDate;
                    error++;
                } else if (TextUtils.isEmpty(arrivalTime)) {
                    focused = target.etArrivalTime;
                    error++;
                } else if (target.cnicRequired && TextUtils.isEmpty(cnic)) {
                    focused = target.etCNIC;
                    error++;
                } else if (target.cnicRequired && cnic.length() < 13) {
                    focused = target.etCNIC;
                    errorText = R.string.cnic_length_error;
                    error++;
                } else if (!target.cnicRequired && TextUtils.isEmpty(passport)) {
                    focused = target.etPassport;
                    error++;
                } else if (TextUtils.isEmpty(presentAddress)) {
                    focused = target.etPresentAddress;
                    error++;
                } else if (TextUtils.isEmpty(presentDistrict)) {
                    focused = target.etDistrictPresentAdd;
                    error++;
                } else if (PathBuilder.textEquals(target.etAccompaniedBy, "")) {
                    focused = target.etAccompaniedBy;
                    error++;
                } else if (target.visitedCountryCategoryId == 2 && target.documentPath.equals("")) {
                    ApiClient.showAlert(target.context, "", target.context.getString(R.string.medical_test_required));
                    return;
                }

                // A nonzero count means the chain set focused, so the message goes on that field
                // and focus moves there before returning without a request.
                if (error != 0) {
                    focused.setError(target.getString(errorText));
                    focused.requestFocus();
                    return;
                }

                // From here on the input is accepted. The keyboard is hidden and the loader shown
                // before the form is built and sent.
                ApiClient.hideKeyboard(target.context);
                ApiClient.toggleLoader(target.avi, false, target.activity);

                // Map keys are the server's form field names. Each value is a text part sent with
                // content type multipart/form-data. Keys are unique, so no put below overwrites
                // another.
                HashMap<String, RequestBody> formData = new HashMap<>();
                formData.put("flt_no", RequestBody.create(MediaType.parse("multipart/form-data"), target.etFltNo.getText().toString()));
                // airport_id comes from the target's airportId field rather than from the airport
                // text that validation checked.
                formData.put("airport_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(target.airportId)));
                formData.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), target.etFullName.getText().toString()));
                formData.put("present_address",
                        RequestBody.create(MediaType.parse("multipart/form-data"), target.etPresentAddress.getText().toString()));

                // quarantineAnswer is sent as read from the target, with no default applied here.
                formData.put("is_permanent_address_quarantine",
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                target.quarantineAnswer));

                String accompaniedBy = target.etAccompaniedBy.getText().toString();
                formData.put("accompanied_by",
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"), accompaniedBy));

                // The three assessments use slots 0, 1 and 2 with question ids 1, 2 and 3 in that
                // order. Slot 2 carries the symptoms text below.
                formData.put("assessments[0][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(1)));
                formData.put("assessments[0][answer]",
                        RequestBody.create(MediaType.parse("multipart/form-data"), target.contactAnswer));

                formData.put("assessments[1][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(2)));
                formData.put("assessments[1][answer]",
                        RequestBody.create(MediaType.parse("multipart/form-data"), target.travelAnswer));

                formData.put("assessments[2][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(3)));

                // A leading comma is dropped from the third answer
                if (!target.symptoms.equals("")) {
                    if (target.symptoms.substring(0, 1).equals(",")) {
                        target.symptoms = target.symptoms
                                .substring(1);
                    }
                    formData.put("assessments[2][answer]",
                            RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    target.symptoms));
                } else {
                    formData.put("assessments[2][answer]",
                            RequestBody.create(
                                    MediaType.parse("multipart/form-data"), ""));
                }
                // More than three symptoms counts as symptomatic. For example, a symptomCount of 4
                // sends "Symptomatic", and 3 sends "Asymptomatic".
                formData.put("health_status",
                        RequestBody.create(MediaType.parse("multipart/form-data"),
                                (target.symptomCount > 3) ? "Symptomatic" : "Asymptomatic"));

                // Nationality 1 also sends the CNIC and the address district/tehsil ids
                if (target.nationalityId == 1) {
                    formData.put("nationality_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                    formData.put("cnic",
                            RequestBody.create(MediaType.parse("multipart/form-data"), target.etCNIC.getText().toString()));
                    formData.put(
                            "present_district_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                                    String.valueOf(target.presentDistrictId)));
                    formData.put("present_tehsil_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                            String.valueOf(target.presentTehsilId)));
                    // With the permanent switch on, the permanent address text is sent. Otherwise
                    // the present address text is sent as the permanent address as well.
                    formData.put("permanent_address",
                            RequestBody.create(MediaType.parse("multipart/form-data"), (target.switchPermanent.isChecked() ? target.etPermanentAddress : target.etPresentAddress).getText().toString()));
                    formData.put("permanent_district_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                            String.valueOf(target.permanentDistrictId)));
                    formData.put("permanent_tehsil_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(target.permanentTehsilId)));
                } else {
                    formData.put("nationality_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(2)));
                }

                // The passport is sent for every submission, as an empty string when the field is
                // blank.
                formData.put("passport",
                        RequestBody.create(MediaType.parse("multipart/form-data"), target.etPassport.getText().toString()));
                formData.put("departure_date",
                        RequestBody.create(MediaType.parse("multipart/form-data"), target.etDepartureDate.getText().toString()));
                formData.put("arrival_date",
                        RequestBody.create(MediaType.parse("multipart/form-data"), target.etArrivalDate.getText().toString()));
                formData.put("arrival_time",
                        RequestBody.create(MediaType.parse("multipart/form-data"), target.etArrivalTime.getText().toString()));
                formData.put("platform", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
                // Email is optional and is left out entirely when the field is empty.
                if (!PathBuilder.textEquals(target.etEmail, "")) {
                    formData.put("email",
                            RequestBody.create(MediaType.parse("multipart/form-data"), target.etEmail.getText().toString()));
                }
                // Gender is taken from target.isMale rather than from the radio buttons bound
                // above.
                formData.put("gender",
                        RequestBody.create(MediaType.parse("multipart/form-data"), target.isMale ? "Male" : "Female"));

                // country_id goes in only when the visited-country field has text.
                if (!PathBuilder.textEquals(target.etCountryVisited, "")) {
                    formData.put("country_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(target.visitedCountryId)));
                }
                // city_id is always sent, using whatever cityId the target holds.
                formData.put("city_id",
                        RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(target.cityId)));

                // Connecting flights send one departure/destination pair per leg
                if (target.hasConnectingFlight) {
                    formData.put("flight_type_id",
                            RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(2)));

                    if (PathBuilder.textEquals(target.etConnectingFlightCount, "1")) {
                        formData.put("routes[0][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId1)));

                        formData.put("routes[0][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId1)));

                    } else if (PathBuilder.textEquals(target.etConnectingFlightCount, "2")) {
                        formData.put("routes[0][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId1)));

                        formData.put("routes[0][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId1)));

                        formData.put("routes[1][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId2)));

                        formData.put("routes[1][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId2)));

                    } else if (PathBuilder.textEquals(target.etConnectingFlightCount, "3")) {
                        formData.put("routes[0][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId1)));

                        formData.put("routes[0][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId1)));

                        formData.put("routes[1][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId2)));

                        formData.put("routes[1][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId2)));

                        formData.put("routes[2][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId3)));

                        formData.put("routes[2][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId3)));

                    } else if (PathBuilder.textEquals(target.etConnectingFlightCount, "4")) {
                        formData.put("routes[0][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId1)));

                        formData.put("routes[0][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId1)));

                        formData.put("routes[1][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId2)));

                        formData.put("routes[1][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId2)));

                        formData.put("routes[2][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId3)));

                        formData.put("routes[2][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId3)));

                        formData.put("routes[3][departure_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.departureCountryId4)));

                        formData.put("routes[3][destination_id]",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        String.valueOf(target.arrivalCountryId4)));
                    }
                } else {
                    formData.put("flight_type_id",
                            RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(1)));
                }
                ArrayList<MultipartBody.Part> list = new ArrayList<>();
                if (!target.imagePath.equals("")) {
                    list.add(MultipartBody.Part.createFormData(
                            "avatar",
                            target.imageFile.getName(),
                            RequestBody.create(MediaType.parse("*/*"), target.imageFile)));
                }
                if (!target.documentPath.equals("")) {
                    list.add(MultipartBody.Part.createFormData(
                            "covid_test",
                            target.documentFile.getName(),
                            RequestBody.create(MediaType.parse("*/*"), target.documentFile)));
                }

                // The request is asynchronous. The loader stays visible and the click handler
                // returns at once, and UploadResponseCallback handles whatever the server sends
                // back.
                ApiClient.getApiService()
                        .addPatient(formData, list)
                        .enqueue(new UploadResponseCallback(target));
            }
        });
    }

    @Override
    public void unbind() {
        // This binding keeps no references that would need releasing.
    }
}
