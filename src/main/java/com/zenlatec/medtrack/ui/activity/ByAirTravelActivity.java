/*
 * Runs a three-step form for a trip by air: personal information, then travel information, then a
 * picture step. Each step's Next button checks its fields before the next container is shown.
 * Selection dialogs, spinners, pickers and checkboxes write their choices into shared activity
 * fields: ids, the symptoms answer, its count and file paths. onTermsAnswered later reads those
 * fields into one multipart request. When an existing form arrives in the intent, onCreate fills
 * the views first and only then registers the listeners, so the prefill is counted by hand. The
 * request then goes out as a PUT update instead of a create.
 */
package com.zenlatec.medtrack.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatec.medtrack.App;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.interfaces.ApiService;
import com.zenlatec.medtrack.interfaces.FilePickerListener;
import com.zenlatec.medtrack.mrzscanner.CaptureActivity;
import com.zenlatec.medtrack.session.SessionManager;
import com.zenlatec.medtrack.ui.dialog.ConsentDialog;
import com.zenlatec.medtrack.ui.dialog.TermsDialog;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.ui.model.DropDownDataBO;
import com.zenlatec.medtrack.ui.model.FlightBO;
import com.zenlatec.medtrack.ui.model.UserBO;
import com.zenlatec.medtrack.ui.model.UserFormDetailBO;
import com.zenlatec.medtrack.utils.ErrorHandler;
import com.zenlatec.medtrack.utils.ImageSource;
import com.zenlatec.medtrack.utils.OpenAllFilesDialog;
import com.zenlatec.medtrack.utils.PermissionUtils;

