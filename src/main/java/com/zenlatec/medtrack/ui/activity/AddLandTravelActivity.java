/*
 * Collects a land traveller's registration in three steps (personal details, travel details and a
 * health questionnaire) and submits it as one multipart request. That request either creates a
 * patient record or, in edit mode, updates an existing one. onCreate wires the step buttons, radio
 * buttons, switch and symptom checkboxes to public fields such as nationality, isMale,
 * question1Answer, question2Answer, quarantineAnswer, symptomsList and symptomCount. When the
 * launching intent carries a UserFormDetailBO, onCreate prefills those fields and turns on edit
 * mode. List dialogs, the date and time pickers, and the file and camera results all write back
 * into the same fields, and submitForm reads them into form parts and hands the Retrofit call to
 * SubmitFormCallback.
 */
package com.zenlatec.medtrack.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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

import com.bumptech.glide.Glide;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlatec.medtrack.App;
import com.zenlatec.medtrack.mrzscanner.CaptureActivity;
import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.ui.model.UserBO;
import com.zenlatec.medtrack.ui.model.UserFormDetailBO;
import com.zenlatec.medtrack.utils.OpenAllFilesDialog;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import com.zenlatec.medtrack.helper.PathBuilder;
import com.zenlatec.medtrack.interfaces.ApiService;
import com.zenlatec.medtrack.interfaces.FilePickerListener;
import com.zenlatec.medtrack.session.SessionManager;
import lib.medtrack.app.ui.activity.SubmitFormCallback;
import com.zenlatec.medtrack.ui.dialog.ConsentDialog;
import com.zenlatec.medtrack.ui.dialog.TermsDialog;
import com.zenlatec.medtrack.utils.ErrorHandler;
import com.zenlatec.medtrack.utils.ImageSource;
import com.zenlatec.medtrack.utils.PermissionUtils;
import com.zenlatec.medtrack.common.ApiClient;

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

/**
 * The activity is itself the listener for the file picker, the date and time pickers and the terms
 * and consent dialogs. Every dialog it opens therefore reports straight into the fields that
 * submitForm later reads.
 */
public class AddLandTravelActivity extends AppCompatActivity implements FilePickerListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, TermsDialog.Listener, ConsentDialog.Listener {


    /**
     * Holds the tehsils that loadTehsils fetched for the current districtId. TehsilAdapter wraps
     * this same list, so items loaded before the tehsil dialog opens appear in it.
     */
    public ArrayList<DataBO.Datum> tehsilList = new ArrayList<>();

    /**
     * Taken from the prefilled country. In onCreate, a value of 2 or 3 makes the medical test
     * section visible.
     */
    public int categoryId = 0;
    /**
     * Routes gallery and camera results in onActivityResult: 0 stores the file as the avatar and 1
     * stores it as the covid test. onConsentAnswered resets it to 0.
     */
    public int fileType = 0;

    /**
     * Both request codes differ from the 105 used by onFilesClick, so onActivityResult can tell
     * the three result sources apart by request code alone.
     */
    public int galleryRequestCode = 101;
    public int cameraRequestCode = 103;

    /**
     * Both are set to this activity in onCreate. Adapters, callbacks and click listeners that run
     * later read them instead of the enclosing instance.
     */
    public Context activityContext;
    public Activity activity;
    @BindView(R.id.layout_type)
    public LinearLayout layout_type;
    public Button btn_next_per_info, btn_next_travel_info;
    public TextView tv_foreigner, tv_steps, tvPakistani, tv_header, etDOB, etTehsil;
    public ImageView btn_back_ques, btn_back_travel_info;
    public RadioButton rbNoQuestion2, rbYesQuestion2, rbYesQuestion1, rbFemale, rbMale, rbNoQuestion1;
    public View viewMedicalTest, view_bar_foreigner, view_bar_pakistani, viewCNIC, viewStatusEnglish, viewStatusUrdu;
    public EditText etAccompaniedBy, etCNIC, etEntryPoint, etPassport, etFullName, etFatherName, etAddress, etCity, etArrivalDate, etDepartureDate, etHiddenView, etArrivalTime, etEmail, etMobileNo, etCountryVisited;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    public TextView tvName, tvStatus, tvStatusUrdu, tvFileUploaded;
    public LinearLayout rbForeigner, rbPakistani;
    @BindView(R.id.switchPresent)
    public SwitchMaterial switchPresent;
    public MaterialCheckBox cbBreathingDifficulty, cbFever, cbWeakness, cbLigthHeadedness, cbDiarrhea, cbVomiting;
    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    @BindView(R.id.qrFrame)
    public View qrFrame;
    @BindView(R.id.scannerView)
    public CodeScannerView scannerView;

    public LinearLayout questionnaireLayout, personalInfoLayout, travelInfoLayout;
    /**
     * True for two seconds after the first back press on the personal details step. A second press
     * inside that window leaves the activity, and resetExitFlag clears the flag when the window
     * ends.
     */
    public boolean exitPressedOnce;

    /**
     * Set only when the intent carries form details. submitForm then adds _method PUT and calls
     * updatePatient with "v4/patients/" plus patientId; for example, a patientId of 57 gives
     * "v4/patients/57".
     */
    public boolean isEditMode = false;
    public Integer patientId = 0;
    /**
     * Copied from the boolean intent extra "tehsilCheck" in edit mode, defaulting to false.
     */
    public boolean isTehsilCheck;

    /**
     * dateTarget picks the field that onDateSet fills: 0 is the departure date, 1 is the arrival
     * date, and any other value is the date of birth.
     */
    public int entryPointId, dateTarget;
    /**
     * Starts as ApiClient.getCurrentDate(). onDateSet overwrites it with the year-month-day text
     * it builds.
     */
    public String selectedDate;
    /**
     * These are boxed Booleans that default to true. setGender, setForeigner and the nationality
     * click listeners keep them in step with the radio buttons and nationality.
     */
    public Boolean isMale = true, isPakistani = true;
    /**
     * One array serves the gallery, camera and files requests, and the same array is passed both
     * to check the permissions and to request them.
     */
    public String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public PermissionUtils permissionHelper;
    /**
     * An empty path means no new file was picked. In edit mode, covidTestPath can hold the server
     * value while covidTestFile stays null, and submitForm then sends no covid_test part.
     */
    public File avatarFile, covidTestFile;
    public String avatarPath = "";
    public String covidTestPath = "";
    public CountryAdapter countryAdapter;
    public EntryPointAdapter entryPointAdapter;
    public CityAdapter cityAdapter;
    public TehsilAdapter tehsilAdapter;
    /**
     * The country, entry point and city dialogs show whatever these lists hold when showListDialog
     * builds their adapters.
     */
    public ArrayList<DataBO.Datum> countryList = new ArrayList<>(),
            entryPointList = new ArrayList<>(),
            cityList = new ArrayList<>();

