/*
 * Connects the air-travel form's layout to a ByAirTravelActivity. Each view the activity uses is
 * looked up in the source view, checked for its type and stored in a field of the target, and the
 * interactive views also get click handlers. The handlers keep no state of their own. They read
 * and write fields on the target, such as dateField, connectingFlightIndex, uploadType and the
 * cached lookup lists, and then pass control to target methods, dialogs or network fetches. Lookup
 * lists are loaded on first use: an empty list starts a fetch or load, and a filled one opens the
 * selection dialog or spinner.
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

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.helper.PathBuilder;
import app.tracker.main.ui.activity.AirlinesCallback;
import app.tracker.main.ui.activity.AirportsCallback;
import app.tracker.main.ui.activity.CitiesCallback;
import app.main.core.ui.callbacks.DialogActions;
import app.tracker.main.ui.activity.DistrictsCallback;
import app.main.ui.LogoutDialogListener;
import com.zenlatec.medtrack.utils.ImageSource;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatec.medtrack.App;
import com.zenlatec.medtrack.mrzscanner.CaptureActivity;
import com.zenlatec.medtrack.ui.dialog.ConsentDialog;
import com.zenlatec.medtrack.ui.dialog.TermsDialog;
import com.zenlatec.medtrack.utils.OpenAllFilesDialog;
import com.passtrack.nitb.gov.pk.R;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.wang.avi.AVLoadingIndicatorView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * All binding happens in the constructor, so it must run after the layout holding these ids is
 * available and before the activity reads any of the bound fields; unbind does no work.
 */