import app.main.core.ui.fragments.SymptomList;
import com.passtrack.nitb.gov.pk.R;
import com.skydoves.powerspinner.DefaultSpinnerAdapter;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.wang.avi.AVLoadingIndicatorView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ByAirTravelActivity extends AppCompatActivity implements FilePickerListener, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, TermsDialog.TermsListener, ConsentDialog.ConsentListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Id of the chosen airline, set by the airline spinner or the edit prefill and sent as
     * airline_id; 0 means none chosen, which the travel-information check rejects.
     */
    public int airlineId;
    /**
     * Id of the chosen flight, set by the flight spinner or the edit prefill; 0 fails the
     * travel-information check, and the value is sent as flight_id.
     */
    public int flightId;
    /**
     * Name of the airline matched in the airline spinner; reset to "" each time
     * setupAirlineSpinner rebuilds the spinner.
     */
    public String airlineName;
    /**
     * Built from avatarPath in onActivityResult; the submit step reads it only when avatarPath is
     * not empty.
     */
    public File avatarFile;
    /**
     * Built from covidTestPath when a new test document is picked; its name is shown in
     * tvFileUploaded and it becomes the covid_test upload part.
     */
    public File covidTestFile;
    /**
     * Set by the first back press on the personal-information step and cleared two seconds later
     * by exitRunnable; a second press while it is true leaves the activity.
     */
    public boolean doubleBackToExitPressedOnce;
    public int selectedYear;
    /**
     * Taken from the "tehsilCheck" intent extra when a form is being edited; it defaults to false.
     */
    public boolean tehsilCheck;
    public int selectedMonth;
    public int selectedDay;
    /**
     * Created in onCreate over scannerView, started in onResume and released in onPause, so it
     * only holds the camera while the activity is in the foreground.
     */
    public CodeScanner codeScanner;
    /**
     * Id of the last health status picked in the type-4 selection dialog.
     */
    public int healthStatusId;
    /**
     * The three step containers are looked up in onCreate. Which one is visible decides the
     * current step for both the Next buttons and onBackPressed.
     */
    public LinearLayout travelInfoView;
    public LinearLayout questionnaireView;
    public LinearLayout personalInfoView;
    /**
     * Wraps this activity; the gallery, camera and file pickers ask it for permissions before
     * starting their intents.
     */
    public PermissionUtils permissionUtils;
    /**
     * Both this field and activity point at the activity itself and are set first in onCreate;
     * adapters, dialogs and callbacks read them, so nothing using them may run before that.
     */
    public Context context;
    public Activity activity;
    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    /**
     * Starts as the current date from ApiClient and is overwritten by onDateSet with the picked
     * date as year-month-day.
     */
    public String selectedDate;
    @BindView(R.id.btn_back_ques)
    public ImageView btn_back_ques;
    @BindView(R.id.btn_back_travel_info)
    public ImageView btn_back_travel_info;
    @BindView(R.id.btn_next_per_info)
    public Button btn_next_per_info;
    @BindView(R.id.btn_next_travel_info)
    public Button btn_next_travel_info;
    /**
     * Rebuilt on every showSelectionDialog call; list item clicks in the adapters dismiss
     * whichever dialog is current.
     */
    public Dialog selectionDialog;
    @BindView(R.id.cbBreathingDifficulty)
    public MaterialCheckBox cbBreathingDifficulty;
    @BindView(R.id.cbDiarrhea)
    public MaterialCheckBox cbDiarrhea;
    @BindView(R.id.cbFever)
    public MaterialCheckBox cbFever;
    @BindView(R.id.cbLigthHeadedness)
    public MaterialCheckBox cbLigthHeadedness;
    @BindView(R.id.cbVomiting)
    public MaterialCheckBox cbVomiting;
    @BindView(R.id.cbWeakness)
    public MaterialCheckBox cbWeakness;
    @BindView(R.id.connectingFlightDetails)
    public View connectingFlightDetails;
    public ListView listView;
    /**
     * Each adapter field is replaced when its dialog type opens, and the dialog's search box
     * filters through the adapter that matches that type.
     */
    public CountryAdapter countryAdapter;
    @BindView(R.id.etAccompaniedBy)
    public EditText etAccompaniedBy;
    @BindView(R.id.etAirport)
    public EditText etAirport;
    @BindView(R.id.etArrivalDate)
    public EditText etArrivalDate;
    @BindView(R.id.etArrivalTime)
    public EditText etArrivalTime;
    @BindView(R.id.etCNIC)
    public EditText etCNIC;
    @BindView(R.id.etCity)
    public EditText etCity;
    @BindView(R.id.etConnectingFlightArrival1)
    public EditText etConnectingFlightArrival1;
    @BindView(R.id.etConnectingFlightArrival2)
    public EditText etConnectingFlightArrival2;
    @BindView(R.id.etConnectingFlightArrival3)
    public EditText etConnectingFlightArrival3;
    @BindView(R.id.etConnectingFlightArrival4)
    public EditText etConnectingFlightArrival4;
    @BindView(R.id.etConnectingFlightCount)
    public EditText etConnectingFlightCount;
    @BindView(R.id.etConnectingFlightDeparture1)
    public EditText etConnectingFlightDeparture1;
    @BindView(R.id.etConnectingFlightDeparture2)
    public EditText etConnectingFlightDeparture2;
    @BindView(R.id.etConnectingFlightDeparture3)
    public EditText etConnectingFlightDeparture3;
    @BindView(R.id.etConnectingFlightDeparture4)
    public EditText etConnectingFlightDeparture4;
    @BindView(R.id.etCountryVisited)
    public EditText etCountryVisited;
    @BindView(R.id.etDOB)
    public TextView etDOB;
    @BindView(R.id.etDepartureDate)
    public EditText etDepartureDate;
    @BindView(R.id.etDistPermanentAddress)
    public TextView etDistPermanentAddress;
    @BindView(R.id.etEmail)
    public EditText etEmail;
    @BindView(R.id.etFatherName)
    public EditText etFatherName;
    @BindView(R.id.etFltNo)
    public EditText etFltNo;
    @BindView(R.id.etFullName)
    public EditText etFullName;
    @BindView(R.id.etHealthStatus)
    public EditText etHealthStatus;
    /**
     * Takes the focus after each symptom change, so focus leaves the checkbox that was just
     * tapped.
     */
    @BindView(R.id.etHiddenView)
    public EditText etHiddenView;
    @BindView(R.id.etMobileNo)
    public EditText etMobileNo;
    @BindView(R.id.etPassport)
    public EditText etPassport;
    @BindView(R.id.etPermanentAddress)
    public EditText etPermanentAddress;
    @BindView(R.id.etPresentAddress)
    public EditText etPresentAddress;
    @BindView(R.id.etTehsilPermanentAddress)
    public EditText etTehsilPermanentAddress;
    @BindView(R.id.etTehsilPresentAdd)
    public EditText etTehsilPresentAdd;
    /**
     * Adapters for the selection dialogs: types 1 and 2 use the present and permanent district
     * adapters, type 3 the tehsil adapter and type 5 the airport adapter.
     */
    public PermanentDistrictAdapter permanentDistrictAdapter;
    public PresentDistrictAdapter presentDistrictAdapter;
    public TehsilAdapter tehsilAdapter;
    public AirportAdapter airportAdapter;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    /**
     * Adapters for types 6 and 4; both are built over local option lists that onCreate takes from
     * ImageSource.
     */
    public FlightCountAdapter flightCountAdapter;
    public HealthStatusAdapter healthStatusAdapter;
    @BindView(R.id.layout_type)
    public LinearLayout layout_type;
    @BindView(R.id.qrFrame)
    public View qrFrame;
    @BindView(R.id.rbFemale)
    public RadioButton rbFemale;
    @BindView(R.id.rbForeigner)
    public LinearLayout rbForeigner;
    @BindView(R.id.rbMale)
    public RadioButton rbMale;
    @BindView(R.id.rbNoQuestion1)
    public RadioButton rbNoQuestion1;
    @BindView(R.id.rbNoQuestion2)
    public RadioButton rbNoQuestion2;
    @BindView(R.id.rbPakistani)
    public LinearLayout rbPakistani;
    @BindView(R.id.rbYesQuestion1)
    public RadioButton rbYesQuestion1;
    @BindView(R.id.rbYesQuestion2)
    public RadioButton rbYesQuestion2;
    @BindView(R.id.scannerView)
    public CodeScannerView scannerView;
    @BindView(R.id.spinnerSelectAirLine)
    public PowerSpinnerView spinnerSelectAirLine;
    @BindView(R.id.spinnerSelectFlightNo)
    public PowerSpinnerView spinnerSelectFlightNo;
    @BindView(R.id.switchConnectingFlight)
    public SwitchMaterial switchConnectingFlight;
    @BindView(R.id.switchPermanent)
    public SwitchMaterial switchPermanent;
    @BindView(R.id.switchPresent)
    public SwitchMaterial switchPresent;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvCountryVisited)
    public TextView tvCountryVisited;
    @BindView(R.id.tvFileUploaded)
    public TextView tvFileUploaded;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPakistani)
    public TextView tvPakistani;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvStatusUrdu)
    public TextView tvStatusUrdu;
    @BindView(R.id.tv_foreigner)
    public TextView tv_foreigner;
    @BindView(R.id.tv_header)
    public TextView tv_header;
    @BindView(R.id.tv_steps)
    public TextView tv_steps;
    public int airportId;
    @BindView(R.id.viewCNIC)
    public View viewCNIC;
    @BindView(R.id.viewConnectingFlight)
    public View viewConnectingFlight;
    @BindView(R.id.viewConnectingFlight1)
    public View viewConnectingFlight1;
    @BindView(R.id.viewConnectingFlight2)
    public View viewConnectingFlight2;
    @BindView(R.id.viewConnectingFlight3)
    public View viewConnectingFlight3;
    @BindView(R.id.viewConnectingFlight4)
    public View viewConnectingFlight4;
    @BindView(R.id.viewMedicalTest)
    public View viewMedicalTest;
    @BindView(R.id.viewStatusEnglish)
    public View viewStatusEnglish;
    @BindView(R.id.viewStatusUrdu)
    public View viewStatusUrdu;
    @BindView(R.id.view_bar_foreigner)
    public View view_bar_foreigner;
    @BindView(R.id.view_bar_pakistani)
    public View view_bar_pakistani;
    /**
     * District used for the present address and sent only for nationality 1. It copies
     * permanentDistrictId while switchPresent is on, and a permanent-district pick with the switch
     * off sets it to 0.
     */
    public int presentDistrictId;
    /**
     * True when covidTestPath points at a test file the server already holds (edit prefill). The
     * submit step then sends no covid_test part; a newly picked file clears the flag.
     */
    public boolean isExistingCovidTest = false;
    /**
     * Set at the end of the edit prefill; it makes the submit step add _method=PUT and call
     * updatePatient with patientId.
     */
    public boolean isEditMode = false;
    public Integer patientId = 0;
    /**
     * Request codes kept apart in onActivityResult: 105 is the any-file picker for the test
     * document, 101 the gallery picker and 103 the camera. The same codes are passed with
     * permission requests.
     */
    public int anyFileRequestCode = 105;
    /**
     * Chooses the field onDateSet fills: 0 is departure date, 1 arrival date, any other value date
     * of birth.
     */
    public int dateField = 0;
    /**
     * Mirrors switchConnectingFlight and the edit prefill. When true, the travel check requires a
     * stop count and the submit step sends flight_type_id 2 with routes.
     */
    public boolean hasConnectingFlight = false;
    /**
     * Chooses what a country pick fills: 0 is the main country visited, 1 to 4 a connecting
     * destination slot. Picking a stop count of n sets it to n, so the next country pick fills
     * slot n.
     */
    public int connectingFlightIndex = 0;
    public int connectingFlightCount = 0;
    /**
     * Country ids for connecting stops 1 to 4, set by the country adapter or the edit prefill and
     * sent as routes[i][destination_id] up to the chosen count.
     */
    public int connectingDestination1 = 0;
    public int connectingDestination2 = 0;
    public int connectingDestination3 = 0;
    public int connectingDestination4 = 0;
    /**
     * Category of the main country. Categories 2 and 3 show the medical test section and make the
     * personal-information check demand a test document.
     */
    public int countryCategory = 0;
    /**
     * Chooses where a gallery or camera result goes: 0 is the avatar and 1 the test document.
     * saveAgreement sets 0 before opening the picker.
     */
    public int uploadType = 0;
    public int connectingCategory1 = 0;
    public int connectingCategory2 = 0;
    public int connectingCategory3 = 0;
    public int connectingCategory4 = 0;
    /**
     * Airlines for the airline spinner, matched by name to turn a spinner pick into airlineId.
     */
    public ArrayList<DataBO.Datum> airlines = new ArrayList<>();
    /**
     * Flights of the current airline, cleared and refilled by loadFlights; flightNames holds their
     * names plus a trailing "Other".
     */
    public ArrayList<FlightBO.Datum> flights = new ArrayList<>();
    public int filePickerRequestCode = 101;
    public int cameraRequestCode = 103;
    /**
     * Both storage write and camera are asked for together by the gallery and camera buttons and
     * by the file button's fallback request.
     */
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public Boolean isMale;
    /**
     * The chained assignment starts both flags at TRUE, so a new form begins as a male Pakistani
     * traveller until a radio button or mode switch changes it.
     */
    public Boolean isPakistani = isMale = Boolean.TRUE;
    /**
     * An empty path means no file was picked; the personal-information check and the submit step
     * both compare these paths against "".
     */
    public String avatarPath = "";
    public String covidTestPath = "";
    /**
     * Option lists behind the health-status and stop-count dialogs, filled in onCreate.
     */
    public ArrayList<DropDownDataBO> healthStatusList = new ArrayList<>();
    public ArrayList<DropDownDataBO> flightCountList = new ArrayList<>();
    /**
     * Lists behind the country, district, tehsil and airport dialogs; each adapter filters over
     * the list it was built with.
     */
    public ArrayList<DataBO.Datum> countryList = new ArrayList<>();
    public ArrayList<String> airlineNames = new ArrayList<>();
    public ArrayList<String> flightNames = new ArrayList<>();
    public ArrayList<DataBO.Datum> permanentDistrictList = new ArrayList<>();
    public ArrayList<DataBO.Datum> presentDistrictList = new ArrayList<>();
    public ArrayList<DataBO.Datum> tehsilList = new ArrayList<>();
    public ArrayList<DataBO.Datum> airportList = new ArrayList<>();
    /**
     * Id of the district chosen for the present address, or of the prefilled district when
     * editing; sent as city_id.
     */
    public int cityId = 0;
    /**
     * These ids start at 1 and are sent as they stand unless a dialog, the prefill or the mode
     * switches change them.
     */
    public int permanentDistrictId = 1;
    public int permanentTehsilId = 1;
    public int countryId = 1;
    public int nationalityId = 1;
    /**
     * Number of ticked symptom boxes, kept by updateSymptomStatus; above 3 the form is shown and
     * sent as Symptomatic.
     */
    public int symptomCount = 0;
    public Handler handler = new Handler();
    /**
     * Answers to assessment questions 1 and 2, kept as "yes" or "no" by the No radio buttons'
     * listeners and the prefill.
     */
    public String answerQuestion1 = "no";
    public String answerQuestion2 = "no";
    /**
     * "yes" while switchPresent says the permanent address is also the quarantine address, "no"
     * otherwise; sent as is_permanent_address_quarantine.
     */
    public String permanentAddressQuarantine = "no";
    /**
     * Comma-separated symptom keys built by markSymptom or taken from the prefill. The submit step
     * drops one leading comma before sending it as assessment 3.
     */
    public String symptoms = "";
    /**
     * Posted two seconds after the first back press on the personal-information step, so a second
     * press only exits inside that window; onDestroy removes it.
     */
    public final Runnable exitRunnable = new Runnable() {

        @Override
        public void run() {
            doubleBackToExitPressedOnce = false;
        }
    };

    /**
     * Resets the visible form and both file paths. Ids such as countryId and airlineId keep their
     * values. Since the checkbox listeners are attached after onCreate, unticking a ticked box
     * here also runs markSymptom and lowers symptomCount.
     */
    public static void clearForm(ByAirTravelActivity activity) {
        activity.etFltNo.setText("");
        activity.etAirport.setText("");
        activity.etFullName.setText("");
        activity.etCNIC.setText("");
        activity.etPassport.setText("");
        activity.rbMale.setChecked(true);
        activity.etAccompaniedBy.setText("");
        activity.etCity.setText("");
        activity.etCountryVisited.setText("");
        activity.rbNoQuestion1.setChecked(true);
        activity.rbNoQuestion2.setChecked(true);
        activity.cbBreathingDifficulty.setChecked(false);
        activity.cbFever.setChecked(false);
        activity.cbWeakness.setChecked(false);
        activity.cbLigthHeadedness.setChecked(false);
        activity.cbDiarrhea.setChecked(false);
        activity.cbVomiting.setChecked(false);
        // Reads activity.context, so this only works once onCreate has set it.
        activity.tvStatus.setText(activity.context.getString(R.string.asymptomatic_));
        activity.tvStatusUrdu.setText(activity.context.getString(R.string.asymptomatic_urdu));
        activity.ivImage.setImageResource(R.drawable.ic_camera);
        activity.covidTestPath = "";
        activity.avatarPath = "";
    }

    /**
     * Shows the first stepCount connecting-flight rows. For 2, rows 1 and 2 show, row 3 hides, and
     * the break reaches the final hide of row 4. For 4, all rows show and the method returns
     * before that hide. Any value outside 1 to 4 changes nothing.
     */
    public static void setConnectingFlightVisibility(ByAirTravelActivity activity, int stepCount) {

        switch (stepCount) {
            case 1:
                ApiClient.showView(activity.viewConnectingFlight1);
                ApiClient.hideView(activity.viewConnectingFlight2);
                ApiClient.hideView(activity.viewConnectingFlight3);
                break;
            case 2:
                ApiClient.showView(activity.viewConnectingFlight1);
                ApiClient.showView(activity.viewConnectingFlight2);
                ApiClient.hideView(activity.viewConnectingFlight3);
                break;
            case 3:
                ApiClient.showView(activity.viewConnectingFlight1);
                ApiClient.showView(activity.viewConnectingFlight2);
                ApiClient.showView(activity.viewConnectingFlight3);
                break;
            case 4:
                ApiClient.showView(activity.viewConnectingFlight1);
                ApiClient.showView(activity.viewConnectingFlight2);
                ApiClient.showView(activity.viewConnectingFlight3);
                ApiClient.showView(activity.viewConnectingFlight4);
                return;
            default:
                return;
        }

        // Reached only from cases 1 to 3, which never show row 4 themselves.
        ApiClient.hideView(activity.viewConnectingFlight4);
    }

    public static void showDialogFragment(FragmentActivity fragmentActivity, DialogFragment mDialog) {

        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        // No commit here: DialogFragment.show with a transaction adds the fragment and commits it;
        // onTermsAnswered later finds the terms dialog by the same "dialog" tag.
        FragmentTransaction ft = fm.beginTransaction();

        // Show the dialog under the "dialog" tag
        mDialog.show(ft, "dialog");

    }


    /**
     * Wraps the base context with ApiClient's locale before any resource is read, so every
     * getString in this activity uses the chosen language.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ApiClient.applyLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the layout that was just set.
        setContentView(R.layout.activity_by_air_travel);
        ButterKnife.bind(this);
        this.context = this;
        this.activity = this;

        // Lists for the type-4 and type-6 selection dialogs are built once here and reused each
        // time those dialogs open.
        healthStatusList = ImageSource.getHealthStatusOptions(this);
        flightCountList = ImageSource.getConnectingFlightCounts();
        this.permissionUtils = new PermissionUtils(this.activity);
        new OpenAllFilesDialog(this);
        selectedDate = ApiClient.getCurrentDate();

        // Prefills mobile and e-mail from the stored UserInfo object. If reading it or its data
        // fails, the exception is swallowed and both fields stay as they are.
        try {
            UserBO user = ApiClient.getObject(UserBO.class, "UserInfo");
            etMobileNo.setText(user.data.contact);
            etEmail.setText(user.data.email);
        } catch (Exception e) {

        }
        tvName.setText(context.getString(R.string.welcome) + " " + SessionManager.getUserName());
        // An edit opens with a serializable "userFormDetailBO" extra. Without it, or when it is
        // null, the form stays empty and isEditMode stays false.
        if (getIntent().getExtras() != null) {

            UserFormDetailBO userFormDetailBO = (UserFormDetailBO) getIntent().getSerializableExtra("userFormDetailBO");
            if (userFormDetailBO != null) {

                etFltNo.setText(userFormDetailBO.data.fltNo);
                etCountryVisited.setText(userFormDetailBO.data.country.name);
                countryId = userFormDetailBO.data.country.id;
                countryCategory = userFormDetailBO.data.country.categoryID;
                etCNIC.setText(userFormDetailBO.data.cnic);
                etPassport.setText(userFormDetailBO.data.passport);
                etPermanentAddress.setText(userFormDetailBO.data.address);
                // Both address fields start from the single stored address.
                etPresentAddress.setText(userFormDetailBO.data.address);


                if (userFormDetailBO.data.flight != null) {

                    // When the stored flight has id 150, the free-text flight number field is
                    // shown.
                    if (userFormDetailBO.data.flight.id == 150) {

                        etFltNo.setVisibility(View.VISIBLE);
                    }
                }

                // Tehsil is read inside the district guard, so the stored form is expected to
                // carry a tehsil whenever it carries a district.
                if (userFormDetailBO.data.district != null) {
                    etDistPermanentAddress.setText(userFormDetailBO.data.district.name);
                    etTehsilPermanentAddress.setText(userFormDetailBO.data.tehsil.name);

                    permanentDistrictId = userFormDetailBO.data.district.id;
                    permanentTehsilId = userFormDetailBO.data.tehsil.id;
                }

                if (userFormDetailBO.data.airline != null) {
                    spinnerSelectAirLine.setText(userFormDetailBO.data.airline.name);
                    airlineId = userFormDetailBO.data.airline.id;
                }
                if (userFormDetailBO.data.flight != null) {
                    spinnerSelectFlightNo.setText(userFormDetailBO.data.flight.name);
                    flightId = userFormDetailBO.data.flight.id;
                }

                etDepartureDate.setText(userFormDetailBO.data.departureDate);
                etArrivalDate.setText(userFormDetailBO.data.arrivalDate);
                etArrivalTime.setText(userFormDetailBO.data.arrivalTime);
                etFullName.setText(userFormDetailBO.data.name);


                // Objects.toString with "" keeps a null optional field blank instead of showing
                // the text "null".
                etAccompaniedBy.setText(Objects.toString(userFormDetailBO.data.accompaniedBy, ""));
                etHealthStatus.setText(String.valueOf(userFormDetailBO.data.status));
                etFatherName.setText(Objects.toString(userFormDetailBO.data.fatherHusbandName, ""));
                etDOB.setText(Objects.toString(userFormDetailBO.data.dob, ""));
                etAirport.setText(userFormDetailBO.data.airport.name);
                airportId = userFormDetailBO.data.airport.id;

                // Nationality 1 selects Pakistani mode and any other id foreigner mode. The switch
                // listeners are not registered yet, so setForeignerMode's switchPresent.setChecked
                // only changes the switch state here.
                if (userFormDetailBO.data.nationalityId == 1)
                    setPakistaniMode();
                else
                    setForeignerMode();


                // Only the exact string "Male" counts as male; any other gender text selects
                // female. setGender also sets isMale directly, because the radio listeners are not
                // attached yet.
                if (userFormDetailBO.data.gender.equals("Male")) {

                    setGender(false);
                } else {
                    setGender(true);
                }

                // Flight type 2 marks a connecting trip, and the number of stored routes becomes
                // the stop count. The loop fills at most four rows. With two routes, rows 1 and 2
                // show and connectingDestination1 and 2 get the destination ids.
                if (userFormDetailBO.data.flightTypeId == 2) {

                    int stopCount = userFormDetailBO.data.routes.size();
                    hasConnectingFlight = true;

                    switchConnectingFlight.setChecked(true);
                    viewConnectingFlight.setVisibility(View.VISIBLE);
                    etConnectingFlightCount.setText(String.valueOf(stopCount));
                    etConnectingFlightCount.setVisibility(View.VISIBLE);

                    for (int i = 0; i < stopCount; i++) {

                        if (i == 0) {
                            UserFormDetailBO.Data.Route route = userFormDetailBO.data.routes.get(i);
                            viewConnectingFlight1.setVisibility(View.VISIBLE);
                            connectingDestination1 = route.destination.id;
                            etConnectingFlightDeparture1.setText(route.destination.name);
                            // isMedicalTestRequired also shows viewMedicalTest when the stop's
                            // country is category 2 or 3. Such a stop takes over the stored test
                            // path and marks it as already on the server.
                            if (isMedicalTestRequired(route)) {

                                covidTestPath = userFormDetailBO.data.covidTest;
                                isExistingCovidTest = true;
                            }
                        } else if (i == 1) {
                            UserFormDetailBO.Data.Route route = userFormDetailBO.data.routes.get(i);
                            viewConnectingFlight2.setVisibility(View.VISIBLE);
                            connectingDestination2 = route.destination.id;
                            etConnectingFlightDeparture2.setText(route.destination.name);


                            if (isMedicalTestRequired(route)) {

                                covidTestPath = userFormDetailBO.data.covidTest;
                                isExistingCovidTest = true;
                            }
                        } else if (i == 2) {
                            UserFormDetailBO.Data.Route route = userFormDetailBO.data.routes.get(i);
                            viewConnectingFlight3.setVisibility(View.VISIBLE);
                            connectingDestination3 = route.destination.id;
                            etConnectingFlightDeparture3.setText(route.destination.name);

                            if (isMedicalTestRequired(route)) {

                                covidTestPath = userFormDetailBO.data.covidTest;
                                isExistingCovidTest = true;
                            }
                        } else if (i == 3) {
                            UserFormDetailBO.Data.Route route = userFormDetailBO.data.routes.get(i);
                            viewConnectingFlight4.setVisibility(View.VISIBLE);
                            connectingDestination4 = route.destination.id;
                            etConnectingFlightDeparture4.setText(route.destination.name);

                            if (isMedicalTestRequired(route)) {

                                covidTestPath = userFormDetailBO.data.covidTest;
                                isExistingCovidTest = true;
                            }
                        }
                    }
                } else {
                    viewConnectingFlight.setVisibility(View.GONE);
                }


                // A stored picture is only displayed; avatarPath stays "", so no avatar is
                // uploaded again unless a new one is picked.
                if (userFormDetailBO.data.image != null && !userFormDetailBO.data.image.equals("")) {

                    Glide.with(context).load(userFormDetailBO.data.image).into(ivImage);

                }
                // Shows the test section when the main country is category 2 or 3; a stored test
                // file below makes it visible whatever the country.
                if (countryCategory == 2 || countryCategory == 3) {

                    viewMedicalTest.setVisibility(View.VISIBLE);
                } else {
                    viewMedicalTest.setVisibility(View.GONE);
                }

                if (userFormDetailBO.data.covidTest != null && !userFormDetailBO.data.covidTest.equals("")) {

                    tvFileUploaded.setText(context.getString(R.string.covid_test));
                    covidTestPath = userFormDetailBO.data.covidTest;
                    viewMedicalTest.setVisibility(View.VISIBLE);
                }

                // Sets the status labels from the stored status text. If any stored symptom
                // matches below, updateSymptomStatus sets them again from the count.
                if (userFormDetailBO.data.status.equals("Asymptomatic")) {

                    tvStatus.setBackground(context.getResources().getDrawable(R.drawable.round_corner_green));
                    tvStatusUrdu.setBackground(context.getResources().getDrawable(R.drawable.round_corner_green));
                    tvStatus.setText(context.getString(R.string.asymptomatic_));
                    tvStatusUrdu.setText(context.getString(R.string.asymptomatic_urdu));
                } else {
                    tvStatus.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red));
                    tvStatusUrdu.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red));
                    tvStatus.setText(context.getString(R.string.symptomatic));
                    tvStatusUrdu.setText(context.getString(R.string.symptomatic_urdu));
                }

                // Question 1 and 2 answers restore the radio buttons; anything other than "no"
                // counts as "yes". Question 3 holds the comma-separated symptom keys.
                if (userFormDetailBO.data.assessments != null && userFormDetailBO.data.assessments.size() > 0) {
                    for (int i = 0; i < userFormDetailBO.data.assessments.size(); i++) {

                        if (userFormDetailBO.data.assessments.get(i).question.id == 1) {

                            if (userFormDetailBO.data.assessments.get(i).answer.equals("no")) {

                                answerQuestion1 = "no";
                                rbNoQuestion1.setChecked(true);
                            } else {
                                answerQuestion1 = "yes";
                                rbYesQuestion1.setChecked(true);
                            }
                        } else if (userFormDetailBO.data.assessments.get(i).question.id == 2) {

                            if (userFormDetailBO.data.assessments.get(i).answer.equals("no")) {

                                answerQuestion2 = "no";
                                rbNoQuestion2.setChecked(true);
                                rbYesQuestion2.setChecked(false);
                            } else {
                                answerQuestion2 = "yes";
                                rbNoQuestion2.setChecked(false);
                                rbYesQuestion2.setChecked(true);
                            }
                        } else if (userFormDetailBO.data.assessments.get(i).question.id == 3) {

                            // Each key found by substring match ticks its box and is counted by
                            // hand through updateSymptomStatus(true). For "fever_dialog,weakness"
                            // two boxes are ticked, symptomCount becomes 2 and the status stays
                            // asymptomatic.
                            symptoms = userFormDetailBO.data.assessments.get(i).answer;
                            if (symptoms != null) {

                                if (symptoms.contains("difficulty_breathing")) {

                                    cbBreathingDifficulty.setChecked(true);
                                    updateSymptomStatus(true);
                                }
                                if (symptoms.contains("fever_dialog")) {

                                    cbFever.setChecked(true);
                                    updateSymptomStatus(true);
                                }
                                if (symptoms.contains("weakness")) {

                                    cbWeakness.setChecked(true);
                                    updateSymptomStatus(true);
                                }
                                if (symptoms.contains("lightheadedness")) {

                                    cbLigthHeadedness.setChecked(true);
                                    updateSymptomStatus(true);
                                }
                                if (symptoms.contains("diarrhea")) {

                                    cbDiarrhea.setChecked(true);
                                    updateSymptomStatus(true);
                                }
                                if (symptoms.contains("vomiting")) {

                                    cbVomiting.setChecked(true);
                                    updateSymptomStatus(true);
                                }

                            } else {
                                symptoms = "";
                            }

                        }
                    }

                }


                // From here the form is in edit mode: submission adds _method=PUT and posts to the
                // v5/patients/<id> path.
                patientId = userFormDetailBO.data.id;
                isEditMode = true;
                this.tehsilCheck = getIntent().getBooleanExtra("tehsilCheck", false);
                if (userFormDetailBO.data.district != null) {
                    // The stored district id also becomes cityId, which is sent as city_id.
                    cityId = userFormDetailBO.data.district.id;

                    permanentTehsilId = userFormDetailBO.data.tehsil.id;
                }

                // Later code calls covidTestPath.equals(...), both in the personal-info check and
                // at submission. A null taken from userFormDetailBO.data.covidTest is turned into "" here so
                // those calls have a string to work on. isExistingCovidTest is cleared because
                // there is no server copy to refer to.
                if (covidTestPath == null) {
                    covidTestPath = "";
                    isExistingCovidTest = false;
                }
            }
        }


        // These listeners are registered only after the prefill block. Everything set during
        // prefill is therefore counted by hand, and setChecked calls made from now on adjust
        // symptomCount and the symptoms answer through these lambdas.
        cbBreathingDifficulty.setOnCheckedChangeListener((compoundButton, b) -> markSymptom("difficulty_breathing", b));
        cbFever.setOnCheckedChangeListener((compoundButton, b) -> markSymptom("fever_dialog", b));
        cbWeakness.setOnCheckedChangeListener((compoundButton, b) -> markSymptom("weakness", b));
        cbLigthHeadedness.setOnCheckedChangeListener((compoundButton, b) -> markSymptom("lightheadedness", b));
        cbDiarrhea.setOnCheckedChangeListener((compoundButton, b) -> markSymptom("diarrhea", b));
        cbVomiting.setOnCheckedChangeListener((compoundButton, b) -> markSymptom("vomiting", b));

        // On: the present address takes the permanent district and a one-time copy of the
        // permanent address text. The permanent fields are then disabled, so the copy cannot
        // drift. Off: the present address is cleared, the label follows nationality and the fields
        // are enabled again.
        switchPresent.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                presentDistrictId = permanentDistrictId;
                permanentAddressQuarantine = "yes";
                tvAddress.setText(context.getString(R.string.present_address));
                etPresentAddress.setText(etPermanentAddress.getText().toString());
                etDistPermanentAddress.setEnabled(false);
                etTehsilPermanentAddress.setEnabled(false);


                etPermanentAddress.setEnabled(false);


            } else {
                permanentAddressQuarantine = "no";

                if (isPakistani) {

                    tvAddress.setText(context.getString(R.string.present_address));
                } else {
                    tvAddress.setText(context.getString(R.string.will_be_staying));
                }

                etPresentAddress.setText("");

                etDistPermanentAddress.setEnabled(true);
                etTehsilPermanentAddress.setEnabled(true);
                etTehsilPresentAdd.setEnabled(true);
                etPermanentAddress.setEnabled(true);
                etPresentAddress.setEnabled(true);
            }
        });
        // Both branches enable the same three permanent-address fields.
        switchPermanent.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {

                etDistPermanentAddress.setEnabled(true);
                etTehsilPermanentAddress.setEnabled(true);


                etPermanentAddress.setEnabled(true);

            } else {

                etDistPermanentAddress.setEnabled(true);
                etTehsilPermanentAddress.setEnabled(true);
                etPermanentAddress.setEnabled(true);
            }
        });

        // Turning connecting flights on clears the stop count, so the travel check asks for one.
        // Turning them off hides the section and writes "1" into the count field.
        switchConnectingFlight.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                hasConnectingFlight = true;

                viewConnectingFlight.setVisibility(View.VISIBLE);
                etConnectingFlightCount.setText("");

            } else {
                hasConnectingFlight = false;
                viewConnectingFlight.setVisibility(View.GONE);
                etConnectingFlightCount.setText("1");
            }
        });

        // A radio change fires both listeners, one for the button being unticked and one for the
        // button being ticked, and both give isMale the same value.
        rbMale.setOnCheckedChangeListener((compoundButton, b) -> isMale = b);
        rbFemale.setOnCheckedChangeListener((compoundButton, b) -> isMale = !b);

        // Only the No buttons have listeners: ticking No gives "no", and when No is unticked while
        // Yes is ticked the answer becomes "yes".
        rbNoQuestion1.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                answerQuestion1 = "no";
            } else if (rbYesQuestion1.isChecked()) {
                answerQuestion1 = "yes";
            }
        });
        rbNoQuestion2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                answerQuestion2 = "no";
            } else if (rbYesQuestion2.isChecked()) {

                answerQuestion2 = "yes";
            }
        });

        rbPakistani.setOnClickListener(view -> setPakistaniMode());

        rbForeigner.setOnClickListener(v -> setForeignerMode());


        // The scanner draws into scannerView; its preview starts in onResume and again in
        // onBackPressed when the overlay is closed.
        codeScanner = new CodeScanner(activity, scannerView);
        // Decoding runs off the main thread, so the scanner frame is closed on the UI thread
        codeScanner.setDecodeCallback(result -> runOnUiThread(() -> qrFrame.setVisibility(View.GONE)));

        // When SessionManager's language is "ar", the Urdu status row is shown instead of the
        // English one.
        if (SessionManager.getLanguage().equals("ar")) {

            viewStatusEnglish.setVisibility(View.GONE);
            viewStatusUrdu.setVisibility(View.VISIBLE);
        } else {
            viewStatusEnglish.setVisibility(View.VISIBLE);
            viewStatusUrdu.setVisibility(View.GONE);
        }

        // These containers are found by id here rather than bound, and the step methods and
        // onBackPressed switch between them.
        personalInfoView = findViewById(R.id.personalInfoView);
        questionnaireView = findViewById(R.id.viewQuestionnaire);
        travelInfoView = findViewById(R.id.travelInfoView);

        Animation slideInFromRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_from_right);
        Animation slideOutToLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_to_left);
        Animation slideInFromLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_from_left);
        Animation slideOutToRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_to_right);


        // Checks the fields in a fixed order and stops at the first empty one, so one error shows
        // at a time. Passport is required only for foreigners. Permanent address, district and
        // tehsil are required only in Pakistani mode.
        btn_next_per_info.setOnClickListener(v -> {

            boolean cancel; // stop form submission
            View focusView = null;
            cancel = false;

            clearErrors();


            if (etFullName.getText().toString().equals("")) {
                etFullName.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etFullName;

            } else if (!isPakistani && etPassport.getText().toString().equals("")) {
                etPassport.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etPassport;
            } else if (etDOB.getText().toString().equals("")) {
                etDOB.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etDOB;
            } else if (etFatherName.getText().toString().equals("")) {
                etFatherName.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etFatherName;
            } else if (etMobileNo.getText().toString().equals("")) {
                etMobileNo.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etMobileNo;
            } else if (isPakistani && etPermanentAddress.getText().toString().equals("")) {
                etPermanentAddress.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etPermanentAddress;
            } else if (etCountryVisited.getText().toString().equals("")) {
                etCountryVisited.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etCountryVisited;
            } else if (etAccompaniedBy.getText().toString().equals("")) {
                etAccompaniedBy.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etAccompaniedBy;
            } else if (isPakistani && etDistPermanentAddress.getText().toString().equals("")) {
                etDistPermanentAddress.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etDistPermanentAddress;
            } else if (isPakistani && etTehsilPermanentAddress.getText().toString().equals("")) {
                etTehsilPermanentAddress.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etTehsilPermanentAddress;
            } else if (etPresentAddress.getText().toString().equals("")) {
                etPresentAddress.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etPresentAddress;
            }

            // The test-document check runs after the chain, so it can fail on its own. It clears
            // focusView, and then only the toast is shown. covidTestPath must not be null here,
            // which the prefill makes sure of.
            if (countryCategory == 2 || countryCategory == 3) {

                if (covidTestPath.equals("")) {
                    Toast.makeText(context, getString(R.string.must_be_uploaded), Toast.LENGTH_LONG).show();
                    cancel = true;
                    focusView = null;
                }
            }


            // focusView is null only when the missing test document was the sole failure; the
            // toast has already told the user.
            if (cancel) {
                if (focusView != null) {
                    focusView.requestFocus();
                }
            } else {
                personalInfoView.setVisibility(View.GONE);
                travelInfoView.setVisibility(View.VISIBLE);
                tv_header.setText("Travel Information");
                tv_steps.setText("2/3");

            }
        });

        // Same first-empty-field rule for step 2. An airline or flight counts as missing while its
        // id is 0, not by the spinner text.
        btn_next_travel_info.setOnClickListener(v -> {

            boolean cancel; // stop form submission
            View focusView = null;
            cancel = false;


            clearErrors();

            if (etFltNo.getText().toString().equals("")) {
                etFltNo.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etFltNo;

            } else if (etAirport.getText().toString().equals("")) {
                etAirport.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etAirport;
            } else if (airlineId == 0) {
                spinnerSelectAirLine.setError(context.getString(R.string.required));
                cancel = true;
                focusView = spinnerSelectAirLine;
            } else if (flightId == 0) {
                spinnerSelectFlightNo.setError(context.getString(R.string.required));
                cancel = true;
                focusView = spinnerSelectFlightNo;
            } else if (etDepartureDate.getText().toString().equals("")) {
                etDepartureDate.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etDepartureDate;
            } else if (etArrivalDate.getText().toString().equals("")) {
                etArrivalDate.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etArrivalDate;
            } else if (etArrivalTime.getText().toString().equals("")) {
                etArrivalTime.setError(context.getString(R.string.required));
                cancel = true;
                focusView = etArrivalTime;
            }

            // An empty count has already set its error. Parsing "" then throws, and the catch
            // keeps that error. A parsed count of 0 gets the stops-specific error instead.
            if (hasConnectingFlight) {

                if (etConnectingFlightCount.getText().toString().equals("")) {
                    etConnectingFlightCount.setError(context.getString(R.string.required));
                    cancel = true;
                    focusView = etConnectingFlightCount;
                }

                try {

                    int stopCount = Integer.parseInt(etConnectingFlightCount.getText().toString());

                    if (stopCount == 0) {

                        etConnectingFlightCount.setError(context.getString(R.string.required_stops));
                        cancel = true;
                        focusView = etConnectingFlightCount;
                    }
                } catch (Exception ignored) {

                }
            }

            // Every branch that sets cancel here also sets focusView, so it is not null when
            // requested.
            if (cancel) {
                focusView.requestFocus();
            } else {

                travelInfoView.setVisibility(View.GONE);
                questionnaireView.setVisibility(View.VISIBLE);

                tv_header.setText("Upload Picture");
                tv_steps.setText("3/3");
            }
        });

        btn_back_ques.setOnClickListener(v -> showTravelInfoStep());

        btn_back_travel_info.setOnClickListener(v -> showPersonalInfoStep());
    }

    /**
     * CaptureActivity leaves its result in static fields. The passport number, name and gender are
     * copied once, and the flag is reset so a later resume does not copy them again. The '<'
     * filler of the scanned name is removed. Only "FEMALE" selects female.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CaptureActivity.scanCompleted) {
            if (CaptureActivity.scanResult != null) {
                etPassport.setText(CaptureActivity.scanResult.documentNumber);
                etFullName.setText(CaptureActivity.scanResult.names.replaceAll("<", ""));
                if (CaptureActivity.scanResult.sex.equals("FEMALE")) {
                    rbFemale.setChecked(true);
                    rbMale.setChecked(false);
                } else {
                    rbMale.setChecked(true);
                    rbFemale.setChecked(false);
                }
            }
            CaptureActivity.scanCompleted = false;
        } else {
            // The preview restarts on every resume that did not just bring back a scan result.
            codeScanner.startPreview();
        }
    }

    /**
     * Back closes the innermost open layer first: the scanner overlay, then step 3 to step 2, then
     * step 2 to step 1. Only on step 1 does it take two presses within two seconds to leave.
     */
    @Override
    public void onBackPressed() {
        if (qrFrame.getVisibility() == View.VISIBLE) {
            qrFrame.setVisibility(View.GONE);
            codeScanner.startPreview();
        } else if (questionnaireView.getVisibility() == View.VISIBLE) {
            showTravelInfoStep();
        } else if (travelInfoView.getVisibility() == View.VISIBLE) {
            showPersonalInfoStep();
        } else if (personalInfoView.getVisibility() == View.VISIBLE) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // exitRunnable clears the flag after 2000 ms, so a press after that counts as a first
            // press again.
            handler.postDelayed(exitRunnable, 2000L);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides only the travel container, so it expects to be called from step 2; it also brings back
     * the nationality selector.
     */
    public final void showPersonalInfoStep() {
        ApiClient.hideKeyboard(context);
        personalInfoView.setVisibility(View.VISIBLE);
        travelInfoView.setVisibility(View.GONE);
        tv_header.setText("Personal Information");
        layout_type.setVisibility(View.VISIBLE);
        tv_steps.setText("1/3");
    }

    /**
     * Hides only the questionnaire container, so it expects to be called from step 3.
     */
    public final void showTravelInfoStep() {
        ApiClient.hideKeyboard(context);
        travelInfoView.setVisibility(View.VISIBLE);
        questionnaireView.setVisibility(View.GONE);
        tv_header.setText("Travel Information");
        tv_steps.setText("2/3");
    }

    /**
     * Runs at the start of both step checks, so markers from an earlier attempt on these fields do
     * not linger next to the new error.
     */
    public final void clearErrors() {

        etFullName.setError(null);
        etAirport.setError(null);
        etCNIC.setError(null);
        etDepartureDate.setError(null);
        etDOB.setError(null);
        etArrivalDate.setError(null);
        etArrivalTime.setError(null);
        etMobileNo.setError(null);
        etPresentAddress.setError(null);
        etCity.setError(null);
        etPermanentAddress.setError(null);
        etCountryVisited.setError(null);
        etHealthStatus.setError(null);
        etDOB.setError(null);
        etTehsilPresentAdd.setError(null);
    }

    /**
     * Sets both radio buttons explicitly as well as isMale, so the result is right even before the
     * radio listeners exist, as during the edit prefill.
     */
    public final void setGender(boolean isFemale) {

        if (isFemale) {
            rbMale.setChecked(false);
            rbFemale.setChecked(true);
            isMale = false;
        } else {
            rbMale.setChecked(true);
            rbFemale.setChecked(false);
            isMale = true;
        }
    }

    /**
     * Categories 2 and 3 need a test document. For those it also makes viewMedicalTest visible; it
     * only ever shows the view, never hides it.
     */
    public final Boolean isMedicalTestRequired(UserFormDetailBO.Data.Route route) {
        if (route.destination.categoryId != 2 && route.destination.categoryId != 3) {
            return Boolean.FALSE;
        }
        viewMedicalTest.setVisibility(View.VISIBLE);
        return Boolean.TRUE;
    }

    /**
     * If switchPresent was off, ticking it runs its listener, which copies the permanent address,
     * disables those fields and sets the quarantine answer to "yes". The next statement sets it
     * back to "no", so the order of the two lines matters.
     */
    public final void setForeignerMode() {
        nationalityId = 2;
        isPakistani = false;
        viewCNIC.setVisibility(View.GONE);
        tvCountryVisited.setText(context.getString(R.string.arrived_from));
        tvAddress.setText(context.getString(R.string.will_be_staying));
        switchPresent.setChecked(true);
        permanentAddressQuarantine = "no";


    }

    /**
     * Leaves switchPresent and the quarantine answer as they are; only the nationality, the CNIC
     * row and the labels change.
     */
    public final void setPakistaniMode() {

        nationalityId = 1;
        isPakistani = true;
        viewCNIC.setVisibility(View.VISIBLE);
        tvCountryVisited.setText(context.getString(R.string.country_visited));
        tvAddress.setText(context.getString(R.string.present_address));
    }

    /** Adds or removes a box's key in the symptoms answer (each key after a comma), then recounts. */
    public final void markSymptom(String key, boolean b) {
        // Runs only for real state changes after onCreate registered the checkbox listeners; ticks
        // made by the prefill are counted without it.
        symptoms = SymptomList.mark(symptoms, key, b);
        updateSymptomStatus(b);
    }

    /**
     * Each tick adds 1 and each untick takes 1. A fourth ticked box turns the status red and
     * symptomatic, and unticking one of four brings it back to green. The else-if covers every
     * count of 3 or less, and the submit step uses the same threshold.
     */
    public final void updateSymptomStatus(boolean b) {
        symptomCount = (b) ? symptomCount + 1 : symptomCount - 1;

        if (symptomCount > 3) {
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red));
            tvStatusUrdu.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red));
            tvStatus.setText(context.getString(R.string.symptomatic));
            tvStatusUrdu.setText(context.getString(R.string.symptomatic_urdu));
        } else if (symptomCount < 4) {
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.round_corner_green));
            tvStatusUrdu.setBackground(context.getResources().getDrawable(R.drawable.round_corner_green));
            tvStatus.setText(context.getString(R.string.asymptomatic_));
            tvStatusUrdu.setText(context.getString(R.string.asymptomatic_urdu));
        }


        etHiddenView.requestFocus();
    }

    /**
     * The loader is toggled with false before the request and with true in both callbacks. A 200
     * with at least one country appends the results to countryList and opens the country dialog.
     * An empty list opens nothing. A 422 shows validation errors, a 401 goes to the unauthorized
     * handler, and other codes only hide the loader.
     */
    public final void loadCountries() {

        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);
        ApiClient.getApiService().getData("countries").enqueue(new Callback<DataBO>() {
            @Override
            public void onResponse(Call<DataBO> call, Response<DataBO> response) {

                ApiClient.toggleLoader(avi, true, activity);

                int statusCode = response.code();
                if (statusCode == 200) {

                    DataBO dataBO = response.body();
                    if (dataBO.datum.size() > 0) {
                        for (int i = 0; i < dataBO.datum.size(); i++) {
                            countryList.add(dataBO.datum.get(i));
                        }
                        showSelectionDialog(0);
                    }
                } else if (statusCode == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else if (statusCode == 401) {
                    ErrorHandler.handleUnauthorized(context, activity);
                }
            }

            @Override
            public void onFailure(Call<DataBO> call, Throwable t) {

                ApiClient.toggleLoader(avi, true, activity);

                ErrorHandler.showFailure(context, t);
            }
        });
    }

    /**
     * Clears the previous airline's flights first, so the spinner only lists flights of airlineId.
     * A trailing "Other" entry is added after the real names. The spinner is rebuilt only when at
     * least one flight comes back.
     */
    public final void loadFlights() {

        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);

        if (flights.size() > 0) {
            flights.clear();
            flightNames.clear();
        }

        ApiClient.getApiService().getFlights("flights?airline=" + airlineId).enqueue(new Callback<FlightBO>() {
            @Override
            public void onResponse(Call<FlightBO> call, Response<FlightBO> response) {

                ApiClient.toggleLoader(avi, true, activity);

                int statusCode = response.code();
                if (statusCode == 200) {

                    FlightBO flightBO = response.body();
                    if (flightBO.datum.size() > 0) {
                        for (int i = 0; i < flightBO.datum.size(); i++) {
                            flights.add(flightBO.datum.get(i));
                            flightNames.add(flightBO.datum.get(i).name);
                        }

                        flightNames.add("Other");

                        setupFlightSpinner();
                    }
                } else if (statusCode == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else if (statusCode == 401) {
                    ErrorHandler.handleUnauthorized(context, activity);
                }
            }

            @Override
            public void onFailure(Call<FlightBO> call, Throwable t) {

                ApiClient.toggleLoader(avi, true, activity);

                ErrorHandler.showFailure(context, t);
            }
        });
    }

    /**
     * Picks are matched by name against airlines. A match sets the ids and loads that airline's
     * flights. No match resets both ids and empties flightNames. "Other" also reveals the
     * free-text flight number field.
     */
    public final void setupAirlineSpinner() {

        spinnerSelectAirLine.setSpinnerAdapter(new DefaultSpinnerAdapter(spinnerSelectAirLine));
        spinnerSelectAirLine.setItems(airlineNames);
        airlineName = "";
        spinnerSelectAirLine.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {

            for (int i = 0; i < airlines.size(); i++) {

                if (airlines.get(i).name.equals(newItem)) {
                    airlineId = airlines.get(i).id;
                    airlineName = airlines.get(i).name;
                    loadFlights();
                    return;
                }
            }

            if ("Other".equals(newItem)) {

                etFltNo.setVisibility(View.VISIBLE);
            }

            airlineId = 0;
            flightId = 0;
            spinnerSelectFlightNo.setText("");
            flightNames.clear();
        });

        spinnerSelectAirLine.show();
        spinnerSelectAirLine.setIsFocusable(true);
    }

    /**
     * Maps a picked name to flightId by scanning the whole list without stopping, so with
     * duplicate names the last match wins. A name that matches no flight, such as the appended
     * "Other", leaves flightId unchanged.
     */
    public final void setupFlightSpinner() {

        spinnerSelectFlightNo.setSpinnerAdapter(new DefaultSpinnerAdapter(spinnerSelectFlightNo));
        spinnerSelectFlightNo.setItems(flightNames);
        spinnerSelectFlightNo.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {

            if (flights.size() > 0) {

                for (int i = 0; i < flights.size(); i++) {

                    if (flights.get(i).name.equals(newItem))
                        flightId = flights.get(i).id;

                }
            }
        });

        spinnerSelectFlightNo.show();
        spinnerSelectFlightNo.setIsFocusable(true);
    }

    /**
     * Clears the old tehsils, then fetches those of permanentDistrictId. Unlike loadCountries it
     * only fills tehsilList and does not open a dialog.
     */
    public final void loadTehsils() {

        if (tehsilList.size() > 0) {
            tehsilList.clear();
        }

        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);

        ApiClient.getApiService().getData("tehsils?district=" + permanentDistrictId).enqueue(new Callback<DataBO>() {
            @Override
            public void onResponse(Call<DataBO> call, Response<DataBO> response) {

                ApiClient.toggleLoader(avi, true, activity);

                int statusCode = response.code();
                if (statusCode == 200) {

                    DataBO dataBO = response.body();
                    if (dataBO.datum.size() > 0) {
                        for (int i = 0; i < dataBO.datum.size(); i++) {
                            tehsilList.add(dataBO.datum.get(i));
                        }
                    }
                } else if (statusCode == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else if (statusCode == 401) {
                    ErrorHandler.handleUnauthorized(context, activity);
                }
            }

            @Override
            public void onFailure(Call<DataBO> call, Throwable t) {

                ApiClient.toggleLoader(avi, true, activity);

                ErrorHandler.showFailure(context, t);
            }
        });
    }

    /**
     * Builds a fresh dialog each call. Type 0 is countries, 1 the present district, 2 the
     * permanent district, 3 tehsils, 4 health status, 5 airports and 6 the stop count. The search
     * box filters through the adapter of the same type.
     */
    public final void showSelectionDialog(int type) {

        selectionDialog = new Dialog(context, R.style.Theme_Dialog3);

        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_recyclerview, null);
        selectionDialog.setContentView(v);

        TextView tvHeading = selectionDialog.findViewById(R.id.tv_heading);

        Button mBtnCancel = selectionDialog.findViewById(R.id.btnCancel);
        listView = selectionDialog.findViewById(R.id.listview);
        EditText etSearch = selectionDialog.findViewById(R.id.et_search);
        selectionDialog.findViewById(R.id.topLayer);

        // Lets the ListView filter from typed text; the TextWatcher below also filters the current
        // adapter directly.
        listView.setTextFilterEnabled(true);

        // Clearing the search text also runs the watcher with "", which restores the full list
        // before the dialog closes.
        mBtnCancel.setOnClickListener(view -> {
            ApiClient.hideKeyboard(context);
            etSearch.setText("");
            selectionDialog.dismiss();
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke filters the adapter for this dialog's type. For the stop-count
                // list the search box is hidden after the first change, since that list is short.
                if (type == 0) {
                    countryAdapter.getFilter().filter(s.toString());
                } else if (type == 1) {
                    presentDistrictAdapter.getFilter().filter(s.toString());
                } else if (type == 2) {
                    permanentDistrictAdapter.getFilter().filter(s.toString());
                } else if (type == 3) {
                    tehsilAdapter.getFilter().filter(s.toString());
                } else if (type == 4) {
                    healthStatusAdapter.getFilter().filter(s.toString());
                } else if (type == 5) {
                    airportAdapter.getFilter().filter(s.toString());
                } else if (type == 6) {
                    flightCountAdapter.getFilter().filter(s.toString());
                    etSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The country dialog serves both the main country and the connecting stops, so its heading
        // follows connectingFlightIndex: 0 is the main country and 1 to 4 the connecting flight
        // slots.
        if (type == 0) {

            if (connectingFlightIndex == 0) {
                tvHeading.setText(getString(R.string.select_country));
            } else if (connectingFlightIndex == 1) {
                tvHeading.setText(getString(R.string.connecting_flight_1));
            } else if (connectingFlightIndex == 2) {
                tvHeading.setText(getString(R.string.connecting_flight_2));
            } else if (connectingFlightIndex == 3) {
                tvHeading.setText(getString(R.string.connecting_flight_3));
            } else if (connectingFlightIndex == 4) {
                tvHeading.setText(getString(R.string.connecting_flight_4));
            }

            countryAdapter = new CountryAdapter(countryList);
            listView.setAdapter(countryAdapter);
            selectionDialog.show();
        } else if (type == 1) {

            tvHeading.setText(getString(R.string.select_district));
            presentDistrictAdapter = new PresentDistrictAdapter(presentDistrictList);
            listView.setAdapter(presentDistrictAdapter);
            selectionDialog.show();
        } else if (type == 2) {

            tvHeading.setText(getString(R.string.select_district));
            permanentDistrictAdapter = new PermanentDistrictAdapter(permanentDistrictList);
            listView.setAdapter(permanentDistrictAdapter);
            selectionDialog.show();
        } else if (type == 3) {
            tvHeading.setText(getString(R.string.select_tehsil));
            tehsilAdapter = new TehsilAdapter(tehsilList);
            listView.setAdapter(tehsilAdapter);
            selectionDialog.show();
        } else if (type == 4) {
            tvHeading.setText(getString(R.string.select_health_status));
            healthStatusAdapter = new HealthStatusAdapter(healthStatusList);
            listView.setAdapter(healthStatusAdapter);
            selectionDialog.show();
        } else if (type == 5) {
            tvHeading.setText(getString(R.string.select_airport));
            airportAdapter = new AirportAdapter(airportList);
            listView.setAdapter(airportAdapter);
            selectionDialog.show();
        } else if (type == 6) {
            tvHeading.setText(getString(R.string.select_connecting_flight_count));
            flightCountAdapter = new FlightCountAdapter(flightCountList);
            listView.setAdapter(flightCountAdapter);
            selectionDialog.show();
        }
    }

    /**
     * Releases the camera before the activity goes to the background; onResume starts the preview
     * again.
     */
    @Override
    public void onPause() {

        codeScanner.releaseResources();
        super.onPause();
    }

    /**
     * Removes a pending exitRunnable so the handler does not run it after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacks(exitRunnable);
        }
    }

    /**
     * The request code tells the three pickers apart. A file too large for
     * ApiClient.isFileTooLarge is not stored, and the earlier path stays. Any exception in this
     * method is logged and swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            String filename;
            // The any-file picker fills only the test document slot, whatever uploadType is.
            if (anyFileRequestCode == requestCode && data != null) {
                filename = ApiClient.getFilePath(context, data.getData());

                File mFile = new File(filename);
                if (!ApiClient.isFileTooLarge(mFile, context)) {

                    covidTestPath = filename;
                    covidTestFile = new File(covidTestPath);
                    isExistingCovidTest = false;
                }
            } else if (filePickerRequestCode == requestCode && data != null) {
                filename = ApiClient.getFilePath(context, data.getData());

                File mFile = new File(filename);
                if (!ApiClient.isFileTooLarge(mFile, context)) {

                    if (uploadType == 0) {
                        avatarPath = filename;
                        avatarFile = new File(avatarPath);
                    } else if (uploadType == 1) {
                        covidTestPath = filename;
                        covidTestFile = new File(covidTestPath);
                        isExistingCovidTest = false;
                    }
                }
            } else if (cameraRequestCode == requestCode && data.getExtras() != null) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                Uri imageUri = ApiClient.getImageUri(context, photo);
                filename = ApiClient.getFilePath(context, imageUri);

                File mFile = new File(filename);
                if (!ApiClient.isFileTooLarge(mFile, context)) {

                    if (uploadType == 0) {
                        avatarPath = filename;
                        avatarFile = new File(avatarPath);
                    } else if (uploadType == 1) {
                        covidTestPath = filename;
                        covidTestFile = new File(covidTestPath);
                        isExistingCovidTest = false;
                    }
                }
            }

            // Only the slot that was filled is refreshed: the test file for the any-file picker, else
            // the one matching uploadType. For the avatar, Glide loads avatarPath, which may still be
            // the earlier value if the new file was rejected.
            if (data != null && uploadType == 0 && requestCode != anyFileRequestCode) {
                Glide.with(context).load(avatarPath).into(ivImage);
            } else if (data != null && (uploadType == 1 || requestCode == anyFileRequestCode)) {

                tvFileUploaded.setText(covidTestFile.getName());
                tvFileUploaded.setTextColor(getResources().getColor(R.color.labelColor));
            }
        } catch (Exception e) {
            Log.e("Exception e", String.valueOf(e));
        }
    }

    /**
     * Opens the system content picker limited to images and PDFs. Without both permissions it asks
     * for them with the gallery request code instead.
     */
    @Override
    public void onGalleryClick() {
        if (permissionUtils.hasPermissions(context, permissions)) {
            Intent imageIntent = new Intent();
            imageIntent.setType("*/*");
            imageIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
            imageIntent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(imageIntent, filePickerRequestCode);
        } else {
            permissionUtils.requestPermissions(filePickerRequestCode, activity, permissions);
        }
    }

    /**
     * Starts the system camera; the result comes back to onActivityResult under cameraRequestCode.
     */
    @Override
    public void onPhotoClick() {
        if (permissionUtils.hasPermissions(context, permissions)) {
            Intent takePictureIntent = new Intent();
            takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, cameraRequestCode);
        } else {
            permissionUtils.requestPermissions(cameraRequestCode, activity, permissions);
        }
    }

    /**
     * Accepts any file type for the test document. This path checks storage permission only, but
     * asks for the full permission set when it is missing.
     */
    @Override
    public void onFilesClick() {
        if (permissionUtils.checkStoragePermission()) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            startActivityForResult(intent, anyFileRequestCode);
        } else {
            permissionUtils.requestPermissions(anyFileRequestCode, activity, permissions);
        }
    }

    /**
     * On agreement, every form value becomes a multipart text part and the request is sent. On
     * refusal, the "dialog" terms fragment is dismissed and removed at once, and a toast explains
     * that agreement is needed; if no such fragment is found, nothing happens.
     */
    @Override
    public void onTermsAnswered(Boolean isAgreed) {


        if (isAgreed) {

            ApiClient.hideKeyboard(context);
            ApiClient.toggleLoader(avi, false, activity);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "flight"));


            // flt_no and email are sent only when filled; the other text fields are sent even when
            // empty.
            if (!etFltNo.getText().toString().isEmpty()) {

                map.put("flt_no", RequestBody.create(MediaType.parse("multipart/form-data"), etFltNo.getText().toString()));
            }
            map.put("airport_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(airportId)));
            map.put("airline_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(airlineId)));
            map.put("flight_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(flightId)));

            map.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), etMobileNo.getText().toString()));
            map.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), etFullName.getText().toString()));
            map.put("father_husband_name", RequestBody.create(MediaType.parse("multipart/form-data"), etFatherName.getText().toString()));

            map.put("is_permanent_address_quarantine", RequestBody.create(MediaType.parse("multipart/form-data"), permanentAddressQuarantine));

            map.put("present_address", RequestBody.create(MediaType.parse("multipart/form-data"), etPresentAddress.getText().toString()));
            map.put("accompanied_by", RequestBody.create(MediaType.parse("multipart/form-data"), etAccompaniedBy.getText().toString()));
            map.put("dob", RequestBody.create(MediaType.parse("multipart/form-data"), etDOB.getText().toString()));

            map.put("permanent_tehsil_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(permanentTehsilId)));

            map.put("permanent_district_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(permanentDistrictId)));
            map.put("permanent_address", RequestBody.create(MediaType.parse("multipart/form-data"), etPermanentAddress.getText().toString()));
            map.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(cityId)));

            map.put("departure_date", RequestBody.create(MediaType.parse("multipart/form-data"), etDepartureDate.getText().toString()));
            map.put("arrival_date", RequestBody.create(MediaType.parse("multipart/form-data"), etArrivalDate.getText().toString()));

            map.put("arrival_time", RequestBody.create(MediaType.parse("multipart/form-data"), etArrivalTime.getText().toString()));
            map.put("platform", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));

            if (!etEmail.getText().toString().equals("")) {

                map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), etEmail.getText().toString()));
            }
            map.put("assessments[0][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            map.put("assessments[0][answer]", RequestBody.create(MediaType.parse("multipart/form-data"), answerQuestion1));

            map.put("assessments[1][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            map.put("assessments[1][answer]", RequestBody.create(MediaType.parse("multipart/form-data"), answerQuestion2));

            map.put("assessments[2][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), "3"));

            // Drops one leading comma and stores the result back into symptoms:
            // ",fever_dialog,weakness" becomes "fever_dialog,weakness". With no symptoms,
            // assessment 3 is sent with an empty answer.
            if (!symptoms.equals("")) {
                if (symptoms.startsWith(",")) {
                    symptoms = symptoms.substring(1);
                }
                map.put("assessments[2][answer]", RequestBody.create(MediaType.parse("multipart/form-data"), symptoms));
            } else {
                map.put("assessments[2][answer]", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            }

            // Same threshold as updateSymptomStatus, so the sent status matches the label: four or
            // more ticked boxes give Symptomatic.
            if (symptomCount > 3)
                map.put("health_status", RequestBody.create(MediaType.parse("multipart/form-data"), "Symptomatic"));
            else
                map.put("health_status", RequestBody.create(MediaType.parse("multipart/form-data"), "Asymptomatic"));


            // CNIC, present district and address are sent only in Pakistani mode; passport is sent
            // for both nationalities.
            if (nationalityId == 1) {
                map.put("nationality_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

                map.put("cnic", RequestBody.create(MediaType.parse("multipart/form-data"), etCNIC.getText().toString()));

                map.put("present_district_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(presentDistrictId)));
                map.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), etPresentAddress.getText().toString()));

            } else {

                map.put("nationality_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            }

            map.put("passport", RequestBody.create(MediaType.parse("multipart/form-data"), etPassport.getText().toString()));

            if (isMale) {
                map.put("gender", RequestBody.create(MediaType.parse("multipart/form-data"), "Male"));
            } else {
                map.put("gender", RequestBody.create(MediaType.parse("multipart/form-data"), "Female"));
            }

            // country_id goes only when a country name is shown, even though countryId starts at
            // 1.
            if (!etCountryVisited.getText().toString().equals("")) {

                map.put("country_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(countryId)));
            }

            // Routes follow the count text exactly: "2" sends slots 0 and 1 from
            // connectingDestination1 and 2. Any text other than "1" to "4" sends flight type 2
            // with no routes.
            if (hasConnectingFlight) {

                map.put("flight_type_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(2)));

                if (etConnectingFlightCount.getText().toString().equals("1")) {

                    map.put("routes[0][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination1)));
                } else if (etConnectingFlightCount.getText().toString().equals("2")) {

                    map.put("routes[0][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination1)));
                    map.put("routes[1][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination2)));
                } else if (etConnectingFlightCount.getText().toString().equals("3")) {

                    map.put("routes[0][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination1)));
                    map.put("routes[1][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination2)));
                    map.put("routes[2][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination3)));
                } else if (etConnectingFlightCount.getText().toString().equals("4")) {

                    map.put("routes[0][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination1)));
                    map.put("routes[1][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination2)));
                    map.put("routes[2][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination3)));
                    map.put("routes[3][destination_id]", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(connectingDestination4)));
                }
            } else {

                map.put("flight_type_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(1)));
            }


            ArrayList<MultipartBody.Part> files = new ArrayList<>();

            // An avatar part goes only when a new picture was picked, since a prefilled picture
            // leaves avatarPath empty.
            if (!avatarPath.equals(""))
                files.add(MultipartBody.Part.createFormData("avatar", avatarFile.getName(), RequestBody.create(MediaType.parse("*/*"), avatarFile)));

            // The test document is uploaded only when it is a newly picked local file; a path the
            // server already holds is not sent again.
            if (covidTestPath.equals("") == false && isExistingCovidTest == false && covidTestFile != null) {
                files.add(MultipartBody.Part.createFormData("covid_test", covidTestFile.getName(), RequestBody.create(MediaType.parse("*/*"), covidTestFile)));
            }
            // Edit mode sends _method=PUT together with updatePatient's path;
            // PatientSubmitCallback handles the response of either call.
            if (isEditMode) {
                map.put("_method", RequestBody.create(MediaType.parse("multipart/form-data"), "PUT"));
            }

            // Both the update and the create call receive the same part map and file list; only
            // the endpoint differs.
            ApiService api = ApiClient.getApiService();

            (isEditMode ? api.updatePatient("v5/patients/" + patientId, map, files) : api.addPatient(map, files))
                    .enqueue(new PatientSubmitCallback(this));


        } else {
            // The terms dialog is found by the "dialog" tag that showDialogFragment uses.
            // commitNow removes it at once, so a later show under that tag does not find a stale
            // fragment.
            TermsDialog mDialog = (TermsDialog) getSupportFragmentManager().findFragmentByTag("dialog");
            if (mDialog != null) {
                mDialog.dismiss();

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(mDialog);
                ft.commitNow();
                Toast.makeText(context, getString(R.string.must_agree_to_terms), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void saveAgreement(Boolean isAgreed) {
        // commit writes the "isAgreed" flag to shared preferences before returning. The file
        // source dialog then opens for the avatar, because uploadType 0 sends the picked file to
        // avatarPath.
        if (isAgreed) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.context).edit();
            editor.putBoolean("isAgreed", true);
            editor.commit();

            uploadType = 0;
            ImageSource.isProfileImage = true;
            new OpenAllFilesDialog().show(getSupportFragmentManager(), "");
        }
    }

    /**
     * monthOfYear is zero-based, so 1 is added before padding. For monthOfYear 2 and dayOfMonth 5
     * the parts are "03" and "05", giving year-03-05. dateField chooses which field receives the
     * text.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        String dayString = String.valueOf(dayOfMonth);
        String monthString = String.valueOf(monthOfYear + 1);

        if (dayOfMonth < 10) {

            dayString = "0" + dayOfMonth;
        }
        if (monthOfYear + 1 < 10) {

            monthString = "0" + monthString;
        }
        selectedDate = year + "-" + monthString + "-" + dayString;

        if (dateField == 0) {
            etDepartureDate.setText(selectedDate);
        } else if (dateField == 1) {
            etArrivalDate.setText(selectedDate);
        } else {
            etDOB.setText(selectedDate);
        }
    }

    /**
     * Pads hour and minute to two digits: 9 and 5 become "09:05". The seconds argument is not
     * used.
     */
    @Override
    public void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute, int second) {

        String h = "";
        String min = "";

        h = h + hourOfDay;
        min = min + minute;

        if (hourOfDay < 10) {

            h = "0" + hourOfDay;
        }

        if (minute < 10) {

            min = "0" + minute;
        }
        etArrivalTime.setText(h + ":" + min);

    }

    /**
     * items and filteredItems start as the same list. Filtering only replaces filteredItems, so a
     * new search always runs over the full list. getItem returns the position, not the country.
     */
    public class CountryAdapter extends BaseAdapter implements Filterable {

        public LayoutInflater inflater;
        public ArrayList<DataBO.Datum> items;
        public ArrayList<DataBO.Datum> filteredItems;

        public CountryAdapter(ArrayList<DataBO.Datum> mList) {
            this.items = mList;
            this.filteredItems = mList;

            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_single_option, null);

                holder.mParent = convertView.findViewById(R.id.mParent);
                holder.tvNames = convertView.findViewById(R.id.tvNames);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Positions index filteredItems, so after a search a click reads the country shown at
            // that row, not the one at that index in the full list.
            holder.tvNames.setText(filteredItems.get(position).name);

            holder.mParent.setOnClickListener(v -> {

                // Index 0 fills the main country, sets its category and shows or hides the test
                // section. Indexes 1 to 4 fill only the destination id and text of that connecting
                // slot.
                if (connectingFlightIndex == 0) {
                    countryId = filteredItems.get(position).id;
                    countryCategory = filteredItems.get(position).categoryID;
                    etCountryVisited.setText(filteredItems.get(position).name);
                    viewMedicalTest.setVisibility(countryCategory == 2 || countryCategory == 3 ? View.VISIBLE : View.GONE);
                } else if (connectingFlightIndex == 1) {
                    connectingDestination1 = filteredItems.get(position).id;
                    etConnectingFlightDeparture1.setText(filteredItems.get(position).name);

                } else if (connectingFlightIndex == 2) {
                    connectingDestination2 = filteredItems.get(position).id;
                    etConnectingFlightDeparture2.setText(filteredItems.get(position).name);


                } else if (connectingFlightIndex == 3) {
                    connectingDestination3 = filteredItems.get(position).id;
                    etConnectingFlightDeparture3.setText(filteredItems.get(position).name);

                } else if (connectingFlightIndex == 4) {
                    connectingDestination4 = filteredItems.get(position).id;
                    etConnectingFlightDeparture4.setText(filteredItems.get(position).name);
                }


                selectionDialog.dismiss();
            });

            return convertView;
        }

        @Override
        public Filter getFilter() {


            return new AirCountryFilter();
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }

        /**
         * Case-insensitive substring match on the name: "pak" matches any country whose name
         * contains it in any case. An empty or null query gives back the full list.
         */
        private class AirCountryFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {


                FilterResults results = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    results.values = items;
                    results.count = items.size();
                } else {
                    ArrayList<DataBO.Datum> result = new ArrayList<>();


                    for (int i = 0; i < items.size(); i++) {
                        DataBO.Datum data = items.get(i);
                        if (data.name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            result.add(data);
                        }
                    }


                    results.values = result;
                    results.count = result.size();
                }
                return results;
            }

            /**
             * Filter runs publishResults on the UI thread, so the adapter can be refreshed here.
             * The keyboard is hidden whenever the list shown before this result was not empty.
             */
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (filteredItems.size() > 0) {
                    ApiClient.hideKeyboard(context);
                }
                filteredItems = (ArrayList<DataBO.Datum>) results.values;

                CountryAdapter.this.notifyDataSetChanged();
            }
        }

    }

    /**
     * Same filtering adapter over districts, used by dialog type 1 for the present-address
     * district.
     */
    public class PresentDistrictAdapter extends BaseAdapter implements Filterable {

        public LayoutInflater inflater;
        public ArrayList<DataBO.Datum> items;
        public ArrayList<DataBO.Datum> filteredItems;

        public PresentDistrictAdapter(ArrayList<DataBO.Datum> mList) {
            this.items = mList;
            this.filteredItems = mList;

            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_single_option, null);

                holder.mParent = convertView.findViewById(R.id.mParent);
                holder.tvNames = convertView.findViewById(R.id.tvNames);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvNames.setText(filteredItems.get(position).name);

            // Picking a present district clears the present address text and stores the district
            // id as cityId, which is sent as city_id.
            holder.mParent.setOnClickListener(v -> {


                etPresentAddress.setText("");
                cityId = filteredItems.get(position).id;
                etCity.setText(filteredItems.get(position).name);

                selectionDialog.dismiss();
            });

            return convertView;
        }

        @Override
        public Filter getFilter() {
            return new AirPresentDistrictFilter();
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }

        /**
         * Same case-insensitive substring filter as the country list, applied to district names.
         */
        private class AirPresentDistrictFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    results.values = items;
                    results.count = items.size();
                } else {
                    ArrayList<DataBO.Datum> result = new ArrayList<>();


                    for (int i = 0; i < items.size(); i++) {
                        DataBO.Datum data = items.get(i);
                        if (data.name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            result.add(data);
                        }
                    }

                    results.values = result;
                    results.count = result.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (filteredItems.size() > 0) {
                    ApiClient.hideKeyboard(context);
                }
                filteredItems = (ArrayList<DataBO.Datum>) results.values;

                PresentDistrictAdapter.this.notifyDataSetChanged();
            }
        }

    }

    /**
     * Same filtering adapter over districts, used by dialog type 2 for the permanent address.
     */
    public class PermanentDistrictAdapter extends BaseAdapter implements Filterable {

        public LayoutInflater inflater;
        public ArrayList<DataBO.Datum> items;
        public ArrayList<DataBO.Datum> filteredItems;

        public PermanentDistrictAdapter(ArrayList<DataBO.Datum> mList) {
            this.items = mList;
            this.filteredItems = mList;

            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_single_option, null);

                holder.mParent = convertView.findViewById(R.id.mParent);
                holder.tvNames = convertView.findViewById(R.id.tvNames);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvNames.setText(filteredItems.get(position).name);

            // Picking a permanent district clears the permanent address text. While switchPresent
            // is on, the present district and city follow it. Otherwise the present district
            // becomes 0 and the city text is cleared.
            holder.mParent.setOnClickListener(v -> {

                etPermanentAddress.setText("");
                permanentDistrictId = filteredItems.get(position).id;
                etDistPermanentAddress.setText(filteredItems.get(position).name);

                if (switchPresent.isChecked()) {

                    presentDistrictId = permanentDistrictId;
                    etCity.setText(etDistPermanentAddress.getText().toString());
                } else {
                    presentDistrictId = 0;
                    etCity.setText("");
                }

                selectionDialog.dismiss();
            });

            return convertView;
        }

        @Override
        public Filter getFilter() {
            return new AirPermanentDistrictFilter();
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }

        /**
         * Case-insensitive substring filter over permanent district names; an empty query restores
         * the full list.
         */
        private class AirPermanentDistrictFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    results.values = items;
                    results.count = items.size();
                } else {
                    ArrayList<DataBO.Datum> result = new ArrayList<>();


                    for (int i = 0; i < items.size(); i++) {
                        DataBO.Datum data = items.get(i);
                        if (data.name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            result.add(data);
                        }
                    }

                    results.values = result;
                    results.count = result.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (filteredItems.size() > 0) {
                    ApiClient.hideKeyboard(context);
                }
                filteredItems = (ArrayList<DataBO.Datum>) results.values;

                PermanentDistrictAdapter.this.notifyDataSetChanged();
            }
        }

    }

    /**
     * Same filtering adapter over tehsilList, used by dialog type 3; loadTehsils fills that list
     * for the current permanent district.
     */
    public class TehsilAdapter extends BaseAdapter implements Filterable {

        public LayoutInflater inflater;
        public ArrayList<DataBO.Datum> items;
        public ArrayList<DataBO.Datum> filteredItems;

        public TehsilAdapter(ArrayList<DataBO.Datum> mList) {
            this.items = mList;
            this.filteredItems = mList;

            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_single_option, null);

                holder.mParent = convertView.findViewById(R.id.mParent);
                holder.tvNames = convertView.findViewById(R.id.tvNames);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvNames.setText(filteredItems.get(position).name);

            // Stores the permanent tehsil. While switchPresent is on, the tehsil name is also
            // copied into the present-address tehsil field, but no separate present tehsil id is
            // kept.
            holder.mParent.setOnClickListener(v -> {

                permanentTehsilId = filteredItems.get(position).id;
                etTehsilPermanentAddress.setText(filteredItems.get(position).name);

                if (switchPresent.isChecked()) {

                    etTehsilPresentAdd.setText(etTehsilPermanentAddress.getText().toString());
                }


                selectionDialog.dismiss();
            });

            return convertView;
        }

        @Override
        public Filter getFilter() {

            return new AirTehsilFilter();
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }

        /**
         * Case-insensitive substring filter over tehsil names, like the other list dialogs.
         */
        private class AirTehsilFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    results.values = items;
                    results.count = items.size();
                } else {
                    ArrayList<DataBO.Datum> result = new ArrayList<>();


                    for (int i = 0; i < items.size(); i++) {
                        DataBO.Datum data = items.get(i);
                        if (data.name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            result.add(data);
                        }
                    }


                    results.values = result;
                    results.count = result.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (filteredItems.size() > 0) {
                    ApiClient.hideKeyboard(context);
                }
                filteredItems = (ArrayList<DataBO.Datum>) results.values;

                TehsilAdapter.this.notifyDataSetChanged();
            }
        }

    }

    /**
     * Same filtering adapter over airportList, used by dialog type 5; a pick sets airportId, which
     * is sent as airport_id.
     */
    public class AirportAdapter extends BaseAdapter implements Filterable {

        public LayoutInflater inflater;
        public ArrayList<DataBO.Datum> items;
        public ArrayList<DataBO.Datum> filteredItems;

        public AirportAdapter(ArrayList<DataBO.Datum> mList) {
            this.items = mList;
            this.filteredItems = mList;

            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_single_option, null);

                holder.mParent = convertView.findViewById(R.id.mParent);
                holder.tvNames = convertView.findViewById(R.id.tvNames);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvNames.setText(filteredItems.get(position).name);

            holder.mParent.setOnClickListener(v -> {

                airportId = filteredItems.get(position).id;
                etAirport.setText(filteredItems.get(position).name);

                selectionDialog.dismiss();
            });

            return convertView;
        }

        @Override
        public Filter getFilter() {

            return new AirportFilter();
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }

        /**
         * Case-insensitive substring filter over airport names; an empty query restores the full
         * list.
         */
        private class AirportFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {


                FilterResults results = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    results.values = items;
                    results.count = items.size();
                } else {
                    ArrayList<DataBO.Datum> result = new ArrayList<>();


                    for (int i = 0; i < items.size(); i++) {
                        DataBO.Datum data = items.get(i);
                        if (data.name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            result.add(data);
                        }
                    }


                    results.values = result;
                    results.count = result.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (filteredItems.size() > 0) {
                    ApiClient.hideKeyboard(context);
                }
                filteredItems = (ArrayList<DataBO.Datum>) results.values;

                AirportAdapter.this.notifyDataSetChanged();
            }
        }

    }

    /**
     * Filtering adapter over the DropDownDataBO health options; it shows and searches their data
     * text rather than a name.
     */
    public class HealthStatusAdapter extends BaseAdapter implements Filterable {

        public LayoutInflater inflater;
        public ArrayList<DropDownDataBO> items;
        public ArrayList<DropDownDataBO> filteredItems;

        public HealthStatusAdapter(ArrayList<DropDownDataBO> mList) {
            this.items = mList;
            this.filteredItems = mList;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_single_option, null);

                holder.mParent = convertView.findViewById(R.id.mParent);
                holder.tvNames = convertView.findViewById(R.id.tvNames);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvNames.setText(filteredItems.get(position).data);

            // Stores the picked option's id in healthStatusId and shows its text; the sent
            // health_status comes from symptomCount, not from this pick.
            holder.mParent.setOnClickListener(v -> {

                healthStatusId = filteredItems.get(position).id;
                etHealthStatus.setText(filteredItems.get(position).data);
                selectionDialog.dismiss();
            });

            return convertView;
        }

        @Override
        public Filter getFilter() {

            return new AirHealthStatusFilter();
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }

        /**
         * Matches the search text against each option's data string, ignoring case.
         */
        private class AirHealthStatusFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {


                FilterResults results = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    results.values = items;
                    results.count = items.size();
                } else {
                    ArrayList<DropDownDataBO> result = new ArrayList<>();


                    for (int i = 0; i < items.size(); i++) {
                        DropDownDataBO data = items.get(i);
                        if (data.data.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            result.add(data);
                        }
                    }

                    results.values = result;
                    results.count = result.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (filteredItems.size() > 0) {
                    ApiClient.hideKeyboard(context);
                }
                filteredItems = (ArrayList<DropDownDataBO>) results.values;

                HealthStatusAdapter.this.notifyDataSetChanged();
            }
        }

    }

    /**
     * Filtering adapter over the stop-count options. A pick writes the option's text into the
     * count field, which the submit step reads to decide how many routes to send.
     */
    public class FlightCountAdapter extends BaseAdapter implements Filterable {


        public LayoutInflater inflater;
        public ArrayList<DropDownDataBO> items;
        public ArrayList<DropDownDataBO> filteredItems;

        public FlightCountAdapter(ArrayList<DropDownDataBO> mList) {
            this.items = mList;
            this.filteredItems = mList;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_single_option, null);

                holder.mParent = convertView.findViewById(R.id.mParent);
                holder.tvNames = convertView.findViewById(R.id.tvNames);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvNames.setText(filteredItems.get(position).data);
            // For an option with id 2, connectingFlightIndex becomes 2, rows 1 and 2 show and row
            // 3 hides. The shared helper then hides row 4, so the next country pick fills stop 2.
            holder.mParent.setOnClickListener(v -> {

                etConnectingFlightCount.setText(filteredItems.get(position).data);
                int stopId = filteredItems.get(position).id;


                if (stopId == 1) {

                    connectingFlightIndex = 1;

                    viewConnectingFlight1.setVisibility(View.VISIBLE);
                    viewConnectingFlight2.setVisibility(View.GONE);
                    viewConnectingFlight3.setVisibility(View.GONE);
                } else if (stopId == 2) {

                    connectingFlightIndex = 2;

                    viewConnectingFlight1.setVisibility(View.VISIBLE);
                    viewConnectingFlight2.setVisibility(View.VISIBLE);
                    viewConnectingFlight3.setVisibility(View.GONE);
                } else if (stopId == 3) {

                    connectingFlightIndex = 3;
                    viewConnectingFlight1.setVisibility(View.VISIBLE);
                    viewConnectingFlight2.setVisibility(View.VISIBLE);
                    viewConnectingFlight3.setVisibility(View.VISIBLE);
                } else if (stopId == 4) {

                    connectingFlightIndex = 4;
                    viewConnectingFlight1.setVisibility(View.VISIBLE);
                    viewConnectingFlight2.setVisibility(View.VISIBLE);
                    viewConnectingFlight3.setVisibility(View.VISIBLE);
                    viewConnectingFlight4.setVisibility(View.VISIBLE);
                }

                setConnectingFlightVisibility(ByAirTravelActivity.this, stopId);
                selectionDialog.dismiss();

            });
            return convertView;
        }

        @Override
        public Filter getFilter() {

            return new AirFlightCountFilter();
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }

        /**
         * Same case-insensitive match on the option text; the search box hides itself after the
         * first keystroke for this dialog type.
         */
        private class AirFlightCountFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {


                FilterResults results = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    results.values = items;
                    results.count = items.size();
                } else {
                    ArrayList<DropDownDataBO> result = new ArrayList<>();


                    for (int i = 0; i < items.size(); i++) {
                        DropDownDataBO data = items.get(i);
                        if (data.data.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            result.add(data);
                        }
                    }

                    results.values = result;
                    results.count = result.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (filteredItems.size() > 0) {
                    ApiClient.hideKeyboard(context);
                }
                filteredItems = (ArrayList<DropDownDataBO>) results.values;

                FlightCountAdapter.this.notifyDataSetChanged();
            }
        }

    }


}