    /**
     * nationality is 1 for Pakistani and 2 for a foreigner. symptomCount is the number of checked
     * symptom boxes, raised and lowered only through updateSymptomStatus.
     */
    public int districtId = 0, countryId = 1, nationality = 1, tehsilId = 1, symptomCount = 0;
    /**
     * The answers are sent as the literal strings "yes" and "no". symptomsList joins symptom keys,
     * each added with a leading comma: checking fever and then weakness gives
     * ",fever_dialog,weakness".
     */
    public String question1Answer = "no", question2Answer = "no", quarantineAnswer = "no", symptomsList = "";

    /**
     * Created in onCreate, released in onPause, and restarted in onResume and when back closes the
     * QR frame.
     */
    public CodeScanner codeScanner;

    /**
     * Shows the fragment under the tag "dialog". The decline branch of submitForm looks up the
     * terms dialog by that same tag, so it can only dismiss a dialog that was shown under it.
     */
    public static void showFragment(FragmentActivity activity, DialogFragment fragment) {

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        fragment.show(ft, "dialog");
    }

    /**
     * type 0 is country, 1 is city, 2 is entry point and 3 is tehsil; any other value builds the
     * dialog but never shows it. A new Dialog is stored in the dialog field on each call so that
     * adapter row clicks can dismiss the current one.
     */
    public final void showListDialog(int type) {
        // custom dialog
        final EditText etSearch;
        dialog = new Dialog(activityContext, R.style.Theme_Dialog3);
        View view = getLayoutInflater().inflate(R.layout.dialog_recyclerview, null);
        dialog.setContentView(view);

        TextView tv_heading = dialog.findViewById(R.id.tv_heading);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        listView = dialog.findViewById(R.id.listview);
        etSearch = dialog.findViewById(R.id.et_search);
        // Turns on the ListView's own text filtering; the search box below drives the adapters'
        // filters directly.
        listView.setTextFilterEnabled(true);


        // Clearing the search text before dismissing fires onTextChanged with an empty query, so
        // the adapter's filter is handed "" on the way out.
        btnCancel.setOnClickListener(v -> {
            etSearch.setText("");
            dialog.dismiss();
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // type is the parameter captured when the dialog was built. The adapter is read
                // from its field at typing time, so it is the adapter created further down in this
                // same call.
                if (type == 0) {
                    countryAdapter.getFilter().filter(s.toString());

                } else if (type == 1) {
                    cityAdapter.getFilter().filter(s.toString());

                } else if (type == 2) {
                    entryPointAdapter.getFilter().filter(s.toString());

                } else if (type == 3) {
                    tehsilAdapter.getFilter().filter(s.toString());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Each branch wraps the activity's shared list in a new adapter, with no copy, and only
        // then shows the dialog. Items already in the list are therefore present on the first
        // draw.
        if (type == 0) {
            tv_heading.setText(getString(R.string.select_country));
            countryAdapter = new CountryAdapter(countryList);
            listView.setAdapter(countryAdapter);
            dialog.show();
        } else if (type == 1) {
            tv_heading.setText(getString(R.string.select_city));
            cityAdapter = new CityAdapter(cityList);
            listView.setAdapter(cityAdapter);
            dialog.show();
        } else if (type == 2) {
            tv_heading.setText(getString(R.string.select_entry_point));
            entryPointAdapter = new EntryPointAdapter(entryPointList);
            listView.setAdapter(entryPointAdapter);
            dialog.show();
        } else if (type == 3) {
            tv_heading.setText(getString(R.string.select_tehsil));
            tehsilAdapter = new TehsilAdapter(tehsilList);
            listView.setAdapter(tehsilAdapter);
            dialog.show();
        }
    }

    public Dialog dialog;
    public ListView listView;

    /**
     * Created when the activity is constructed. It only runs resetExitFlag, which onDestroy
     * removes.
     */
    public Handler handler = new Handler();
    public final Runnable resetExitFlag = new Runnable() {
        @Override
        public void run() {
            exitPressedOnce = false;
        }
    };

    /**
     * Opens a chooser for any file type under request code 105. onActivityResult stores results
     * for that code as the covid test, whatever fileType holds.
     */
    @Override
    public void onFilesClick() {
        if (permissionHelper.checkStoragePermission())
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 105);
        else
            permissionHelper.requestPermissions(105, activity, permissions);
    }

    @Override
    public void onConsentAnswered(Boolean isAgreed) {
        if (isAgreed) {
            // save to shared preferences file
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isAgreed", true);
            editor.commit();
            fileType = 0;
            ImageSource.isProfileImage = true;
            new OpenAllFilesDialog().show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onBackPressed() {
        if (qrFrame.getVisibility() == View.VISIBLE) {
            qrFrame.setVisibility(View.GONE);
            // Restarts the camera preview after the QR frame is closed by back.
            codeScanner.startPreview();
        } else if (questionnaireLayout.getVisibility() == View.VISIBLE) {
            showTravelInfo();

        } else if (travelInfoLayout.getVisibility() == View.VISIBLE) {
            showPersonalInfo();

        } else if (personalInfoLayout.getVisibility() == View.VISIBLE) {
            if (exitPressedOnce) {
                // Hands the press to the back dispatcher's default handling instead of recursing
                // into this override.
                getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            exitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Schedules the flag reset for 2000 ms later. This window is what makes the second
            // press count.
            handler.postDelayed(resetExitFlag, 2000);
        } else
            getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Hides only the travel details layout, because it is called from that step. It also shows the
     * type selector again, which the personal details Next button hides.
     */
    public final void showPersonalInfo() {
        ApiClient.hideKeyboard(activityContext);
        personalInfoLayout.setVisibility(View.VISIBLE);
        travelInfoLayout.setVisibility(View.GONE);
        tv_header.setText("Personal Information");
        layout_type.setVisibility(View.VISIBLE);
        tv_steps.setText("1/3");
    }

    /**
     * Hides only the questionnaire. When coming from the personal details step, the caller must
     * hide personalInfoLayout itself, as the Next button handler does.
     */
    public final void showTravelInfo() {
        ApiClient.hideKeyboard(activityContext);
        travelInfoLayout.setVisibility(View.VISIBLE);
        questionnaireLayout.setVisibility(View.GONE);
        tv_header.setText("Travel Information");
        tv_steps.setText("2/3");
    }

    /**
     * The parameter means female. Checking a button that is already checked fires no listener, and
     * unchecking the other fires its listener with false, which the radio listeners ignore, so the
     * mutual calls stop after one round.
     */
    public final void setGender(boolean female) {
        if (female) {
            rbMale.setChecked(false);
            rbFemale.setChecked(true);
            isMale = false;
        } else {
            rbMale.setChecked(true);
            rbFemale.setChecked(false);
            isMale = true;
        }
    }

    // More than three symptoms marks the traveller as symptomatic
    public final void updateSymptomStatus(boolean status) {
        if (status) {
            symptomCount++;
        } else symptomCount--;
        // The else-if below covers every count of 3 or less, so every call repaints both labels.
        if (symptomCount > 3) {

            tvStatus.setBackground(activityContext.getResources().getDrawable(R.drawable.round_corner_red));
            tvStatusUrdu.setBackground(activityContext.getResources().getDrawable(R.drawable.round_corner_red));
            tvStatus.setText(activityContext.getString(R.string.symptomatic));
            tvStatusUrdu.setText(activityContext.getString(R.string.symptomatic_urdu));
        } else if (symptomCount < 4) {
            tvStatus.setBackground(activityContext.getResources().getDrawable(R.drawable.round_corner_green));
            tvStatusUrdu.setBackground(activityContext.getResources().getDrawable(R.drawable.round_corner_green));
            tvStatus.setText(activityContext.getString(R.string.asymptomatic_));
            tvStatusUrdu.setText(activityContext.getString(R.string.asymptomatic_urdu));

        }
        etHiddenView.requestFocus();
    }

    /**
     * setChecked(true) may fire the switch listener, which stores "yes". The assignment that
     * follows runs afterwards, so quarantineAnswer ends as "no" even though the switch shows on.
     */
    public final void setForeigner() {
        nationality = 2;
        isPakistani = false;
        viewCNIC.setVisibility(View.GONE);
        switchPresent.setChecked(true);
        quarantineAnswer = "no";
    }

    /**
     * The method is static and changes the given activity's views. Unchecking the symptom boxes
     * fires their listeners, which lower symptomCount and remove keys from symptomsList. Checking
     * the "no" answers fires their listeners too. The father name, address, dates, tehsil and
     * contact fields keep their values.
     */
    public static void clearForm(AddLandTravelActivity activity) {
        activity.etEntryPoint.setText("");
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

        activity.tvStatus.setText(activity.activityContext.getString(R.string.asymptomatic_));
        activity.tvStatusUrdu.setText(activity.activityContext.getString(R.string.asymptomatic_urdu));
        activity.ivImage.setImageResource(R.drawable.ic_camera);
        activity.covidTestPath = "";
        activity.avatarPath = "";

    }

    /**
     * Calls toggleLoader with false before the request and with true in both callbacks. The path
     * carries the current district, so districtId 12 requests "tehsils?district=12". Only a 200
     * response fills the list; 422 and 401 are handed to ErrorHandler, and other codes are
     * ignored.
     */
    public final void loadTehsils() {
        // Clearing first stops tehsils of a previously chosen district from mixing with the new
        // results.
        if (tehsilList.size() > 0) tehsilList.clear();
        ApiClient.hideKeyboard(activityContext);
        ApiClient.toggleLoader(avi, false, activity);
        ApiClient.getApiService().getData("tehsils?district=" + districtId).enqueue(new Callback<DataBO>() {
            @Override
            public void onResponse(Call<DataBO> call, Response<DataBO> response) {
                ApiClient.toggleLoader(avi, true, activity);
                if (response.code() == 200) {
                    DataBO dataBO = response.body();
                    // Reads datum without a null check, so a 200 reply is expected to carry the
                    // list even when it is empty.
                    if (dataBO.datum.size() > 0) {
                        // copies every received tehsil into the list
                        for (int i = 0; i < dataBO.datum.size(); i++) {
                            tehsilList.add(dataBO.datum.get(i));
                        }
                    }
                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(activityContext, response.errorBody());

                } else if (response.code() == 401) {
                    ErrorHandler.handleUnauthorized(activityContext, activity);

                }
            }

            @Override
            public void onFailure(Call<DataBO> call, Throwable t) {
                ApiClient.toggleLoader(avi, true, activity);
                ErrorHandler.showFailure(activityContext, t);

            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ApiClient.applyLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_land_travel);

        // Fills every @BindView field from the decor view. Nothing may read switchPresent,
        // ivImage, qrFrame, scannerView, avi or layout_type before this line.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        personalInfoLayout = findViewById(R.id.personalInfoView);
        questionnaireLayout = findViewById(R.id.viewQuestionnaire);
        travelInfoLayout = findViewById(R.id.travelInfoView);

        // Hides the personal layout and type selector here, because showTravelInfo only hides the
        // questionnaire.
        btn_next_per_info.setOnClickListener(view -> {
            personalInfoLayout.setVisibility(View.GONE);
            layout_type.setVisibility(View.GONE);
            showTravelInfo();
        });
        // Goes to the questionnaire step and sets the step label to "3/3".
        btn_next_travel_info.setOnClickListener(view -> {
            ApiClient.hideKeyboard(activityContext);
            travelInfoLayout.setVisibility(View.GONE);
            questionnaireLayout.setVisibility(View.VISIBLE);
            tv_steps.setText("3/3");
        });
        btn_back_ques.setOnClickListener(view -> {
            showTravelInfo();
        });
        btn_back_travel_info.setOnClickListener(view -> {
            showPersonalInfo();
        });

        // The click handlers above read activityContext only when clicked, and by then these
        // fields are set.
        activityContext = this;
        activity = this;

        permissionHelper = new PermissionUtils(this);
        new OpenAllFilesDialog(this);
        selectedDate = ApiClient.getCurrentDate();
        // Any failure loading the stored user, including a missing entry, is swallowed, which
        // leaves the mobile and email fields empty.
        try {
            UserBO userBO = ApiClient.getObject(UserBO.class, "UserInfo");
            etMobileNo.setText(userBO.data.contact);
            etEmail.setText(userBO.data.email);
        } catch (Exception ignored) {
        }

        tvName.setText(activityContext.getString(R.string.welcome) + " " + SessionManager.getUserName());

        // Edit mode starts only when the extras include a non-null "userFormDetailBO".
        if (getIntent().getExtras() != null) {
            UserFormDetailBO userFormDetailBO = (UserFormDetailBO) getIntent().getSerializableExtra("userFormDetailBO");

            if (userFormDetailBO != null) {
                etEntryPoint.setText(userFormDetailBO.data.fltNo);
                etCountryVisited.setText(userFormDetailBO.data.country.name);
                countryId = userFormDetailBO.data.country.id;
                categoryId = userFormDetailBO.data.country.categoryID;

                etCNIC.setText(userFormDetailBO.data.cnic);
                etPassport.setText(userFormDetailBO.data.passport);
                etAddress.setText(userFormDetailBO.data.address);
                // Only district is checked for null; a district that is present is treated as
                // coming with a tehsil.
                if (userFormDetailBO.data.district != null) {
                    etCity.setText(userFormDetailBO.data.district.name);
                    etTehsil.setText(userFormDetailBO.data.tehsil.name);
                    districtId = userFormDetailBO.data.district.id;
                    tehsilId = userFormDetailBO.data.tehsil.id;
                }

                etDepartureDate.setText(userFormDetailBO.data.departureDate);
                etArrivalDate.setText(userFormDetailBO.data.arrivalDate);
                etArrivalTime.setText(userFormDetailBO.data.arrivalTime);
                etFullName.setText(userFormDetailBO.data.name);
                etAccompaniedBy.setText(Objects.toString(userFormDetailBO.data.accompaniedBy, ""));
                etDOB.setText(Objects.toString(userFormDetailBO.data.dob, ""));
                etFatherName.setText(Objects.toString(userFormDetailBO.data.fatherHusbandName, ""));
                etEntryPoint.setText(userFormDetailBO.data.entryPoint.name);
                entryPointId = userFormDetailBO.data.entryPoint.id;
                // Any nationalityId other than 1 takes the foreigner path. That path also turns
                // the quarantine switch on while keeping the answer "no".
                if (userFormDetailBO.data.nationalityId == 1) {
                    nationality = 1;

                    isPakistani = true;
                    viewCNIC.setVisibility(View.VISIBLE);
                } else {
                    setForeigner();
                }

                // Only the exact text "Male" selects male, and any other value selects female.
                if (userFormDetailBO.data.gender.equals("Male")) {
                    setGender(false);
                } else {
                    setGender(true);

                }

                if (userFormDetailBO.data.image != null && !userFormDetailBO.data.image.equals("")) {
                    Glide.with(activityContext).load(userFormDetailBO.data.image).into(ivImage);
                }


                // Category 2 or 3 shows the medical test section. The covid test check below can
                // show it again even for other categories.
                if (categoryId == 2 || categoryId == 3) {
                    viewMedicalTest.setVisibility(View.VISIBLE);
                } else {
                    viewMedicalTest.setVisibility(View.GONE);
                }
                // The stored value is a server reference, not a local file, so covidTestFile stays
                // null and submitForm does not upload it again.
                if (userFormDetailBO.data.covidTest != null && !userFormDetailBO.data.covidTest.equals("")) {
                    tvFileUploaded.setText(activityContext.getString(R.string.covid_test));
                    covidTestPath = userFormDetailBO.data.covidTest;
                    viewMedicalTest.setVisibility(View.VISIBLE);
                }
                // Only the exact text "Asymptomatic" gives the green labels, and every other
                // status gives the red ones.
                if (userFormDetailBO.data.status.equals("Asymptomatic")) {
                    tvStatus.setBackground(activityContext.getResources().getDrawable(R.drawable.round_corner_green));
                    tvStatusUrdu.setBackground(activityContext.getResources().getDrawable(R.drawable.round_corner_green));
                    tvStatus.setText(activityContext.getString(R.string.asymptomatic_));
                    tvStatusUrdu.setText(activityContext.getString(R.string.asymptomatic_urdu));
                } else {
                    tvStatus.setBackground(activityContext.getResources().getDrawable(R.drawable.round_corner_red));
                    tvStatusUrdu.setBackground(activityContext.getResources().getDrawable(R.drawable.round_corner_red));
                    tvStatus.setText(activityContext.getString(R.string.symptomatic));
                    tvStatusUrdu.setText(activityContext.getString(R.string.symptomatic_urdu));
                }

                // Assessments are matched by question id 1, 2 or 3, and any answer other than "no"
                // counts as yes. The checkbox listeners are not registered yet, so setChecked does
                // not count twice and updateSymptomStatus is called directly. For example, an
                // answer of "fever_dialog,weakness" checks two boxes and sets symptomCount to 2.
                if (userFormDetailBO.data.assessments != null &&
                        userFormDetailBO.data.assessments.size() > 0) {

                    for (int i = 0; i < userFormDetailBO.data.assessments.size(); i++) {
                        if (userFormDetailBO.data.assessments.get(i).question.id == 1) {
                            if (userFormDetailBO.data.assessments.get(i).answer.equals("no")) {
                                question1Answer = "no";
                                rbNoQuestion1.setChecked(true);
                            } else {
                                question1Answer = "yes";
                                rbYesQuestion1.setChecked(true);
                            }
                        } else if (userFormDetailBO.data.assessments.get(i).question.id == 2) {
                            if (userFormDetailBO.data.assessments.get(i).answer.equals("no")) {
                                question2Answer = "no";
                                rbNoQuestion2.setChecked(true);
                                rbYesQuestion2.setChecked(false);
                            } else {
                                question2Answer = "yes";
                                rbNoQuestion2.setChecked(false);
                                rbYesQuestion2.setChecked(true);
                            }
                        } else if (userFormDetailBO.data.assessments.get(i).question.id == 3) {

                            symptomsList = userFormDetailBO.data.assessments.get(i).answer;

                            // A null answer becomes an empty string, because the checkbox
                            // listeners and submitForm call methods on symptomsList.
                            if (symptomsList != null) {

                                if (symptomsList.contains("difficulty_breathing")) {
                                    cbBreathingDifficulty.setChecked(true);
                                    updateSymptomStatus(true);

                                }
                                if (symptomsList.contains("fever_dialog")) {
                                    cbFever.setChecked(true);
                                    updateSymptomStatus(true);

                                }
                                if (symptomsList.contains("weakness")) {
                                    cbWeakness.setChecked(true);
                                    updateSymptomStatus(true);

                                }
                                if (symptomsList.contains("lightheadedness")) {
                                    cbLigthHeadedness.setChecked(true);
                                    updateSymptomStatus(true);

                                }
                                if (symptomsList.contains("diarrhea")) {
                                    cbDiarrhea.setChecked(true);
                                    updateSymptomStatus(true);

                                }
                                if (symptomsList.contains("vomiting")) {
                                    cbVomiting.setChecked(true);
                                    updateSymptomStatus(true);

                                }
                            } else symptomsList = "";
                        }
                    }
                }

                // patientId and isEditMode together switch submitForm to the update call.
                patientId = userFormDetailBO.data.id;
                isEditMode = true;
                isTehsilCheck = getIntent().getBooleanExtra("tehsilCheck", false);
                if (userFormDetailBO.data.district != null) {
                    districtId = userFormDetailBO.data.district.id;
                    tehsilId = userFormDetailBO.data.tehsil.id;
                }
                // submitForm calls equals on covidTestPath, so a null from the server is turned
                // into an empty string.
                if (covidTestPath == null) covidTestPath = "";

            }
        }
        // Checking a box appends ",key" if the key is missing, and unchecking removes only the key
        // text, leaving its comma in place. The breathing box removes every occurrence with
        // replace, while the other boxes cut out only the first occurrence.
        cbBreathingDifficulty.setOnCheckedChangeListener((v, b) -> {
            updateSymptomStatus(b);
            if (b) {
                if (!symptomsList.contains("difficulty_breathing")) {
                    symptomsList += ",difficulty_breathing";
                }

            } else {
                if (symptomsList.contains("difficulty_breathing")) {
                    symptomsList = symptomsList.replace("difficulty_breathing", "");
                }
            }
        });
        cbFever.setOnCheckedChangeListener((v, b) -> {
            updateSymptomStatus(b);
            if (b) {
                if (!symptomsList.contains("fever_dialog")) {
                    symptomsList += ",fever_dialog";
                }
            } else if (symptomsList.contains("fever_dialog")) {
                symptomsList = symptomsList.substring(0, symptomsList.indexOf("fever_dialog")) +
                        symptomsList.substring(symptomsList.indexOf("fever_dialog") + "fever_dialog".length());
            }


        });
        cbWeakness.setOnCheckedChangeListener((v, b) -> {
            updateSymptomStatus(b);
            if (b) {
                if (!symptomsList.contains("weakness")) {
                    symptomsList += ",weakness";
                }
            } else if (symptomsList.contains("weakness")) {
                symptomsList = symptomsList.substring(0, symptomsList.indexOf("weakness")) +
                        symptomsList.substring(symptomsList.indexOf("weakness") + "weakness".length());
            }

        });
        cbLigthHeadedness.setOnCheckedChangeListener((v, b) -> {
            updateSymptomStatus(b);
            if (b) {
                if (!symptomsList.contains("lightheadedness")) {
                    symptomsList += ",lightheadedness";
                }
            } else if (symptomsList.contains("lightheadedness")) {
                symptomsList = symptomsList.substring(0, symptomsList.indexOf("lightheadedness")) +
                        symptomsList.substring(symptomsList.indexOf("lightheadedness") + "lightheadedness".length());
            }

        });
        cbDiarrhea.setOnCheckedChangeListener((v, b) -> {
            updateSymptomStatus(b);
            if (b) {
                if (!symptomsList.contains("diarrhea")) {
                    symptomsList += ",diarrhea";
                }
            } else if (symptomsList.contains("diarrhea")) {
                symptomsList = symptomsList.substring(0, symptomsList.indexOf("diarrhea")) +
                        symptomsList.substring(symptomsList.indexOf("diarrhea") + "diarrhea".length());
            }

        });
        cbVomiting.setOnCheckedChangeListener((v, b) -> {
            updateSymptomStatus(b);
            if (b) {
                if (!symptomsList.contains("vomiting")) {
                    symptomsList += ",vomiting";
                }
            } else if (symptomsList.contains("vomiting")) {
                symptomsList = symptomsList.substring(0, symptomsList.indexOf("vomiting")) +
                        symptomsList.substring(symptomsList.indexOf("vomiting") + "vomiting".length());
            }

        });
        // The switch state is stored as "yes" or "no" and sent as is_permanent_address_quarantine.
        switchPresent.setOnCheckedChangeListener((v, b) -> {
            if (b) {
                quarantineAnswer = "yes";
            } else {
                quarantineAnswer = "no";
            }
        });
        // Only a change to checked is acted on. The matching setGender call unchecks the other
        // button, whose false event is ignored.
        rbMale.setOnCheckedChangeListener((v, b) -> {
            if (b) {
                setGender(false);
            }
        });
        rbFemale.setOnCheckedChangeListener((v, b) -> {
            if (b) {
                setGender(true);
            }
        });
        // Relies on the two question 1 buttons being exclusive: losing the "no" check is read as a
        // "yes" answer.
        rbNoQuestion1.setOnCheckedChangeListener((v, b) -> {
            if (b) {
                question1Answer = "no";
                rbNoQuestion1.setChecked(true);
                rbYesQuestion1.setChecked(false);
            } else {
                question1Answer = "yes";
            }
        });
        // A "no" to question 2 disables the travel details Next button and gives it the disabled
        // background, and a "yes" enables it again.
        rbNoQuestion2.setOnCheckedChangeListener((v, b) -> {
            if (b) {
                question2Answer = "no";
                rbNoQuestion2.setChecked(true);
                rbYesQuestion2.setChecked(false);
                btn_next_travel_info.setBackgroundResource(R.drawable.disable_btn_bg);
                btn_next_travel_info.setEnabled(false);
            } else {
                question2Answer = "yes";
                btn_next_travel_info.setEnabled(true);
                btn_next_travel_info.setBackgroundResource(R.drawable.btn_signin_bg);
            }
        });
        // Restores the Pakistani values and the indicator bar. The foreigner click goes through
        // setForeigner, which also sets the quarantine values.
        rbPakistani.setOnClickListener(view -> {
            nationality = 1;
            isPakistani = true;
            view_bar_pakistani.setVisibility(View.VISIBLE);
            view_bar_foreigner.setVisibility(View.GONE);
            viewCNIC.setVisibility(View.VISIBLE);
        });
        rbForeigner.setOnClickListener(view -> {
            setForeigner();
        });

        // The decode callback is not called on the main thread, so hiding the frame is posted with
        // runOnUiThread. The decoded result is not read.
        codeScanner = new CodeScanner(activity, scannerView);
        codeScanner.setDecodeCallback(result -> runOnUiThread(() -> qrFrame.setVisibility(View.GONE)));
        // With language "ar", only the view holding the Urdu status labels is shown; every other
        // language shows the English one.
        if (SessionManager.getLanguage().equals("ar")) {
            viewStatusEnglish.setVisibility(View.GONE);
            viewStatusUrdu.setVisibility(View.VISIBLE);
        } else {
            viewStatusEnglish.setVisibility(View.VISIBLE);
            viewStatusUrdu.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitForm(Boolean isAgreed) {
        if (isAgreed) {
            ApiClient.hideKeyboard(activityContext);
            ApiClient.toggleLoader(avi, false, activity);
            // Every text value becomes a multipart/form-data part keyed by the server field name.
            // Because the parts go into a HashMap, a key written twice keeps only its last value.
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "land"));
            map.put("entry_point_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(entryPointId)));
            map.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), etFullName.getText().toString()));
            map.put("father_husband_name", RequestBody.create(MediaType.parse("multipart/form-data"), etFatherName.getText().toString()));
            map.put("permanent_address", RequestBody.create(MediaType.parse("multipart/form-data"), etAddress.getText().toString()));
            map.put("is_permanent_address_quarantine", RequestBody.create(MediaType.parse("multipart/form-data"), quarantineAnswer));
            map.put("accompanied_by", RequestBody.create(MediaType.parse("multipart/form-data"), etAccompaniedBy.getText().toString()));
            map.put("dob", RequestBody.create(MediaType.parse("multipart/form-data"), etDOB.getText().toString()));
            map.put("departure_date", RequestBody.create(MediaType.parse("multipart/form-data"), etDepartureDate.getText().toString()));
            map.put("arrival_date", RequestBody.create(MediaType.parse("multipart/form-data"), etArrivalDate.getText().toString()));
            map.put("arrival_time", RequestBody.create(MediaType.parse("multipart/form-data"), etArrivalTime.getText().toString()));
            map.put("platform", RequestBody.create(MediaType.parse("multipart/form-data"), "android"));
            map.put("permanent_tehsil_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(tehsilId)));
            map.put("permanent_district_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(districtId)));
            // The chosen district id is sent as city_id as well as permanent_district_id.
            map.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(districtId)));
            // The three assessments are sent with indexes 0 to 2 and question ids 1 to 3, in the
            // order the server reads them.
            map.put("assessments[0][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            map.put("assessments[0][answer]", RequestBody.create(MediaType.parse("multipart/form-data"), question1Answer));
            map.put("assessments[1][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            map.put("assessments[1][answer]", RequestBody.create(MediaType.parse("multipart/form-data"), question2Answer));
            map.put("assessments[2][question_id]", RequestBody.create(MediaType.parse("multipart/form-data"), "3"));
            // Removes one leading comma and stores the result back, so ",fever_dialog,weakness" is
            // sent as "fever_dialog,weakness". A later submit then finds no comma left to strip.
            if (!symptomsList.equals("")) {
                if (symptomsList.startsWith(",")) symptomsList = symptomsList.substring(1);

                map.put("assessments[2][answer]", RequestBody.create(MediaType.parse("multipart/form-data"), symptomsList));
            } else {
                map.put("assessments[2][answer]", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            }
            // Mobile and email are added only when PathBuilder.textEquals reports that their
            // fields are not empty.
            if (!PathBuilder.textEquals(etMobileNo, ""))
                map.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), etMobileNo.getText().toString()));
            if (!PathBuilder.textEquals(etEmail, ""))
                map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), etEmail.getText().toString()));
            // Uses the same threshold as updateSymptomStatus: more than three symptoms is sent as
            // "Symptomatic".
            if (symptomCount > 3)
                map.put("health_status", RequestBody.create(MediaType.parse("multipart/form-data"), "Symptomatic"));
            else
                map.put("health_status", RequestBody.create(MediaType.parse("multipart/form-data"), "Asymptomatic"));
            // CNIC is sent only for nationality 1. Foreigners send the passport and nationality 2
            // without a cnic part.
            if (nationality == 1) {
                map.put("nationality_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                map.put("cnic", RequestBody.create(MediaType.parse("multipart/form-data"), etCNIC.getText().toString()));
                map.put("permanent_address", RequestBody.create(MediaType.parse("multipart/form-data"), etAddress.getText().toString()));

            } else
                map.put("nationality_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));

            map.put("passport", RequestBody.create(MediaType.parse("multipart/form-data"), etPassport.getText().toString()));
            if (isMale)
                map.put("gender", RequestBody.create(MediaType.parse("multipart/form-data"), "Male"));
            else
                map.put("gender", RequestBody.create(MediaType.parse("multipart/form-data"), "Female"));
            // country_id is sent only when a country name is shown; otherwise the default
            // countryId of 1 is left out.
            if (!PathBuilder.textEquals(etCountryVisited, ""))
                map.put("country_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(countryId)));
            // The avatar is attached whenever avatarPath is non-empty. The covid test also needs a
            // local covidTestFile, so a path that only came from the server is skipped.
            ArrayList<MultipartBody.Part> dataFiles = new ArrayList<>();
            if (!avatarPath.equals(""))
                dataFiles.add(MultipartBody.Part.createFormData("avatar", avatarFile.getName(), RequestBody.create(MediaType.parse("*/*"), avatarFile)));
            if (!covidTestPath.equals("") && covidTestFile != null)
                dataFiles.add(MultipartBody.Part.createFormData("covid_test", covidTestFile.getName(), RequestBody.create(MediaType.parse("*/*"), covidTestFile)));
            // The request stays a multipart call in edit mode; the "_method" part carries PUT to
            // the server.
            if (isEditMode) {
                map.put("_method", RequestBody.create(MediaType.parse("multipart/form-data"), "PUT"));
            }

            // The same parts and files go to updatePatient or to addPatient, and
            // SubmitFormCallback, built with this activity, handles the reply.
            ApiService service = ApiClient.getApiService();
            (isEditMode ? service.updatePatient("v4/patients/" + patientId, map, dataFiles) :
                    service.addPatient(map, dataFiles)).enqueue(new SubmitFormCallback(AddLandTravelActivity.this));
        } else {
            // Finds the terms dialog by the tag that showFragment uses and removes it with
            // commitNow, so it is gone before the toast appears. If no fragment has that tag,
            // nothing happens and no toast is shown.
            TermsDialog fragment = (TermsDialog) getSupportFragmentManager().findFragmentByTag("dialog");
            if (fragment != null) {
                fragment.dismiss();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(fragment);
                ft.commitNow();
                Toast.makeText(activityContext, getString(R.string.must_agree_to_terms), Toast.LENGTH_LONG).show();
            }
        }
    }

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
            codeScanner.startPreview();
        }

    }

    @Override
    public void onGalleryClick() {
        if (permissionHelper.hasPermissions(activityContext, permissions)) {
            startActivityForResult(new Intent()
                            .setType("image/*")
                            .setAction(Intent.ACTION_GET_CONTENT),
                    galleryRequestCode);
        } else
            permissionHelper.requestPermissions(galleryRequestCode, activity, permissions);
    }

    @Override
    public void onPhotoClick() {
        if (permissionHelper.hasPermissions(activityContext, permissions)) {
            startActivityForResult(new Intent()
                    .setAction(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequestCode);
        } else
            permissionHelper.requestPermissions(cameraRequestCode, activity, permissions);
    }

    @Override
    public void onTimeSet(TimePickerDialog timePicker, int hour, int minute, int second) {
        String hour1, minute1;
        if (hour < 10) {
            hour1 = PathBuilder.prefix("0", hour);
        } else {
            hour1 = String.valueOf(hour);
        }
        if (minute < 10) {
            minute1 = PathBuilder.prefix("0", minute);
        } else {
            minute1 = String.valueOf(minute);
        }
        etArrivalTime.setText(hour1 + ":" + minute1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (105 == requestCode && data != null) {
                // the file chooser always supplies the covid test document
                String temp = ApiClient.getFilePath(activityContext, data.getData());
                if (!ApiClient.isFileTooLarge(new File(temp), activityContext)) {
                    covidTestPath = temp;
                    covidTestFile = new File(covidTestPath);
                }

            } else if (galleryRequestCode == requestCode && data != null) {
                String temp = ApiClient.getFilePath(activityContext, data.getData());
                if (!ApiClient.isFileTooLarge(new File(temp), activityContext))
                    if (fileType == 0) {
                        avatarPath = temp;
                        avatarFile = new File(avatarPath);
                    } else if (fileType == 1) {
                        covidTestPath = temp;
                        covidTestFile = new File(covidTestPath);
                    }
            } else if (cameraRequestCode == requestCode && data.getExtras() != null) {
                // The thumbnail bitmap is turned into a Uri and then into a file path, so it is
                // stored and uploaded like a gallery file.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                String images = ApiClient.getFilePath(activityContext, ApiClient.getImageUri(activityContext, bitmap));
                if (!ApiClient.isFileTooLarge(new File(images), activityContext))
                    if (fileType == 0) {
                        avatarPath = images;
                        avatarFile = new File(avatarPath);
                    } else if (fileType == 1) {
                        covidTestPath = images;
                        covidTestFile = new File(covidTestPath);
                    }
            }
            // Request code 105 always counts as a covid test here, so only gallery and camera
            // results with fileType 0 refresh the avatar preview.
            if (data != null && fileType == 0 && requestCode != 105) {
                Glide.with(activityContext).load(avatarPath).into(ivImage);
            } else if (data != null && (fileType == 1 || requestCode == 105)) {

                tvFileUploaded.setText(covidTestFile.getName());
                tvFileUploaded.setTextColor(getResources().getColor(R.color.labelColor));
            }
        } catch (Exception e) {
            Log.e("Exception e", String.valueOf(e));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Remove the pending exit-flag reset
        if (handler != null) {
            handler.removeCallbacks(resetExitFlag);
        }

    }


    @Override
    public void onPause() {
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    public void onDateSet(DatePickerDialog datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        String dateDay = String.valueOf(selectedDay);
        String dateMonth = String.valueOf(selectedMonth + 1);
        String dateYear = String.valueOf(selectedYear);

        if (selectedDay < 10) {
            dateDay = PathBuilder.prefix("0", selectedDay);
        }
        if (selectedMonth + 1 < 10) {
            dateMonth = PathBuilder.prefixText("0", dateMonth);
        }
        selectedDate = dateYear + "-" + dateMonth + "-" + dateDay;
        // dateTarget must be set before the picker opens, because it alone decides which field
        // gets the text.
        if (dateTarget == 0)
            etDepartureDate.setText(selectedDate);
        else if (dateTarget == 1)
            etArrivalDate.setText(selectedDate);
        else
            etDOB.setText(selectedDate);
    }

    /*********************************
     * Search EditText Adapters
     *****************************/
    public class CountryAdapter extends BaseAdapter implements Filterable {

        /**
         * Rows are inflated through activityContext, which is set in onCreate before any list
         * dialog can open.
         */
        public LayoutInflater inflater;
        /**
         * Both names start as the same list object. getCount, getView and row clicks all read
         * filteredData, which the adapter's filter can replace.
         */
        public ArrayList<DataBO.Datum> filteredData, data;

        /**
         * Stores the activity's list by reference without copying it, so later changes to that
         * list show through on the next redraw.
         */
        public CountryAdapter(ArrayList<DataBO.Datum> data) {
            this.data = filteredData = data;
            this.inflater = LayoutInflater.from(activityContext);
        }

        @Override
        public int getCount() {
            return filteredData.size();
        }

        @Override
        public Filter getFilter() {
            // Returns a new CountryFilter bound to this adapter on every call. showListDialog
            // passes it each change of the search text.
            return new CountryFilter(this);
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the Datum; rows read filteredData directly
            // instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses recycled rows through the ViewHolder stored in the view's tag and inflates only
         * when no view is given.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.parentLayout = view.findViewById(R.id.mParent);
                holder.nameView = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.nameView.setText(filteredData.get(i).name);
            // The listener reads filteredData at click time. It writes the country name and id
            // into the activity and dismisses the dialog that showListDialog created.
            holder.parentLayout.setOnClickListener(v -> {
                etCountryVisited.setText(filteredData.get(i).name);
                countryId = filteredData.get(i).id;
                dialog.dismiss();
            });
            return view;
        }

        /**
         * Caches the row's click target and name label so recycled rows skip findViewById.
         */
        public class ViewHolder {
            public LinearLayout parentLayout;
            public TextView nameView;
        }

    }

    public class CityAdapter extends BaseAdapter implements Filterable {

        /**
         * Uses the same inflater and list aliasing as CountryAdapter. Here the list is cityList.
         */
        public LayoutInflater inflater;
        public ArrayList<DataBO.Datum> filteredData, data;

        /**
         * Keeps a reference to cityList rather than a copy, so later changes to that list show up.
         */
        public CityAdapter(ArrayList<DataBO.Datum> data) {
            this.data = filteredData = data;
            this.inflater = LayoutInflater.from(activityContext);
        }

        @Override
        public int getCount() {
            return filteredData.size();
        }

        @Override
        public Filter getFilter() {
            // Each call returns a new CityFilter bound to this adapter.
            return new CityFilter(this);
        }

        @Override
        public Object getItem(int i) {
            // getItem returns the position itself, and row clicks read filteredData instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recycles rows through the ViewHolder tag, as CountryAdapter does.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.parentLayout = view.findViewById(R.id.mParent);
                holder.nameView = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.nameView.setText(filteredData.get(i).name);
            // A new city clears the tehsil text and sets tehsilId to 0, so no tehsil from the
            // previous district stays selected. Tehsils are requested only for Pakistani
            // travellers, and the dialog closes right after the request is queued, without waiting
            // for the reply.
            holder.parentLayout.setOnClickListener(v -> {
                etCity.setText(filteredData.get(i).name);
                etTehsil.setText("");
                districtId = filteredData.get(i).id;
                tehsilId = 0;
                if (isPakistani)
                    loadTehsils();
                dialog.dismiss();
            });
            return view;
        }

        /**
         * Holds the row's click target and name label for reuse.
         */
        public class ViewHolder {
            public LinearLayout parentLayout;
            public TextView nameView;
        }

    }

    public class TehsilAdapter extends BaseAdapter implements Filterable {

        /**
         * Shares its list with loadTehsils, which fills tehsilList in place.
         */
        public LayoutInflater inflater;
        public ArrayList<DataBO.Datum> filteredData, data;

        /**
         * Keeps a reference to tehsilList, not a copy, so tehsils that load after this adapter is
         * built still show up on the next redraw.
         */
        public TehsilAdapter(ArrayList<DataBO.Datum> data) {
            this.data = filteredData = data;
            this.inflater = LayoutInflater.from(activityContext);
        }

        @Override
        public int getCount() {
            return filteredData.size();
        }

        @Override
        public Filter getFilter() {
            // Each call returns a new TehsilFilter bound to this adapter.
            return new TehsilFilter(this);
        }

        @Override
        public Object getItem(int i) {
            // getItem returns the position itself, and row clicks read filteredData.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recycles rows through the ViewHolder tag, as the other adapters do.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.parentLayout = view.findViewById(R.id.mParent);
                holder.nameView = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.nameView.setText(filteredData.get(i).name);
            // Records the chosen tehsil's name and id, which submitForm sends as
            // permanent_tehsil_id.
            holder.parentLayout.setOnClickListener(v -> {
                etTehsil.setText(filteredData.get(i).name);
                tehsilId = filteredData.get(i).id;
                dialog.dismiss();
            });
            return view;
        }

        /**
         * Holds the row's click target and name label for reuse.
         */
        public class ViewHolder {
            public LinearLayout parentLayout;
            public TextView nameView;
        }

    }

    public class EntryPointAdapter extends BaseAdapter implements Filterable {

        /**
         * Uses the same layout, list aliasing and recycling as the other adapters. Here the list
         * is entryPointList.
         */
        public LayoutInflater inflater;
        public ArrayList<DataBO.Datum> filteredData, data;

        /**
         * Keeps a reference to entryPointList rather than a copy.
         */
        public EntryPointAdapter(ArrayList<DataBO.Datum> data) {
            this.data = filteredData = data;
            this.inflater = LayoutInflater.from(activityContext);
        }

        @Override
        public int getCount() {
            return filteredData.size();
        }

        @Override
        public Filter getFilter() {
            // Each call returns a new EntryPointFilter bound to this adapter.
            return new EntryPointFilter(this);
        }

        @Override
        public Object getItem(int i) {
            // getItem returns the position itself, and row clicks read filteredData.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recycles rows through the ViewHolder tag.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.parentLayout = view.findViewById(R.id.mParent);
                holder.nameView = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.nameView.setText(filteredData.get(i).name);
            // Stores the chosen entry point's id, which submitForm sends as entry_point_id, and
            // closes the dialog.
            holder.parentLayout.setOnClickListener(v -> {
                etEntryPoint.setText(filteredData.get(i).name);
                entryPointId = filteredData.get(i).id;
                dialog.dismiss();
            });
            return view;
        }

        /**
         * Holds the row's click target and name label for reuse.
         */
        public class ViewHolder {
            public LinearLayout parentLayout;
            public TextView nameView;
        }

    }

}