public class ByAirTravelActivity_ViewBinding implements Unbinder {
    /**
     * Utils.findRequiredView throws if an id is missing from source, and Utils.castView throws if
     * the view has the wrong type, so one absent or mistyped view stops the whole bind; the quoted
     * description string only names the field or method in that error.
     */
    public ByAirTravelActivity_ViewBinding(final ByAirTravelActivity target, View source) {
        // Scratch reference, reused for each view that needs both a field and a click listener, so
        // the same instance receives the cast and the listener.
        View view;
        target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'", ImageView.class);
        // The listeners below are DebouncingOnClickListener instances, which drop a second click
        // that lands before the first has been handled, so a quick double tap does not open two
        // dialogs or start two fetches.
        view = Utils.findRequiredView(source, R.id.viewOpenCamera, "field 'viewOpenCamera' and method 'onClickCamera'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Consent is read from the default shared preferences of App.context and counts as
                // absent until "isAgreed" is stored as true, so a fresh install always sees
                // ConsentDialog first.
                if (PreferenceManager.getDefaultSharedPreferences(App.context).getBoolean("isAgreed", false)) {
                    // uploadType and ImageSource.isProfileImage are both set before the file
                    // dialog opens, so whatever handles the chosen file can tell a profile photo
                    // (0, true) from a medical test upload (1, false, set by tvUploadMedicalTest
                    // below).
                    target.uploadType = 0;
                    ImageSource.isProfileImage = true;
                    new OpenAllFilesDialog().show(target.getSupportFragmentManager(), "");
                } else {
                    ByAirTravelActivity.showDialogFragment(target, new ConsentDialog());
                }
            }
        });
        target.etFltNo = Utils.castView(Utils.findRequiredView(source, R.id.etFltNo, "field 'etFltNo'"), R.id.etFltNo, "field 'etFltNo'", EditText.class);
        target.etFullName = Utils.castView(Utils.findRequiredView(source, R.id.etFullName, "field 'etFullName'"), R.id.etFullName, "field 'etFullName'", EditText.class);
        target.etFatherName = Utils.castView(Utils.findRequiredView(source, R.id.etFatherName, "field 'etFatherName'"), R.id.etFatherName, "field 'etFatherName'", EditText.class);
        target.etCNIC = Utils.castView(Utils.findRequiredView(source, R.id.etCNIC, "field 'etCNIC'"), R.id.etCNIC, "field 'etCNIC'", EditText.class);
        target.etPassport = Utils.castView(Utils.findRequiredView(source, R.id.etPassport, "field 'etPassport'"), R.id.etPassport, "field 'etPassport'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etDepartureDate, "field 'etDepartureDate' and method 'onClickDepartureDate'");
        target.etDepartureDate = Utils.castView(view, R.id.etDepartureDate, "field 'etDepartureDate'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The three date fields differ only in dateField: 0 here, 1 for arrival date and 2
                // for date of birth. It must be set before the picker opens, because target
                // receives the result and this value is the only thing recorded here that tells
                // the cases apart.
                target.dateField = 0;
                ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.context);
            }
        });
        view = Utils.findRequiredView(source, R.id.etArrivalTime, "field 'etArrivalTime' and method 'onClickArrivalTime'");
        target.etArrivalTime = Utils.castView(view, R.id.etArrivalTime, "field 'etArrivalTime'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FragmentManager fragmentManager = target.getSupportFragmentManager();
                // The time picker starts at the current hour and minute, and the final true puts
                // it in 24-hour mode; target is passed as the listener that gets the chosen time.
                Calendar calendar = Calendar.getInstance();
                TimePickerDialog.newInstance(target, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(fragmentManager, "Timepickerdialog");
            }
        });
        target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etCity, "field 'etCity' and method 'onClickCity'");
        target.etCity = Utils.castView(view, R.id.etCity, "field 'etCity'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Choosing a city again empties the present-address district list, so the present
                // tehsil field shows its "select a city" toast until the list is filled again. The
                // size check only skips clear() on an already empty list.
                if (target.presentDistrictList.size() > 0) {
                    target.presentDistrictList.clear();
                }
                // The keyboard is hidden before the request so it does not cover the progress
                // indicator avi, which is handed to the fetch along with the "cities" key;
                // CitiesCallback receives the response later, so nothing after enqueue may assume
                // the list is loaded.
                ApiClient.hideKeyboard(target.context);
                PathBuilder.fetchList(target.avi, false, target.context, "cities").enqueue(new CitiesCallback(target));
            }
        });
        target.etMobileNo = Utils.castView(Utils.findRequiredView(source, R.id.etMobileNo, "field 'etMobileNo'"), R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        target.etPresentAddress = Utils.castView(Utils.findRequiredView(source, R.id.etPresentAddress, "field 'etPresentAddress'"), R.id.etPresentAddress, "field 'etPresentAddress'", EditText.class);
        target.etPermanentAddress = Utils.castView(Utils.findRequiredView(source, R.id.etPermanentAddress, "field 'etPermanentAddress'"), R.id.etPermanentAddress, "field 'etPermanentAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etTehsilPresentAdd, "field 'etTehsilPresentAdd' and method 'onClickTehsil'");
        target.etTehsilPresentAdd = Utils.castView(view, R.id.etTehsilPresentAdd, "field 'etTehsilPresentAdd'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Checks run in a fixed order. With no present district the user gets a toast.
                // With a district but an empty tehsilList, loadTehsils is called and no dialog
                // opens on this tap. Only when both lists have entries does selection dialog 3
                // open.
                if (target.presentDistrictList.size() < 1) {
                    Toast.makeText(target.context, "Please select a city first.", Toast.LENGTH_SHORT).show();
                } else if (target.tehsilList.size() < 1) {
                    target.loadTehsils();
                } else {
                    target.showSelectionDialog(3);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etTehsilPermanentAddress, "field 'etTehsilPermanentAddress' and method 'onClickPerTehsil'");
        target.etTehsilPermanentAddress = Utils.castView(view, R.id.etTehsilPermanentAddress, "field 'etTehsilPermanentAddress'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same steps as the present tehsil field, except it checks permanentDistrictList.
                // It uses the same tehsilList and dialog code 3, so a tehsil list loaded through
                // either field is what both fields show.
                if (target.permanentDistrictList.isEmpty()) {
                    Toast.makeText(target.context, "Please select a city first.", Toast.LENGTH_SHORT).show();
                } else if (target.tehsilList.size() < 1) {
                    target.loadTehsils();
                } else {
                    target.showSelectionDialog(3);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etCountryVisited, "field 'etCountryVisited' and method 'onClickCountry'");
        target.etCountryVisited = Utils.castView(view, R.id.etCountryVisited, "field 'etCountryVisited'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // connectingFlightIndex tells the shared country dialog which field asked: 0 is
                // this visited-country field, 1 to 4 are the connecting arrival fields and 5 to 8
                // are the connecting departure fields. It is set before the load check, so it is
                // already in place when loading runs instead of the dialog.
                target.connectingFlightIndex = 0;
                // On a first tap with an empty countryList only loadCountries is called; dialog 0
                // opens from here only once the list has entries.
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etHealthStatus, "field 'etHealthStatus' and method 'onClickHealthStatus'");
        target.etHealthStatus = Utils.castView(view, R.id.etHealthStatus, "field 'etHealthStatus'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Health status uses dialog code 4 and loads nothing first, so its choices do not
                // depend on any fetched list.
                target.showSelectionDialog(4);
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
        target.rbPakistani = Utils.castView(Utils.findRequiredView(source, R.id.rbPakistani, "field 'rbPakistani'"), R.id.rbPakistani, "field 'rbPakistani'", LinearLayout.class);
        target.rbForeigner = Utils.castView(Utils.findRequiredView(source, R.id.rbForeigner, "field 'rbForeigner'"), R.id.rbForeigner, "field 'rbForeigner'", LinearLayout.class);
        // The cast result is not kept. It still makes the bind fail if ivScan is not a TextView,
        // and the listener is attached to the same view.
        view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onClickScan'");
        Utils.castView(view, R.id.ivScan, "field 'ivScan'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener reads target.qrFrame only when clicked, so it does not matter that
                // qrFrame is bound further down. Without the permissions in target.permissions,
                // the frame stays hidden and a permission request is made instead.
                if (target.permissionUtils.hasPermissions(target.context, target.permissions)) {
                    target.qrFrame.setVisibility(View.VISIBLE);
                } else {
                    target.permissionUtils.requestPermissions(target.activity, target.context, target.permissions);
                }
            }
        });
        target.scannerView = Utils.castView(Utils.findRequiredView(source, R.id.scannerView, "field 'scannerView'"), R.id.scannerView, "field 'scannerView'", CodeScannerView.class);
        target.qrFrame = Utils.findRequiredView(source, R.id.qrFrame, "field 'qrFrame'");
        target.viewCNIC = Utils.findRequiredView(source, R.id.viewCNIC, "field 'viewCNIC'");
        // These three views are looked up but not stored; the lookups only make the bind fail if
        // the layout lacks them.
        Utils.findRequiredView(source, R.id.viewPassport, "field 'viewPassport'");
        Utils.findRequiredView(source, R.id.viewPermanentAddress, "field 'viewPermanentAddress'");
        Utils.findRequiredView(source, R.id.viewAddress, "field 'viewAddress'");
        target.tvCountryVisited = Utils.castView(Utils.findRequiredView(source, R.id.tvCountryVisited, "field 'tvCountryVisited'"), R.id.tvCountryVisited, "field 'tvCountryVisited'", TextView.class);
        target.tvFileUploaded = Utils.castView(Utils.findRequiredView(source, R.id.tvFileUploaded, "field 'tvFileUploaded'"), R.id.tvFileUploaded, "field 'tvFileUploaded'", TextView.class);
        target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.rbNoQuestion1 = Utils.castView(Utils.findRequiredView(source, R.id.rbNoQuestion1, "field 'rbNoQuestion1'"), R.id.rbNoQuestion1, "field 'rbNoQuestion1'", RadioButton.class);
        target.rbYesQuestion1 = Utils.castView(Utils.findRequiredView(source, R.id.rbYesQuestion1, "field 'rbYesQuestion1'"), R.id.rbYesQuestion1, "field 'rbYesQuestion1'", RadioButton.class);
        target.rbNoQuestion2 = Utils.castView(Utils.findRequiredView(source, R.id.rbNoQuestion2, "field 'rbNoQuestion2'"), R.id.rbNoQuestion2, "field 'rbNoQuestion2'", RadioButton.class);
        target.rbYesQuestion2 = Utils.castView(Utils.findRequiredView(source, R.id.rbYesQuestion2, "field 'rbYesQuestion2'"), R.id.rbYesQuestion2, "field 'rbYesQuestion2'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.etAirport, "field 'etAirport' and method 'onClickAirport'");
        target.etAirport = Utils.castView(view, R.id.etAirport, "field 'etAirport'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Airports are fetched under the "airports" key only while airportList is empty;
                // AirportsCallback handles the reply, and later taps go straight to selection
                // dialog 5.
                if (target.airportList.size() < 1) {
                    ApiClient.hideKeyboard(target.context);
                    PathBuilder.fetchList(target.avi, false, target.context, "airports").enqueue(new AirportsCallback(target));
                } else {
                    target.showSelectionDialog(5);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etArrivalDate, "field 'etArrivalDate' and method 'onClickArrivalDate'");
        target.etArrivalDate = Utils.castView(view, R.id.etArrivalDate, "field 'etArrivalDate'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Marks the arrival date (1) for the shared date picker flow; see the departure
                // date field for the other values.
                target.dateField = 1;
                ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.context);
            }
        });
        target.switchPresent = Utils.castView(Utils.findRequiredView(source, R.id.switchPresent, "field 'switchPresent'"), R.id.switchPresent, "field 'switchPresent'", SwitchMaterial.class);
        target.switchPermanent = Utils.castView(Utils.findRequiredView(source, R.id.switchPermanent, "field 'switchPermanent'"), R.id.switchPermanent, "field 'switchPermanent'", SwitchMaterial.class);
        target.switchConnectingFlight = Utils.castView(Utils.findRequiredView(source, R.id.switchConnectingFlight, "field 'switchConnectingFlight'"), R.id.switchConnectingFlight, "field 'switchConnectingFlight'", SwitchMaterial.class);
        view = Utils.findRequiredView(source, R.id.etConnectingFlightCount, "field 'etConnectingFlightCount' and method 'onClickConnectingFlightCount'");
        target.etConnectingFlightCount = Utils.castView(view, R.id.etConnectingFlightCount, "field 'etConnectingFlightCount'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The number of connecting flights is chosen through selection dialog 6, with no
                // list to load first.
                target.showSelectionDialog(6);
            }
        });
        // viewConnectingFlight and connectingFlightDetails are stored as plain View fields, so
        // only their id is checked here, not their type.
        view = Utils.findRequiredView(source, R.id.viewConnectingFlight, "field 'viewConnectingFlight'");
        target.viewConnectingFlight = view;
        view = Utils.findRequiredView(source, R.id.connectingFlightDetails, "field 'connectingFlightDetails'");
        target.connectingFlightDetails = view;
        target.cbBreathingDifficulty = Utils.castView(Utils.findRequiredView(source, R.id.cbBreathingDifficulty, "field 'cbBreathingDifficulty'"), R.id.cbBreathingDifficulty, "field 'cbBreathingDifficulty'", MaterialCheckBox.class);
        target.cbFever = Utils.castView(Utils.findRequiredView(source, R.id.cbFever, "field 'cbFever'"), R.id.cbFever, "field 'cbFever'", MaterialCheckBox.class);
        target.cbWeakness = Utils.castView(Utils.findRequiredView(source, R.id.cbWeakness, "field 'cbWeakness'"), R.id.cbWeakness, "field 'cbWeakness'", MaterialCheckBox.class);
        target.cbLigthHeadedness = Utils.castView(Utils.findRequiredView(source, R.id.cbLigthHeadedness, "field 'cbLigthHeadedness'"), R.id.cbLigthHeadedness, "field 'cbLigthHeadedness'", MaterialCheckBox.class);
        target.cbDiarrhea = Utils.castView(Utils.findRequiredView(source, R.id.cbDiarrhea, "field 'cbDiarrhea'"), R.id.cbDiarrhea, "field 'cbDiarrhea'", MaterialCheckBox.class);
        target.cbVomiting = Utils.castView(Utils.findRequiredView(source, R.id.cbVomiting, "field 'cbVomiting'"), R.id.cbVomiting, "field 'cbVomiting'", MaterialCheckBox.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
        // etHiddenView is bound like the visible fields; nothing in this file attaches a listener
        // to it.
        target.etHiddenView = Utils.castView(Utils.findRequiredView(source, R.id.etHiddenView, "field 'etHiddenView'"), R.id.etHiddenView, "field 'etHiddenView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival1, "field 'etConnectingFlightArrival1' and method 'onClickConnectingFlight1'");
        target.etConnectingFlightArrival1 = Utils.castView(view, R.id.etConnectingFlightArrival1, "field 'etConnectingFlightArrival1'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // First connecting arrival field; it shares the country list and dialog 0 with the
                // visited-country field and differs only in connectingFlightIndex 1.
                target.connectingFlightIndex = 1;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival2, "field 'etConnectingFlightArrival2' and method 'onClickConnectingFlight2'");
        target.etConnectingFlightArrival2 = Utils.castView(view, R.id.etConnectingFlightArrival2, "field 'etConnectingFlightArrival2'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Second connecting arrival field, index 2; the load-or-show steps match those of
                // the visited-country field.
                target.connectingFlightIndex = 2;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival3, "field 'etConnectingFlightArrival3' and method 'onClickConnectingFlight3'");
        target.etConnectingFlightArrival3 = Utils.castView(view, R.id.etConnectingFlightArrival3, "field 'etConnectingFlightArrival3'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Third connecting arrival field, index 3.
                target.connectingFlightIndex = 3;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightArrival4, "field 'etConnectingFlightArrival4' and method 'onClickConnectingFlight4'");
        target.etConnectingFlightArrival4 = Utils.castView(view, R.id.etConnectingFlightArrival4, "field 'etConnectingFlightArrival4'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Fourth connecting arrival field, index 4, the last of the arrival range 1 to 4.
                target.connectingFlightIndex = 4;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture1, "field 'etConnectingFlightDeparture1' and method 'onClickConnectingFlightDeparture1'");
        target.etConnectingFlightDeparture1 = Utils.castView(view, R.id.etConnectingFlightDeparture1, "field 'etConnectingFlightDeparture1'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Departure fields continue the numbering after the arrivals: this first departure
                // field is index 5, so index minus 4 gives its flight slot.
                target.connectingFlightIndex = 5;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture2, "field 'etConnectingFlightDeparture2' and method 'onClickConnectingFlightDeparture2'");
        target.etConnectingFlightDeparture2 = Utils.castView(view, R.id.etConnectingFlightDeparture2, "field 'etConnectingFlightDeparture2'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Second connecting departure field, index 6.
                target.connectingFlightIndex = 6;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture3, "field 'etConnectingFlightDeparture3' and method 'onClickConnectingFlightDeparture3'");
        target.etConnectingFlightDeparture3 = Utils.castView(view, R.id.etConnectingFlightDeparture3, "field 'etConnectingFlightDeparture3'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Third connecting departure field, index 7.
                target.connectingFlightIndex = 7;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.etConnectingFlightDeparture4, "field 'etConnectingFlightDeparture4' and method 'onClickConnectingFlightDeparture4'");
        target.etConnectingFlightDeparture4 = Utils.castView(view, R.id.etConnectingFlightDeparture4, "field 'etConnectingFlightDeparture4'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Fourth connecting departure field, index 8, the highest value
                // connectingFlightIndex is given in this file.
                target.connectingFlightIndex = 8;
                if (target.countryList.size() < 1) {
                    target.loadCountries();
                } else {
                    target.showSelectionDialog(0);
                }
            }
        });
        // One container per connecting flight slot, 1 to 4, matching the arrival and departure
        // fields above.
        view = Utils.findRequiredView(source, R.id.viewConnectingFlight1, "field 'viewConnectingFlight1'");
        target.viewConnectingFlight1 = view;
        view = Utils.findRequiredView(source, R.id.viewConnectingFlight2, "field 'viewConnectingFlight2'");
        target.viewConnectingFlight2 = view;
        view = Utils.findRequiredView(source, R.id.viewConnectingFlight3, "field 'viewConnectingFlight3'");
        target.viewConnectingFlight3 = view;
        view = Utils.findRequiredView(source, R.id.viewConnectingFlight4, "field 'viewConnectingFlight4'");
        target.viewConnectingFlight4 = view;
        target.view_bar_foreigner = Utils.findRequiredView(source, R.id.view_bar_foreigner, "field 'view_bar_foreigner'");
        target.view_bar_pakistani = Utils.findRequiredView(source, R.id.view_bar_pakistani, "field 'view_bar_pakistani'");
        target.tv_foreigner = Utils.castView(Utils.findRequiredView(source, R.id.tv_foreigner, "field 'tv_foreigner'"), R.id.tv_foreigner, "field 'tv_foreigner'", TextView.class);
        target.tvPakistani = Utils.castView(Utils.findRequiredView(source, R.id.tvPakistani, "field 'tvPakistani'"), R.id.tvPakistani, "field 'tvPakistani'", TextView.class);
        target.btn_next_per_info = Utils.castView(Utils.findRequiredView(source, R.id.btn_next_per_info, "field 'btn_next_per_info'"), R.id.btn_next_per_info, "field 'btn_next_per_info'", Button.class);
        target.btn_next_travel_info = Utils.castView(Utils.findRequiredView(source, R.id.btn_next_travel_info, "field 'btn_next_travel_info'"), R.id.btn_next_travel_info, "field 'btn_next_travel_info'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClickSubmitForm'");
        // The cast result is not stored, and no field is kept for the submit button.
        Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Submit only opens TermsDialog; this handler checks no form fields itself.
                ByAirTravelActivity.showDialogFragment(target, new TermsDialog());
            }
        });
        target.btn_back_ques = Utils.castView(Utils.findRequiredView(source, R.id.btn_back_ques, "field 'btn_back_ques'"), R.id.btn_back_ques, "field 'btn_back_ques'", ImageView.class);
        target.btn_back_travel_info = Utils.castView(Utils.findRequiredView(source, R.id.btn_back_travel_info, "field 'btn_back_travel_info'"), R.id.btn_back_travel_info, "field 'btn_back_travel_info'", ImageView.class);
        target.layout_type = Utils.castView(Utils.findRequiredView(source, R.id.layout_type, "field 'layout_type'"), R.id.layout_type, "field 'layout_type'", LinearLayout.class);
        target.tv_steps = Utils.castView(Utils.findRequiredView(source, R.id.tv_steps, "field 'tv_steps'"), R.id.tv_steps, "field 'tv_steps'", TextView.class);
        target.tv_header = Utils.castView(Utils.findRequiredView(source, R.id.tv_header, "field 'tv_header'"), R.id.tv_header, "field 'tv_header'", TextView.class);
        view = Utils.findRequiredView(source, R.id.etDOB, "field 'etDOB' and method 'onClickDOB'");
        target.etDOB = Utils.castView(view, R.id.etDOB, "field 'etDOB'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Marks the date of birth (2). Unlike the other two date fields, this one builds
                // its picker here instead of calling ApiClient.showDatePicker.
                target.dateField = 2;
                FragmentManager fragmentManager = target.getSupportFragmentManager();
                Context context = target.context;
                Locale locale = Locale.ENGLISH;
                Calendar calendar = Calendar.getInstance(locale);
                // Locale.setDefault changes the default locale for the whole process, not just
                // this dialog, and the change stays after the picker closes.
                Locale.setDefault(locale);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // The picker starts on today's date from an English-locale calendar, and target is
                // the OnDateSetListener that receives the chosen date.
                DatePickerDialog dialog = DatePickerDialog.newInstance(target, year, month, day);
                // Style, English button labels and the primary colour for accent and buttons are
                // set before show, so the dialog appears with them already applied.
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
        view = Utils.findRequiredView(source, R.id.etDistPermanentAddress, "field 'etDistPermanentAddress' and method 'onClickDistrictPermanent'");
        target.etDistPermanentAddress = Utils.castView(view, R.id.etDistPermanentAddress, "field 'etDistPermanentAddress'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Permanent districts are fetched under the "districts" key only while
                // permanentDistrictList is empty; DistrictsCallback handles the reply, and later
                // taps open dialog 2. Choosing a city clears only the present district list, so
                // this list stays cached.
                if (target.permanentDistrictList.size() < 1) {
                    ApiClient.hideKeyboard(target.context);
                    PathBuilder.fetchList(target.avi, false, target.context, "districts").enqueue(new DistrictsCallback(target));
                } else {
                    target.showSelectionDialog(2);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.spinnerSelectAirLine, "field 'spinnerSelectAirLine' and method 'onClickAirline'");
        target.spinnerSelectAirLine = Utils.castView(view, R.id.spinnerSelectAirLine, "field 'spinnerSelectAirLine'", PowerSpinnerView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Airlines are fetched under the "airlines" key on first use and handled by
                // AirlinesCallback; once airlines has entries, a tap builds the airline spinner
                // from the cached list.
                if (target.airlines.size() < 1) {
                    ApiClient.hideKeyboard(target.context);
                    PathBuilder.fetchList(target.avi, false, target.context, "airlines").enqueue(new AirlinesCallback(target));
                } else {
                    target.setupAirlineSpinner();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.spinnerSelectFlightNo, "field 'spinnerSelectFlightNo' and method 'onClickFlightNo'");
        target.spinnerSelectFlightNo = Utils.castView(view, R.id.spinnerSelectFlightNo, "field 'spinnerSelectFlightNo'", PowerSpinnerView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The flight spinner depends on the airline list. With no airlines the user gets a
                // toast. With airlines but no flightNames, loadFlights runs, unless airlineName is
                // "Other". For example, "Other" with an empty flightNames goes straight to
                // setupFlightSpinner, and so does any airline whose flightNames are already
                // filled.
                if (target.airlines.size() < 1) {
                    Toast.makeText(target.context, "Please select a airline first.", Toast.LENGTH_SHORT).show();
                } else if (target.flightNames.size() < 1 && !target.airlineName.equals("Other")) {
                    target.loadFlights();
                } else {
                    target.setupFlightSpinner();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLogout, "method 'onClickLogout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The button only asks for confirmation. Logging out is left to
                // LogoutDialogListener on "yes", and "no" is handled by DialogActions.INSTANCE;
                // both labels and the message come from string resources.
                AlertDialog.Builder builder = new AlertDialog.Builder(target.context, R.style.Theme_Dialog);
                String message = target.getResources().getString(R.string.logout_dialog);
                builder.setMessage(message);
                builder.setPositiveButton(target.getResources().getString(R.string.yes), new LogoutDialogListener(target));
                builder.setNegativeButton(target.getResources().getString(R.string.no), DialogActions.INSTANCE);
                builder.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMZRScan, "method 'onClickMZR'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the same permission set and request path as the QR scan button, but opens
                // CaptureActivity in place of the in-page scanner frame.
                if (target.permissionUtils.hasPermissions(target.context, target.permissions)) {
                    target.startActivity(new Intent(target.context, CaptureActivity.class));
                } else {
                    target.permissionUtils.requestPermissions(target.activity, target.context, target.permissions);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Back works through the views in a fixed priority. An open scanner frame is
                // closed first and the preview restarted. Then the questionnaire goes back to
                // travel info, and travel info goes back to personal info. Only after that does
                // the activity's back dispatcher run.
                if (target.qrFrame.getVisibility() == View.VISIBLE) {
                    target.qrFrame.setVisibility(View.GONE);
                    target.codeScanner.startPreview();
                } else if (target.questionnaireView.getVisibility() == View.VISIBLE) {
                    target.showTravelInfoStep();
                } else if (target.travelInfoView.getVisibility() == View.VISIBLE) {
                    target.showPersonalInfoStep();
                } else {
                    // If none of the step views is visible, the keyboard is hidden and back is
                    // dispatched at once, without the double-press check.
                    if (target.personalInfoView.getVisibility() == View.VISIBLE) {
                        // First press on the first step only arms the exit; a second press within 2 s leaves
                        if (!target.doubleBackToExitPressedOnce) {
                            target.doubleBackToExitPressedOnce = true;
                            Toast.makeText(target, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                            // exitRunnable is posted on target.handler 2000 ms after the first
                            // press, and the return keeps this first press from reaching the back
                            // dispatcher.
                            target.handler.postDelayed(target.exitRunnable, 2000L);
                            return;
                        }
                    } else {
                        ApiClient.hideKeyboard(target.context);
                    }
                    // Reached either on the confirming second press from the personal info step or
                    // straight from the keyboard-hiding branch.
                    target.getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBackScanner, "method 'onClickBackScanner'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same steps as the first branch of the main back button: the frame is hidden and
                // codeScanner.startPreview restarts the camera preview.
                target.qrFrame.setVisibility(View.GONE);
                target.codeScanner.startPreview();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUploadMedicalTest, "method 'onClickUploadTest'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Medical test uploads set uploadType 1 and clear the profile-image flag. Unlike
                // the profile photo, this path opens the file dialog without checking "isAgreed".
                target.uploadType = 1;
                ImageSource.isProfileImage = false;
                new OpenAllFilesDialog().show(target.getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Nothing is cleared here, so after unbind the target keeps its view fields and the listeners
     * keep their reference to the target.
     */
    @Override
    public void unbind() {
    }
}
