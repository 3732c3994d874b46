/*
 * Drives an add-patient form that collects identity, contact, address, travel and symptom details,
 * and fills some of them from stored user info, from a passport scan result and from picker
 * dialogs. onCreateView inflates the layout and onViewCreated binds the views and attaches one
 * external listener object per checkbox, switch and radio button; each listener gets this fragment
 * and works through its public fields. List choices follow one path: a fetch method loads
 * countries, districts or tehsils into a shared list, and showOptionDialog shows that list in a
 * searchable dialog backed by one of the inner adapters. Photos and documents come back through
 * onActivityResult and are stored in the image or document slot chosen by uploadTarget.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.utils.ErrorHandler;
import com.zenlatec.medtrack.utils.ImageSource;
import com.zenlatec.medtrack.utils.PermissionUtils;
import com.zenlatec.medtrack.session.SessionManager;
import app.main.core.ui.fragments.AirportItemClickListener;
import app.main.core.ui.fragments.BreathingDifficultyCheckListener;
import app.main.core.ui.fragments.CancelSearchClickListener;
import app.main.core.ui.fragments.ConnectingFlightSwitchListener;
import app.main.core.ui.fragments.CountryItemClickListener;
import app.main.core.ui.fragments.DiarrheaCheckListener;
import app.main.core.ui.fragments.DistrictItemClickListener;
import app.main.core.ui.fragments.FemaleCheckListener;
import app.main.core.ui.fragments.FeverCheckListener;
import app.main.core.ui.fragments.FlightCountItemClickListener;
import app.main.core.ui.fragments.ForeignerCheckListener;
import app.main.core.ui.fragments.HealthStatusItemClickListener;
import app.main.core.ui.fragments.LightHeadednessCheckListener;
import app.main.core.ui.fragments.MaleCheckListener;
import app.main.core.ui.fragments.PakistaniCheckListener;
import app.main.core.ui.fragments.PermanentAddressSwitchListener;
import app.main.core.ui.fragments.CityItemClickListener;
import app.main.core.ui.fragments.PresentAddressSwitchListener;
import app.main.core.ui.fragments.QuestionOneNoListener;
import app.main.core.ui.fragments.QuestionTwoNoListener;
import app.main.core.ui.fragments.ScannerDecodeCallback;
import app.main.core.ui.fragments.TehsilItemClickListener;
import app.main.core.ui.fragments.VomitingCheckListener;
import app.main.core.ui.fragments.WeaknessCheckListener;
import com.zenlatec.medtrack.common.ApiClient;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.zenlatec.medtrack.interfaces.FilePickerListener;
import com.zenlatec.medtrack.mrzscanner.CaptureActivity;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.ui.model.DropDownDataBO;
import com.zenlatec.medtrack.ui.model.UserBO;
import com.zenlatec.medtrack.utils.OpenAllFilesDialog;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes part in the file-picker flow and in the date and time picker flows, so those dialogs call
 * back into onGalleryClick, onPhotoClick, onFilesClick, onDateSet and onTimeSet below.
 */
public class AddPatientFragment extends Fragment implements FilePickerListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * onDateSet compares dateFieldIndex with this value: a match writes the departure date field,
     * and any other value writes the arrival date field.
     */
    public static final int DEPARTURE_DATE_INDEX = 0;
    public CodeScanner codeScanner;
    public String dateString;
    public boolean hasConnectingFlight = false;
    public Activity activity;
    public Context context;
    /**
     * Picks the heading of the country dialog: 0 asks for a country, and 1 to 4 show the matching
     * connecting-flight heading. Any other value leaves the heading from the layout.
     */
    public int connectingFlightStep = 0;
    public int departureCountryId1 = 0;
    public int departureCountryId2 = 0;
    public int departureCountryId3 = 0;
    public int departureCountryId4 = 0;
    public int arrivalCountryId1 = 0;
    public int arrivalCountryId2 = 0;
    public int arrivalCountryId3 = 0;
    public int arrivalCountryId4 = 0;
    public int visitedCountryCategoryId = 0;
    /**
     * Chooses where a gallery or camera result is stored: 0 is the image slot, which is also shown
     * in ivImage, and 1 is the document slot, which shows its file name. Any other value stores
     * nothing.
     */
    public int uploadTarget = 0;
    public int maleFlag = 0;
    public int femaleFlag = 0;
    public int pakistaniFlag = 0;
    public int foreignerFlag = 0;
    /**
     * The gallery, camera and file request codes (101, 103, 105) are distinct, so onActivityResult
     * can tell the three results apart. The same code is passed when permissions are requested for
     * that action.
     */
    public int galleryRequestCode = 101;
    public int cameraRequestCode = 103;
    public Boolean isMale = true;
    public Boolean cnicRequired = true;
    public String imagePath = "";
    public String documentPath = "";
    public PermissionUtils permissionHelper;
    public File imageFile;
    public File documentFile;
    public ArrayList<DropDownDataBO> healthStatusOptions = new ArrayList<>();
    public ArrayList<DropDownDataBO> flightCountOptions = new ArrayList<>();
    public ArrayList<DataBO.Datum> countries = new ArrayList<>();
    public ArrayList<DataBO.Datum> districts = new ArrayList<>();
    public ArrayList<DataBO.Datum> cities = new ArrayList<>();
    public ArrayList<DataBO.Datum> tehsils = new ArrayList<>();
    public ArrayList<DataBO.Datum> airports = new ArrayList<>();
    public int cityId = 0;
    public CountryAdapter countryAdapter;
    public DistrictAdapter districtAdapter;
    public CityAdapter cityAdapter;
    public TehsilAdapter tehsilAdapter;
    public AirportAdapter airportAdapter;
    public HealthStatusAdapter healthStatusAdapter;
    public ConnectingFlightCountAdapter connectingFlightCountAdapter;
    /**
     * Set before a date picker opens. Only the value DEPARTURE_DATE_INDEX routes the picked date
     * to the departure field.
     */
    public int dateFieldIndex;
    public int genderIndex;
    public int pastTravelIndex;
    public int exposureIndex;
    public int contactIndex;
    public int presentTehsilId = 1;
    public int permanentDistrictId = 1;
    public int permanentTehsilId = 1;
    public int visitedCountryId = 1;
    public int nationalityId = 1;
    public int addressMode;// 1 for present, 2 for permanent
    public int airportId;
    public int presentDistrictId;
    /**
     * Running count of checked symptom boxes, kept by updateSymptomStatus. It rises and falls by
     * one per call and has no clamp, so it is only correct if every check change reports exactly
     * once.
     */
    public int symptomCount = 0;
    public int pendingFileType;
    public String contactAnswer = "no";
    public String travelAnswer = "no";
    public String quarantineAnswer = "no";
    public String symptoms = "";

    @BindView(R.id.cbBreathingDifficulty)
    public MaterialCheckBox cbBreathingDifficulty;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;

    @BindView(R.id.switchPresent)
    public SwitchMaterial switchPresent;
    @BindView(R.id.switchPermanent)
    public SwitchMaterial switchPermanent;

    @BindView(R.id.viewAddress)
    public View viewAddress;
    @BindView(R.id.connectingFlightDetails)
    public View connectingFlightDetails;
    @BindView(R.id.switchConnectingFlight)
    public SwitchMaterial switchConnectingFlight;

    @BindView(R.id.etPresentAddress)
    public EditText etPresentAddress;
    @BindView(R.id.etPermanentAddress)
    public EditText etPermanentAddress;

    @BindView(R.id.rbMale)
    public RadioButton rbMale;
    @BindView(R.id.rbFemale)
    public RadioButton rbFemale;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvFileUploaded)
    public TextView tvFileUploaded;
    @BindView(R.id.etFullName)
    public EditText etFullName;
    @BindView(R.id.etEmail)
    public EditText etEmail;
    @BindView(R.id.etPassport)
    public EditText etPassport;
    @BindView(R.id.etCNIC)
    public EditText etCNIC;
    @BindView(R.id.etMobileNo)
    public EditText etMobileNo;
    @BindView(R.id.etFltNo)
    public EditText etFltNo;
    @BindView(R.id.etPresentDepartureDate)
    public EditText etDepartureDate;
    @BindView(R.id.etCountryVisited)
    public EditText etCountryVisited;
    @BindView(R.id.etDistrictPresentAdd)
    public EditText etDistrictPresentAdd;
    @BindView(R.id.etTehsilPresentAdd)
    public EditText etTehsilPresentAdd;
    @BindView(R.id.etAirportAdd)
    public EditText etAirport;
    @BindView(R.id.etArrivalDate)
    public EditText etArrivalDate;
    @BindView(R.id.etArrivalTime)
    public EditText etArrivalTime;
    @BindView(R.id.etAccompaniedBy)
    public EditText etAccompaniedBy;
    @BindView(R.id.etDistPermanentAdd)
    public EditText etDistPermanentAddress;
    @BindView(R.id.etTehsilPermanentAdd)
    public EditText etTehsilPermanentAddress;
    @BindView(R.id.tvCountryVisited)
    public TextView tvCountryVisited;
    @BindView(R.id.etConnectingFlightFlt1)
    public EditText etConnectingFlightArrival1;
    @BindView(R.id.etConnectingFlightFlt2)
    public EditText etConnectingFlightArrival2;
    @BindView(R.id.etConnectingFlightFlt3)
    public EditText etConnectingFlightArrival3;
    @BindView(R.id.etConnectingFlightFlt4)
    public EditText etConnectingFlightArrival4;
    @BindView(R.id.etConnectingFlightOri1)
    public EditText etConnectingFlightDeparture1;
    @BindView(R.id.etConnectingFlightOri2)
    public EditText etConnectingFlightDeparture2;
    @BindView(R.id.etConnectingFlightOri3)
    public EditText etConnectingFlightDeparture3;
    @BindView(R.id.etConnectingFlightOri4)
    public EditText etConnectingFlightDeparture4;


    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_status_urdu)
    public TextView tvStatusUrdu;
    @BindView(R.id.topView)
    public View topView;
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
    @BindView(R.id.qrFrame)
    public View qrFrame;
    @BindView(R.id.mToolbarTitle)
    public TextView tvName;
    @BindView(R.id.cbFever)
    public MaterialCheckBox cbFever;
    @BindView(R.id.cbWeakness)
    public MaterialCheckBox cbWeakness;
    @BindView(R.id.cbLigthHeadedness)
    public MaterialCheckBox cbLigthHeadedness;
    @BindView(R.id.cbDiarrhea)
    public MaterialCheckBox cbDiarrhea;
    @BindView(R.id.cbVomiting)
    public MaterialCheckBox cbVomiting;
    @BindView(R.id.rbNoQuestion1)
    public RadioButton rbNoQuestion1;
    @BindView(R.id.rbNoQuestion2)
    public RadioButton rbNoQuestion2;
    @BindView(R.id.scanView)
    public CodeScannerView scannerView;
    @BindView(R.id.rbPakistani)
    public RadioButton rbPakistani;
    @BindView(R.id.rbForeigner)
    public RadioButton rbForeigner;
    @BindView(R.id.etHealthStatus)
    public EditText etHealthStatus;
    @BindView(R.id.viewStatusEnglish)
    public View viewStatusEnglish;
    @BindView(R.id.viewStatusUrdu)
    public View viewStatusUrdu;
    @BindView(R.id.etConnectingFlightCount)
    public EditText etConnectingFlightCount;
    @BindView(R.id.loadingIndicator)
    public AVLoadingIndicatorView avi;
    @BindView(R.id.etHiddenView)
    public EditText etHiddenView;
    /**
     * Both the gallery and camera actions require these two permissions together. The file action
     * checks storage on its own but requests this same pair.
     */
    public String[] requiredPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public int fileRequestCode = 105;
    /**
     * Holds the dialog most recently built by showOptionDialog. Each call replaces it, so only the
     * latest dialog can be reached through this field.
     */
    public Dialog dialog;

    /**
     * The list inside the current option dialog. It is reassigned on every showOptionDialog call
     * together with the adapter set on it.
     */
    public ListView optionList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_patient, container, false);
        // Records a context early from the inflater. onViewCreated sets it again from getContext
        // once the view exists.
        context = inflater.getContext();
        return v;
    }

    @Override
    public void onGalleryClick() {
        // With both permissions granted it opens any app that can return an image. Otherwise it
        // only requests them, and the user has to tap again after granting.
        if (permissionHelper.hasPermissions(context, requiredPermissions)) {
            Intent photoPickerIntent = new Intent();
            photoPickerIntent.setType("image/*");
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(photoPickerIntent, galleryRequestCode);
        } else {
            permissionHelper.requestPermissions(galleryRequestCode, activity, requiredPermissions);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run first: every @BindView field used below, and by the listeners, is null until
        // binding is done.
        ButterKnife.bind(this, view);
        context = getContext();
        // Kept in a field because the permission helper, the scanner, the loader toggles and the
        // error handlers all take this activity.
        activity = getActivity();
        topView.setVisibility(View.GONE);
        healthStatusOptions = ImageSource.getHealthStatusOptions(context);
        flightCountOptions = ImageSource.getConnectingFlightCounts();
        permissionHelper = new PermissionUtils(activity);
        new OpenAllFilesDialog(this);

        // Seeds the shared date string before any picker runs. onDateSet overwrites it with the
        // picked date.
        dateString = ApiClient.getCurrentDate();
        // Fills mobile and email from the stored user object. Any exception, such as missing
        // stored data, is swallowed and leaves both fields empty.
        try {
            UserBO userBO = ApiClient.getObject(UserBO.class, "UserInfo");
            etMobileNo.setText(userBO.data.contact);
            etEmail.setText(userBO.data.email);
        } catch (Exception e) {
        }

        tvName.setText(context.getString(R.string.welcome) + " " + SessionManager.getUserName());

        // Each checkbox, switch and radio button gets its own listener object that holds this
        // fragment. Those listeners read and write the public fields, and for the symptom boxes
        // that is where updateSymptomStatus gets its checked flag.
        cbBreathingDifficulty.setOnCheckedChangeListener(new BreathingDifficultyCheckListener(this));

        cbFever.setOnCheckedChangeListener(new FeverCheckListener(this));

        cbWeakness.setOnCheckedChangeListener(new WeaknessCheckListener(this));

        cbLigthHeadedness.setOnCheckedChangeListener(new LightHeadednessCheckListener(this));

        cbDiarrhea.setOnCheckedChangeListener(new DiarrheaCheckListener(this));

        cbVomiting.setOnCheckedChangeListener(new VomitingCheckListener(this));

        switchPresent.setOnCheckedChangeListener(new PresentAddressSwitchListener(this));
        switchPermanent.setOnCheckedChangeListener(new PermanentAddressSwitchListener(this));
        switchConnectingFlight.setOnCheckedChangeListener(new ConnectingFlightSwitchListener(this));

        rbMale.setOnCheckedChangeListener(new MaleCheckListener(this));
        rbFemale.setOnCheckedChangeListener(new FemaleCheckListener(this));

        rbNoQuestion1.setOnCheckedChangeListener(new QuestionOneNoListener(this));

        rbNoQuestion2.setOnCheckedChangeListener(new QuestionTwoNoListener(this));

        rbPakistani.setOnCheckedChangeListener(new PakistaniCheckListener(this));

        rbForeigner.setOnCheckedChangeListener(new ForeignerCheckListener(this));

        // Built here so that onResume can start its preview and onPause can release it. The decode
        // callback also receives this fragment.
        codeScanner = new CodeScanner(activity, scannerView);
        codeScanner.setDecodeCallback(new ScannerDecodeCallback(this));

        // Only the status panel for the current session language is visible. For the language code
        // "ar" it is the Urdu panel, and for any other code the English one.
        if (SessionManager.getLanguage().equals("ar")) {
            viewStatusEnglish.setVisibility(View.GONE);
            viewStatusUrdu.setVisibility(View.VISIBLE);
        } else {
            viewStatusEnglish.setVisibility(View.VISIBLE);
            viewStatusUrdu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPhotoClick() {
        // Starts image capture without an output location, so the camera returns only a small
        // bitmap in the "data" extra. onActivityResult reads that bitmap.
        if (permissionHelper.hasPermissions(context, requiredPermissions)) {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, cameraRequestCode);
        } else {
            permissionHelper.requestPermissions(cameraRequestCode, activity, requiredPermissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // The document branch ignores uploadTarget and writes only the document slot. If
            // ApiClient.isFileTooLarge reports true, the previous path and file stay as they were.
            if (fileRequestCode == requestCode && intent != null) {
                // picked documents always go to the document slot
                Uri uri = intent.getData();
                String path = ApiClient.getFilePath(context, uri);
                File file = new File(path);
                // An oversized file falls into the empty branch, so nothing is stored and the
                // earlier selection, if any, remains.
                if (ApiClient.isFileTooLarge(file, context)) {
                } else {
                    documentPath = path;
                    documentFile = new File(documentPath);
                }
            } else if (galleryRequestCode == requestCode && intent != null) {
                // A gallery image is resolved to a file path and then, unless too large, stored in
                // the slot chosen by uploadTarget. For example, uploadTarget 1 puts it in
                // documentPath and documentFile.
                String picturePath = ApiClient.getFilePath(context, intent.getData());
                File file = new File(picturePath);
                if (ApiClient.isFileTooLarge(file, context)) {
                } else {
                    if (uploadTarget == 0) {
                        imagePath = picturePath;
                        imageFile = new File(imagePath);
                    } else if (uploadTarget == 1) {
                        documentPath = picturePath;
                        documentFile = new File(documentPath);
                    }
                }
            } else if (cameraRequestCode == requestCode && intent.getExtras() != null) {
                // The camera thumbnail is turned into a Uri and then into a file path through
                // ApiClient, so it can pass the same size check and slot logic as a gallery image.
                Bitmap image = (Bitmap) intent.getExtras().get("data");
                String path = ApiClient.getFilePath(context, ApiClient.getImageUri(context, image));
                File file = new File(path);
                if (ApiClient.isFileTooLarge(file, context)) {
                } else {
                    if (uploadTarget == 0) {
                        imagePath = path;
                        imageFile = new File(imagePath);
                    } else if (uploadTarget == 1) {
                        documentPath = path;
                        documentFile = new File(documentPath);
                    }
                }
            }
            // The display follows uploadTarget, not the request code. With target 0 and a non-null
            // intent, Glide reloads whatever imagePath currently holds, even after a document
            // pick.
            if (intent != null && uploadTarget == 0) {
                Glide
                        .with(context)
                        .load(imagePath)
                        .into(ivImage);
            } else if (uploadTarget == 1) {
                // With target 1 the document file name is shown. Any exception here or above,
                // including a null documentFile, is caught and dropped without a message.
                tvFileUploaded.setText(documentFile.getName());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // CaptureActivity exposes its result through static fields. A completed scan is copied
        // into the form once and the flag is then cleared, so the next resume does not copy it
        // again.
        if (CaptureActivity.scanCompleted) {
            if (CaptureActivity.scanResult != null) {
                etPassport.setText(CaptureActivity.scanResult.documentNumber);
                // Removes every '<' character from the scanned names before filling the full-name
                // field.
                etFullName.setText(CaptureActivity.scanResult.names.replaceAll("<", ""));
                // Only an exact "FEMALE" selects female, and any other value selects male. Both
                // radio buttons are set explicitly, so their check listeners fire for both.
                if (CaptureActivity.scanResult.sex.equals("FEMALE")) {
                    rbFemale.setChecked(true);
                    rbMale.setChecked(false);
                } else {
                    rbMale.setChecked(true);
                    rbFemale.setChecked(false);
                }
            }
            // Cleared even when scanResult is null, so a finished scan without data is consumed as
            // well. The preview is not started on this resume.
            CaptureActivity.scanCompleted = false;
        } else {
            codeScanner.startPreview();
        }
    }

    @Override
    public void onPause() {
        // Releases the scanner before the fragment pauses. onResume restarts the preview unless a
        // completed scan is waiting.
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay,
                  int minute, int second) {
        String hour, min;
        // Pads hour and minute to two digits, so 9 and 5 become "09:05" and 14 and 30 become
        // "14:30". The seconds value is ignored.
        hour = hourOfDay + "";
        min = minute + "";
        if (hourOfDay < 10) {
            hour = "0" + hourOfDay;
        }
        if (minute < 10) {
            min = "0" + minute;
        }
        etArrivalTime.setText(hour + ":" + min);

    }

    @Override
    public void onFilesClick() {
        // Uses a separate storage check rather than the two-permission check. The picked file
        // comes back under fileRequestCode and is always stored as the document.
        if (permissionHelper.checkStoragePermission()) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, fileRequestCode);
        } else {
            permissionHelper.requestPermissions(fileRequestCode, activity, requiredPermissions);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year,
                  int monthOfYear, int dayOfMonth) {
        String day = String.valueOf(dayOfMonth);
        // The picker gives a zero-based month, so 1 is added. Month index 0 with day 7 becomes
        // month "01" and day "07".
        String month = String.valueOf(monthOfYear + 1);
        if (dayOfMonth < 10) {
            day = "0" + dayOfMonth;
        }
        // Tests the shifted month, so index 8 (month 9) is padded to "09" while index 9 (month 10)
        // stays "10".
        if (monthOfYear + 1 < 10) {
            month = "0" + month;
        }
        // Builds year-month-day with dashes and also stores it in the shared dateString.
        dateString = year + "-" + month + "-" + day;
        if (dateFieldIndex == DEPARTURE_DATE_INDEX)
            etDepartureDate.setText(dateString);
        else
            etArrivalDate.setText(dateString);
    }

    /**
     * Loads countries, then opens the country dialog (flag 0) from the response callback. The list
     * is not cleared first, so each successful call appends to whatever countries already holds.
     */
    public final void fetchCountries() {
        ApiClient.hideKeyboard(context);
        // The loader toggle is called with false before the request and with true in both
        // callbacks, so every finished request runs the second call.
        ApiClient.toggleLoader(avi, false, activity);
        Call<DataBO> call = ApiClient.getApiService().getData("countries");
        call.enqueue(new Callback<DataBO>() {
            @Override
            public void onResponse(@NonNull Call<DataBO> call, @NonNull Response<DataBO> response) {
                ApiClient.toggleLoader(avi, true, activity);
                // Only status 200 fills the list. An empty data array opens no dialog, 422 and 401
                // go to the error handler, and other codes are ignored without any message.
                if (response.code() == 200) {
                    DataBO body = response.body();
                    if (body.datum.size() > 0) {
                        for (int i = 0; i < body.datum.size(); i++)
                            countries.add(body.datum.get(i));
                        showOptionDialog(0);
                    }
                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else if (response.code() == 401) {
                    ErrorHandler.handleUnauthorized(context, activity);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DataBO> call, @NonNull Throwable t) {
                // Network or parse failures also run the closing loader toggle before the failure
                // is reported, so a failed request leaves the loader in the same state as a
                // successful one.
                ApiClient.toggleLoader(avi, true, activity);
                ErrorHandler.showFailure(context, t);
            }
        });
    }

    /**
     * Works like fetchCountries but fills districts and opens the district dialog (flag 2). It
     * also appends without clearing.
     */
    public final void fetchDistricts() {
        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);
        Call<DataBO> call = ApiClient.getApiService().getData("districts");
        call.enqueue(new Callback<DataBO>() {
            @Override
            public void onResponse(@NonNull Call<DataBO> call, @NonNull Response<DataBO> response) {
                ApiClient.toggleLoader(avi, true, activity);
                if (response.code() == 200) {
                    DataBO body = response.body();

                    // The dialog opens only when the response carries at least one district.
                    if (body.datum.size() > 0) {
                        for (int i = 0; i < body.datum.size(); i++)
                            districts.add(body.datum.get(i));
                        showOptionDialog(2);
                    }

                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else if (response.code() == 401) {
                    ErrorHandler.handleUnauthorized(context, activity);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DataBO> call, @NonNull Throwable t) {
                ApiClient.toggleLoader(avi, true, activity);
                ErrorHandler.showFailure(context, t);
            }
        });
    }

    public final void fetchTehsils() {
        // Unlike countries and districts, tehsils are cleared before each request, so the dialog
        // lists only the tehsils of the district just queried.
        if (tehsils.size() > 0)
            tehsils.clear();
        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);
        // addressMode 1 queries tehsils for the present-address district. Any other value,
        // including the default 0, uses the permanent-address district.
        Call<DataBO> call = addressMode == 1 ? ApiClient.getApiService().getData("tehsils?district=" + presentDistrictId) : ApiClient.getApiService().getData("tehsils?district=" + permanentDistrictId);
        call.enqueue(new Callback<DataBO>() {
            @Override
            public void onResponse(@NonNull Call<DataBO> call, @NonNull Response<DataBO> response) {
                ApiClient.toggleLoader(avi, true, activity);
                if (response.code() == 200) {
                    DataBO body = response.body();
                    if (body.datum.size() > 0) {
                        for (int i = 0; i < body.datum.size(); i++)
                            tehsils.add(body.datum.get(i));
                        showOptionDialog(3);
                    }

                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else if (response.code() == 401) {
                    ErrorHandler.handleUnauthorized(context, activity);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DataBO> call, @NonNull Throwable t) {
                ApiClient.toggleLoader(avi, true, activity);
                ErrorHandler.showFailure(context, t);
            }
        });
    }

    // optionFlag: 0 country, 1 city, 2 district, 3 tehsil,
    // 4 health status, 5 airport, 6 connecting flight count
    public final void showOptionDialog(int optionFlag) {
        // Every call builds a new dialog and a new adapter over the shared list, and it does not
        // copy the list, so the dialog shows whatever that list holds at this moment.
        dialog = new Dialog(context, R.style.Theme_Dialog3);
        LayoutInflater inflater = getLayoutInflater();
        // Falls back to building an inflater when getLayoutInflater returns null, so the dialog
        // layout can still be inflated.
        if (inflater == null) inflater = onGetLayoutInflater(null);
        View dialogView = inflater.inflate(R.layout.dialog_recyclerview, null);
        dialog.setContentView(dialogView);
        TextView tvHeading = dialog.findViewById(R.id.tv_heading);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        optionList = dialog.findViewById(R.id.listview);
        EditText etSearch = dialog.findViewById(R.id.et_search);
        dialog.findViewById(R.id.topLayer);
        // Enables built-in text filtering on the list. The text watcher below also filters the
        // adapter directly as the user types.
        optionList.setTextFilterEnabled(true);
        btnCancel.setOnClickListener(new CancelSearchClickListener(this, etSearch));
        // The watcher routes each text change to the adapter field that matches optionFlag. That
        // field is assigned further down, before dialog.show, so it exists by the time the user
        // can type.
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (optionFlag == 0)
                    countryAdapter.getFilter().filter(s.toString());
                else if (optionFlag == 1)
                    cityAdapter.getFilter().filter(s.toString());
                else if (optionFlag == 2)
                    districtAdapter.getFilter().filter(s.toString());
                else if (optionFlag == 3)
                    tehsilAdapter.getFilter().filter(s.toString());
                else if (optionFlag == 4)
                    healthStatusAdapter.getFilter().filter(s.toString());
                else if (optionFlag == 5)
                    airportAdapter.getFilter().filter(s.toString());
                else if (optionFlag == 6) {
                    connectingFlightCountAdapter.getFilter().filter(s.toString());
                    // For the flight-count list the search box is hidden after its first text
                    // change, and any later filtering has to come from elsewhere.
                    etSearch.setVisibility(View.GONE);
                }
            }
        });

        // The same country dialog serves the visited country and up to four connecting-flight
        // countries, and only the heading changes with connectingFlightStep. An optionFlag outside
        // 0 to 6 builds a dialog but never shows it.
        if (optionFlag == 0) {
            if (connectingFlightStep == 0) {
                tvHeading.setText(getString(R.string.select_country));
            } else if (connectingFlightStep == 1) {
                tvHeading.setText(getString(R.string.connecting_flight_1));
            } else if (connectingFlightStep == 2) {
                tvHeading.setText(getString(R.string.connecting_flight_2));
            } else if (connectingFlightStep == 3) {
                tvHeading.setText(getString(R.string.connecting_flight_3));
            } else if (connectingFlightStep == 4) {
                tvHeading.setText(getString(R.string.connecting_flight_4));
            }
            // Assigning the field here is what lets the text watcher and the item click listeners
            // reach this adapter.
            countryAdapter = new CountryAdapter(countries);
            optionList.setAdapter(countryAdapter);
            dialog.show();
        } else if (optionFlag == 1) {
            tvHeading.setText(getString(R.string.select_district));
            cityAdapter = new CityAdapter(cities);
            optionList.setAdapter(cityAdapter);
            dialog.show();
        } else if (optionFlag == 2) {
            tvHeading.setText(getString(R.string.select_district));
            districtAdapter = new DistrictAdapter(districts);
            optionList.setAdapter(districtAdapter);
            dialog.show();
        } else if (optionFlag == 3) {
            tvHeading.setText(getString(R.string.select_tehsil));
            tehsilAdapter = new TehsilAdapter(tehsils);
            optionList.setAdapter(tehsilAdapter);
            dialog.show();
        } else if (optionFlag == 4) {
            tvHeading.setText(getString(R.string.select_health_status));
            healthStatusAdapter = new HealthStatusAdapter(healthStatusOptions);
            optionList.setAdapter(healthStatusAdapter);
            dialog.show();
        } else if (optionFlag == 5) {
            tvHeading.setText(getString(R.string.select_airport));
            airportAdapter = new AirportAdapter(airports);
            optionList.setAdapter(airportAdapter);
            dialog.show();
        } else if (optionFlag == 6) {
            tvHeading.setText(getString(R.string.select_connecting_flight_count));
            connectingFlightCountAdapter = new ConnectingFlightCountAdapter(flightCountOptions);
            optionList.setAdapter(connectingFlightCountAdapter);
            dialog.show();
        }
    }

    // more than three checked symptoms marks the patient as symptomatic
    public final void updateSymptomStatus(boolean checked) {
        // The flag comes from the calling check listener: true adds one and false removes one.
        // Starting from three checked boxes, checking a fourth gives 4 and shows the red
        // symptomatic state.
        if (checked)
            symptomCount = symptomCount + 1;
        else
            symptomCount = symptomCount - 1;

        // Exactly one branch runs for any count, because the else branch covers every value below
        // 4. Unchecking one of four boxes gives 3 and goes back to the green asymptomatic state.
        if (symptomCount > 3) {
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red));
            tvStatusUrdu.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red));
            tvStatus.setText(context.getString(R.string.patient_is) + context.getString(R.string.symptomatic));
            tvStatusUrdu.setText(context.getString(R.string.symptomatic_urdu));

        } else if (symptomCount < 4) {
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.round_corner_green));
            tvStatusUrdu.setBackground(context.getResources().getDrawable(R.drawable.round_corner_green));
            tvStatus.setText(context.getString(R.string.asymptomatic_));
            tvStatusUrdu.setText(context.getString(R.string.asymptomatic_urdu));
        }
        // Moves focus to a hidden field after each status change, so focus does not stay on the
        // checkbox that was just toggled.
        etHiddenView.requestFocus();
    }

    /**
     * Serves the country dialog list. allItems and shownItems start as the same list object that
     * was passed in, so the fragment's countries list is used directly, and the filter returned by
     * getFilter works on these two fields.
     */
    public class CountryAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DataBO.Datum> allItems;
        public ArrayList<DataBO.Datum> shownItems;
        public LayoutInflater inflater;


        public CountryAdapter(ArrayList<DataBO.Datum> data) {
            allItems = data;
            shownItems = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return shownItems.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the element, so code that needs the element
            // reads shownItems at that index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, final ViewGroup viewgroup) {
            // A recycled row keeps its holder in the view tag, so the inflate and findViewById
            // work happens only for new rows.
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.mainLayout = view.findViewById(R.id.mParent);
                holder.tvName = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Reads from shownItems, so the rows and their positions follow the current filter
            // result rather than the full list.
            holder.tvName.setText(shownItems.get(position).name);
            // The click listener is replaced on every bind. A recycled row therefore reports its
            // current position in shownItems and not the position it had before.
            holder.mainLayout.setOnClickListener(new CountryItemClickListener(AddPatientFragment.this, position));
            return view;
        }

        @Override
        public Filter getFilter() {
            // Returns a new filter object on each call, built around this adapter. The text
            // watcher calls it once per change.
            return new PatientCountryFilter(this);
        }

        /**
         * Caches the row's label and its clickable parent layout.
         */
        public class ViewHolder {
            public TextView tvName;
            public LinearLayout mainLayout;
        }
    }

    /**
     * Backs the dialog for flag 1. It binds rows the same way as CountryAdapter, but over cities,
     * with CityItemClickListener and PatientCityFilter.
     */
    public class CityAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DataBO.Datum> allItems;
        public ArrayList<DataBO.Datum> shownItems;
        public LayoutInflater inflater;


        public CityAdapter(ArrayList<DataBO.Datum> data) {
            allItems = data;
            shownItems = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return shownItems.size();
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
        public View getView(int position, View view, final ViewGroup viewgroup) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.mainLayout = view.findViewById(R.id.mParent);
                holder.tvName = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tvName.setText(shownItems.get(position).name);
            // The position given to the listener is the row index in shownItems at bind time.
            holder.mainLayout.setOnClickListener(new CityItemClickListener(AddPatientFragment.this, position));
            return view;
        }

        @Override
        public Filter getFilter() {
            return new PatientCityFilter(this);
        }

        public class ViewHolder {
            public TextView tvName;
            public LinearLayout mainLayout;
        }
    }

    /**
     * Backs the district dialog (flag 2). It shares the districts list with fetchDistricts, so
     * items appended there appear here.
     */
    public class DistrictAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DataBO.Datum> allItems;
        public ArrayList<DataBO.Datum> shownItems;
        public LayoutInflater inflater;


        public DistrictAdapter(ArrayList<DataBO.Datum> data) {
            allItems = data;
            shownItems = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return shownItems.size();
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
        public View getView(int position, View view, final ViewGroup viewgroup) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.mainLayout = view.findViewById(R.id.mParent);
                holder.tvName = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tvName.setText(shownItems.get(position).name);
            // Passes the index in the filtered list, so the listener has to resolve it against
            // this adapter's shownItems and not against the full districts list.
            holder.mainLayout.setOnClickListener(new DistrictItemClickListener(AddPatientFragment.this, position));
            return view;
        }

        @Override
        public Filter getFilter() {
            return new PatientDistrictFilter(this);
        }

        public class ViewHolder {
            public TextView tvName;
            public LinearLayout mainLayout;
        }
    }

    /**
     * Backs the tehsil dialog (flag 3) over the tehsils list, which fetchTehsils clears and
     * refills for one district at a time.
     */
    public class TehsilAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DataBO.Datum> allItems;
        public ArrayList<DataBO.Datum> shownItems;
        public LayoutInflater inflater;


        public TehsilAdapter(ArrayList<DataBO.Datum> data) {
            allItems = data;
            shownItems = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return shownItems.size();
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
        public View getView(int position, View view, final ViewGroup viewgroup) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.mainLayout = view.findViewById(R.id.mParent);
                holder.tvName = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tvName.setText(shownItems.get(position).name);
            // The row index reported here matches the tehsils of the district most recently
            // fetched.
            holder.mainLayout.setOnClickListener(new TehsilItemClickListener(AddPatientFragment.this, position));
            return view;
        }

        @Override
        public Filter getFilter() {
            return new PatientTehsilFilter(this);
        }

        public class ViewHolder {
            public TextView tvName;
            public LinearLayout mainLayout;
        }
    }


    /**
     * Backs the health-status dialog (flag 4) over the options that onViewCreated loaded from
     * ImageSource. The rows show the data field, not a name.
     */
    public class HealthStatusAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DropDownDataBO> allItems;
        public ArrayList<DropDownDataBO> shownItems;
        public LayoutInflater inflater;


        public HealthStatusAdapter(ArrayList<DropDownDataBO> data) {
            allItems = data;
            shownItems = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return shownItems.size();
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
        public View getView(int position, View view, final ViewGroup viewgroup) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.mainLayout = view.findViewById(R.id.mParent);
                holder.tvName = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // DropDownDataBO rows show their data text.
            holder.tvName.setText(shownItems.get(position).data);
            holder.mainLayout.setOnClickListener(new HealthStatusItemClickListener(AddPatientFragment.this, position));
            return view;
        }

        @Override
        public Filter getFilter() {
            return new PatientHealthStatusFilter(this);
        }

        public class ViewHolder {
            public TextView tvName;
            public LinearLayout mainLayout;
        }
    }


    /**
     * Backs the connecting-flight-count dialog (flag 6) over the counts loaded in onViewCreated.
     * The search box in that dialog hides itself after its first use.
     */
    public class ConnectingFlightCountAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DropDownDataBO> allItems;
        public ArrayList<DropDownDataBO> shownItems;
        public LayoutInflater inflater;

        public ConnectingFlightCountAdapter(ArrayList<DropDownDataBO> data) {
            allItems = data;
            shownItems = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return shownItems.size();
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
        public View getView(int position, View view, final ViewGroup viewgroup) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.mainLayout = view.findViewById(R.id.mParent);
                holder.tvName = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Shows the count option's data text. The chosen position goes to
            // FlightCountItemClickListener below.
            holder.tvName.setText(shownItems.get(position).data);
            holder.mainLayout.setOnClickListener(new FlightCountItemClickListener(AddPatientFragment.this, position));
            return view;
        }

        @Override
        public Filter getFilter() {
            return new PatientFlightCountFilter(this);
        }

        public class ViewHolder {
            public TextView tvName;
            public LinearLayout mainLayout;
        }
    }

    /**
     * Backs the airport dialog (flag 5) over the airports list. No fetch method in this file fills
     * that list, so the dialog shows whatever other code has put into it.
     */
    public class AirportAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DataBO.Datum> allItems;
        public ArrayList<DataBO.Datum> shownItems;
        public LayoutInflater inflater;


        public AirportAdapter(ArrayList<DataBO.Datum> data) {
            allItems = data;
            shownItems = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return shownItems.size();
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
        public View getView(int position, View view, final ViewGroup viewgroup) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.mainLayout = view.findViewById(R.id.mParent);
                holder.tvName = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tvName.setText(shownItems.get(position).name);
            // Reports the row index in the filtered airport list to AirportItemClickListener.
            holder.mainLayout.setOnClickListener(new AirportItemClickListener(AddPatientFragment.this, position));
            return view;
        }

        @Override
        public Filter getFilter() {
            return new PatientAirportFilter(this);
        }

        public class ViewHolder {
            public TextView tvName;
            public LinearLayout mainLayout;
        }
    }
}
