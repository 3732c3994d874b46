/*
 * Records a medical test for the patient whose id comes from the launching intent. The radio
 * buttons swap between a sample-collection panel and a result panel. Each pick list works the same
 * way: a fetch method loads API rows into a shared list, showSelectionDialog opens a searchable
 * dialog over a new adapter on that list, and a row click stores the row's id and label. Picking a
 * district starts a tehsil fetch for it, and districtType and tehsilsType record which panel the
 * pick fills. Dates arrive through onDateSet and go to the field that dateTarget selects.
 */
package com.zenlatec.medtrack.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.ui.model.DataBO;
import com.zenlatec.medtrack.ui.model.DropDownDataBO;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.utils.ErrorHandler;
import com.wang.avi.AVLoadingIndicatorView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity receives date picks itself; onDateSet formats each pick and fills one of the two
 * date fields.
 */
public class AddMedicalTestActivity extends AppCompatActivity

        implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.etMedicalTest)
    public EditText etMedicalTest;
    @BindView(R.id.etCollectionDate)
    public EditText etCollectionDate;
    @BindView(R.id.etDistrict)
    public EditText etDistrict;
    @BindView(R.id.etPlace)
    public EditText etPlace;
    @BindView(R.id.etResultDistrict)
    public EditText etResultDistrict;
    @BindView(R.id.etResultTehsil)
    public EditText etResultTehsil;
    @BindView(R.id.etResultPlace)
    public EditText etResultPlace;
    @BindView(R.id.etSampleTest)
    public EditText etSampleTest;
    @BindView(R.id.etTestResult)
    public EditText etTestResult;
    @BindView(R.id.etResultDate)
    public EditText etResultDate;
    @BindView(R.id.etTehsil)
    public EditText etTehsil;
    @BindView(R.id.rbSample)
    public RadioButton rbSample;
    @BindView(R.id.rbResult)
    public RadioButton rbResult;
    @BindView(R.id.viewSample)
    public View viewSample;
    @BindView(R.id.viewResult)
    public View viewResult;
    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    /**
     * Both this field and activity hold this activity and are set in onCreate; the inner adapters
     * and callbacks use them for inflating views, reading strings and making loader and error
     * calls.
     */
    public Context context;
    public Activity activity;
    /**
     * Every selection dialog uses this one field: showSelectionDialog replaces it on each call,
     * and each adapter's row click dismisses whatever dialog it holds at that moment.
     */
    public Dialog dialog;
    /**
     * Points at the list view inside the most recently built dialog.
     */
    public ListView listview;
    /**
     * True shows the sample panel and false shows the result panel; each radio listener sets it
     * before calling toggleSampleResultView.
     */
    public Boolean showSample = true;
    /**
     * Read from the "patientID" intent extra and 0 when that extra is absent; it is appended to
     * the path of the sample-list request.
     */
    public int patientId;
    /**
     * A value of 0 sends the next onDateSet to the collection date field; any other value sends it
     * to the result date field.
     */
    public int dateTarget = 0;
    /**
     * Starts as ApiClient.getCurrentDate() and is replaced by onDateSet with a yyyy-MM-dd string.
     */
    public String selectedDate;
    /**
     * Backing lists for the pick dialogs: the fetch methods append to them, and each new adapter
     * keeps a reference to the same list object.
     */
    public ArrayList<DataBO.Datum> medicalTests = new ArrayList<>(), districts = new ArrayList<>(),
            tehsils = new ArrayList<>(),
            samples = new ArrayList<>();
    /**
     * The result options are built locally in onCreate, not fetched from the API.
     */
    public ArrayList<DropDownDataBO> testResultsList = new ArrayList<>();
    /**
     * Each adapter is rebuilt whenever its dialog opens, and the search box reads these fields
     * when text changes, so a search works on the adapter of the latest dialog of that type.
     */
    public MedicalTestAdapter medicalTestAdapter;
    public DistrictAdapter districtAdapter;
    public TehsilAdapter tehsilAdapter;
    public SampleAdapter sampleAdapter;
    public ResultOptionAdapter testResultsAdapter;
    public int selectedTest, selectedTehsil, selectedDistrict, selectedSample, selectedTestResults, selectedResultTehsil, selectedResultDistrict; // selected item ids
    public int tehsilsType, districtType;//used for fetching tehsils on the basis of district select, 1 denotes collection, and rest is for results

    // type: 0 medical tests, 1 districts, 3 tehsils, 4 samples, 5 test results
    public final void showSelectionDialog(final int type) {
        // Builds a new dialog from dialog_recyclerview on every call, wires the cancel button and
        // the search box, then binds the adapter for the given type. A type outside 0, 1, 3, 4 and
        // 5 still builds the dialog and listeners but never shows the dialog.
        dialog = new Dialog(context, R.style.Theme_Dialog3);
        View mView = getLayoutInflater().inflate(R.layout.dialog_recyclerview, null);
        dialog.setContentView(mView);
        TextView tv_heading = dialog.findViewById(R.id.tv_heading);
        Button btn_dialog = dialog.findViewById(R.id.btnCancel);
        listview = dialog.findViewById(R.id.listview);
        EditText et_search = dialog.findViewById(R.id.et_search);
        dialog.findViewById(R.id.topLayer);

        listview.setTextFilterEnabled(true);
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Hides any keyboard the search box opened, using the search field's window token.
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        // On every keystroke a new filter is built around the adapter field for this dialog's
        // type, and it runs on the whole text typed so far.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Filter filter = null;
                if (type == 0)
                    filter = new MedicalTestFilter(medicalTestAdapter);
                else if (type == 1)
                    filter = new DistrictFilter(districtAdapter);
                else if (type == 3)
                    filter = new MedicalTestTehsilFilter(tehsilAdapter);
                else if (type == 4)
                    filter = new TestTypeFilter(sampleAdapter);
                else if (type == 5)
                    filter = new TestResultFilter(testResultsAdapter);
                else
                    return;
                // Only the five known types reach this line, so filter is non-null here.
                filter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each branch passes the shared backing list itself to the new adapter, so a fresh dialog
        // starts out showing every row fetched so far.
        if (type == 0) {
            tv_heading.setText(getString(R.string.select_medical_test));
            medicalTestAdapter = new MedicalTestAdapter(medicalTests);
            listview.setAdapter(medicalTestAdapter);
            dialog.show();
        } else if (type == 1) {
            tv_heading.setText(getString(R.string.select_district));
            districtAdapter = new DistrictAdapter(districts);
            listview.setAdapter(districtAdapter);
            dialog.show();
        } else if (type == 3) {
            tv_heading.setText(getString(R.string.select_tehsil));
            tehsilAdapter = new TehsilAdapter(tehsils);
            listview.setAdapter(tehsilAdapter);
            dialog.show();
        } else if (type == 4) {
            tv_heading.setText(getString(R.string.select_sample));
            sampleAdapter = new SampleAdapter(samples);
            listview.setAdapter(sampleAdapter);
            dialog.show();
        } else if (type == 5) {
            tv_heading.setText(getString(R.string.select_test_result));
            testResultsAdapter = new ResultOptionAdapter(testResultsList);
            listview.setAdapter(testResultsAdapter);
            dialog.show();
        }
    }

    /**
     * Binds the views, seeds the date and the result options, wires the two radio buttons and
     * reads the patient id; no data is fetched here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add_medical_test);
        ButterKnife.bind(this);
        activity = this;
        context = this;
        selectedDate = ApiClient.getCurrentDate();
        ArrayList<DropDownDataBO> list = new ArrayList<>();
        // Id 1 carries the R.string.positive label and id 2 carries R.string.negative; a tap on
        // one of them copies its id into selectedTestResults.
        list.add(new DropDownDataBO(1, context.getString(R.string.positive)));
        list.add(new DropDownDataBO(2, context.getString(R.string.negative)));
        testResultsList = list;
        // Each radio listener acts only when its button becomes checked, so when checking one
        // button unchecks the other, the panel switch happens once rather than twice.
        rbSample.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showSample = true;
                    toggleSampleResultView();
                }


            }
        });
        rbResult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showSample = false;
                    toggleSampleResultView();

                }


            }
        });

        // The extras are optional; without them patientId stays 0.
        if (getIntent().getExtras() != null) {
            patientId = getIntent().getIntExtra("patientID", 0);
            String contact = getIntent().getStringExtra("contact");
        }

    }

    /**
     * Hides one panel and shows the other, sliding the newly shown panel in from the left for
     * samples or from the right for results.
     */
    public final void toggleSampleResultView() {
        if (showSample) {
            viewSample.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left));
            viewSample.setVisibility(View.VISIBLE);
            viewResult.setVisibility(View.GONE);
        } else {
            viewResult.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right));
            viewSample.setVisibility(View.GONE);
            viewResult.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests the "districts" data and, once rows arrive, opens the district dialog (type 1).
     */
    public final void fetchDistricts() {
        ApiClient.hideKeyboard(context);
        // The loader is toggled with false here and with true in both callbacks, so every outcome
        // of the call reverses this first toggle.
        ApiClient.toggleLoader(avi, false, activity);
        Call<DataBO> call = ApiClient.getApiService().getData("districts");
        call.enqueue(new Callback<DataBO>() {
            @Override
            public void onResponse(Call<DataBO> call, Response<DataBO> response) {
                // Runs first on every response, so the loader is reversed whatever the status code
                // is.
                ApiClient.toggleLoader(avi, true, activity);
                // Only a 200 response fills the list. A 422 shows validation errors from the error
                // body, a 401 goes to the unauthorized handler, and any other code only reverses
                // the loader.
                if (response.code() == 200) {
                    DataBO dataBO = response.body();
                    // Rows are appended to districts before the dialog opens over that list; an
                    // empty response opens no dialog.
                    if (dataBO.datum.size() > 0) {
                        for (int i = 0; i < dataBO.datum.size(); i++) {
                            districts.add(dataBO.datum.get(i));
                        }
                        showSelectionDialog(1);
                    }
                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else if (response.code() == 401) {
                    ErrorHandler.handleUnauthorized(context, activity);
                }
            }

            @Override
            public void onFailure(Call<DataBO> call, Throwable t) {
                // On a network or parsing failure, reverses the loader toggle and reports the
                // throwable.
                ApiClient.toggleLoader(avi, true, activity);
                ErrorHandler.showFailure(context, t);
            }
        });
    }

    public final void fetchMedicalTests(final int type) {//@type 1 for medical tests, rest for collection samples
        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);
        // Chooses the endpoint: type 1 asks for medical-test-types, and any other value asks for
        // medical-tests-index with patientId appended (for example, patientId 7 gives
        // medical-tests-index/7).
        Call<DataBO> call;
        if (type == 1)
            call = ApiClient.getApiService().getData("medical-test-types");
        else
            call = ApiClient.getApiService().getData("medical-tests-index/" + patientId);
        call.enqueue(new Callback<DataBO>() {
            @Override
            public void onResponse(Call<DataBO> call, Response<DataBO> response) {
                ApiClient.toggleLoader(avi, true, activity);
                if (response.code() == 200) {
                    DataBO dataBO = response.body();
                    // The captured type decides both the destination list and the dialog: 1 fills
                    // medicalTests and opens dialog 0, and any other value fills samples and opens
                    // dialog 4.
                    if (type == 1) {
                        if (dataBO.datum.size() > 0) {
                            for (int i = 0; i < dataBO.datum.size(); i++) {
                                medicalTests.add(dataBO.datum.get(i));
                            }
                            showSelectionDialog(0);
                        }
                    } else {
                        if (dataBO.datum.size() > 0) {
                            for (int i = 0; i < dataBO.datum.size(); i++) {
                                samples.add(dataBO.datum.get(i));
                            }
                            showSelectionDialog(4);
                        }
                    }
                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else if (response.code() == 401) {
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
     * Clears the previous tehsils first, because the tehsil dialog binds this same list; without
     * the clear, tehsils from an earlier district would stay in it.
     */
    public final void fetchTehsils() {
        if (tehsils.size() > 0)
            tehsils.clear();
        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);
        Call<DataBO> call;
        // A districtType of 1 queries with the collection district id, and any other value uses
        // the result district id, sent as the district query parameter (for example, id 12 gives
        // tehsils?district=12).
        if (districtType == 1)
            call = ApiClient.getApiService().getData("tehsils?district=" + selectedDistrict);
        else
            call = ApiClient.getApiService().getData("tehsils?district=" + selectedResultDistrict);
        call.enqueue(new Callback<DataBO>() {
            @Override
            public void onResponse(Call<DataBO> call, Response<DataBO> response) {
                ApiClient.toggleLoader(avi, true, activity);
                if (response.code() == 200) {
                    DataBO dataBO = response.body();
                    if (dataBO.datum.size() > 0) {
                        for (int i = 0; i < dataBO.datum.size(); i++) {
                            tehsils.add(dataBO.datum.get(i));
                        }
                        // Opens the tehsil dialog; its row clicks read tehsilsType, which was
                        // copied from districtType just before this fetch, to decide which panel
                        // to fill.
                        showSelectionDialog(3);
                    }
                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(context, response.errorBody());
                } else if (response.code() == 401) {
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
     * The context returned by ApiClient.applyLocale becomes this activity's base context, so every
     * resource lookup in the activity goes through it.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ApiClient.applyLocale(context));
    }

    /**
     * The month arrives zero-based, so 1 is added, and the day and month are padded to two digits.
     * For example, dayOfMonth 5 and monthOfYear 2 become "05" and "03".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String dateResult = String.valueOf(dayOfMonth), monthResult = String.valueOf(monthOfYear + 1);
        if (dayOfMonth < 10) {
            dateResult = "0" + dayOfMonth;
        }
        if (monthOfYear + 1 < 10) {
            monthResult = "0" + monthResult;
        }
        // Kept in yyyy-MM-dd, which matches the input pattern passed to ApiClient.formatDate
        // below; the field itself shows the date as dd-MM-yyyy.
        selectedDate = year + "-" + monthResult + "-" + dateResult;
        if (dateTarget == 0)
            etCollectionDate.setText(ApiClient.formatDate(selectedDate, "yyyy-MM-dd", "dd-MM-yyyy"));
        else
            etResultDate.setText(ApiClient.formatDate(selectedDate, "yyyy-MM-dd", "dd-MM-yyyy"));
    }

    /**
     * Lists the fixed result options; unlike the other adapters, it holds DropDownDataBO items and
     * shows their data text.
     */
    public class ResultOptionAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DropDownDataBO> filteredItems;
        public ArrayList<DropDownDataBO> allItems;
        public LayoutInflater inflater;

        /**
         * Both references start on the same list object, so getCount reflects the full list until
         * filteredItems is reassigned.
         */
        public ResultOptionAdapter(ArrayList<DropDownDataBO> datamodel) {
            this.allItems = datamodel;
            this.filteredItems = datamodel;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Filter getFilter() {
            return new TestResultFilter(this);
        }

        /**
         * Returns the position, not the row object; the rows are read directly from filteredItems
         * by index.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses row views through the ViewHolder stored in the tag, but sets the text and the
         * click listener again on every call so that a reused row reflects its new position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_single_option, null);
                viewHolder = new ViewHolder();
                viewHolder.mParent = convertView.findViewById(R.id.mParent);
                viewHolder.tvNames = convertView.findViewById(R.id.tvNames);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvNames.setText(filteredItems.get(position).data);
            viewHolder.mParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads filteredItems at click time, so while a search is active the id stored
                    // is that of the row shown at this position.
                    selectedTestResults = filteredItems.get(position).id;
                    etTestResult.setText(filteredItems.get(position).data);

                    // Dismisses the shared dialog field, which at this point holds the dialog
                    // containing this list.
                    dialog.dismiss();
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }
    }

    /**
     * Lists the sample choices; each row shows its testType name, and a click stores the row id in
     * selectedSample.
     */
    public class SampleAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DataBO.Datum> filteredItems;
        public ArrayList<DataBO.Datum> allItems;
        public LayoutInflater inflater;

        public SampleAdapter(ArrayList<DataBO.Datum> datamodel) {
            this.allItems = datamodel;
            this.filteredItems = datamodel;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Filter getFilter() {
            return new TestTypeFilter(this);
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
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_single_option, null);
                viewHolder = new ViewHolder();
                viewHolder.mParent = convertView.findViewById(R.id.mParent);
                viewHolder.tvNames = convertView.findViewById(R.id.tvNames);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvNames.setText(filteredItems.get(position).testType.name);
            viewHolder.mParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedSample = filteredItems.get(position).id;
                    etSampleTest.setText(filteredItems.get(position).testType.name);

                    dialog.dismiss();
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }
    }

    /**
     * Lists tehsil choices for either panel; tehsilsType decides at click time whether the pick
     * fills the collection tehsil or the result tehsil.
     */
    public class TehsilAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DataBO.Datum> filteredItems;
        public ArrayList<DataBO.Datum> allItems;
        public LayoutInflater inflater;

        public TehsilAdapter(ArrayList<DataBO.Datum> data) {
            this.allItems = data;
            this.filteredItems = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Filter getFilter() {
            return new MedicalTestTehsilFilter(this);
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
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_single_option, null);
                viewHolder = new ViewHolder();
                viewHolder.mParent = convertView.findViewById(R.id.mParent);
                viewHolder.tvNames = convertView.findViewById(R.id.tvNames);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvNames.setText(filteredItems.get(position).name);
            viewHolder.mParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tehsilsType is copied from districtType when a district is picked (for
                    // example, 1 after a collection-district pick), so the tehsil goes to the same
                    // panel as its district.
                    if (tehsilsType == 1) {
                        selectedTehsil = filteredItems.get(position).id;
                        etTehsil.setText(filteredItems.get(position).name);
                    } else {
                        selectedResultTehsil = filteredItems.get(position).id;
                        etResultTehsil.setText(filteredItems.get(position).name);
                    }
                    dialog.dismiss();
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }
    }

    /**
     * Lists the medical test types; the datamodel and filtereddatamodel fields are read and
     * written directly by MedicalTestFilter.
     */
    public class MedicalTestAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DataBO.Datum> filtereddatamodel;
        public ArrayList<DataBO.Datum> datamodel;
        public LayoutInflater inflater;

        public MedicalTestAdapter(ArrayList<DataBO.Datum> datamodel) {
            this.datamodel = datamodel;
            this.filtereddatamodel = datamodel;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filtereddatamodel.size();
        }

        @Override
        public Filter getFilter() {
            return new MedicalTestFilter(this);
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
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_single_option, null);
                viewHolder = new ViewHolder();
                viewHolder.mParent = convertView.findViewById(R.id.mParent);
                viewHolder.tvNames = convertView.findViewById(R.id.tvNames);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvNames.setText(filtereddatamodel.get(position).name);
            viewHolder.mParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedTest = filtereddatamodel.get(position).id;
                    etMedicalTest.setText(filtereddatamodel.get(position).name);
                    dialog.dismiss();
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }
    }

    /**
     * Lists district choices for either panel; picking one also starts the tehsil fetch for that
     * district.
     */
    public class DistrictAdapter extends BaseAdapter implements Filterable {
        public ArrayList<DataBO.Datum> filtereddatamodel;
        public ArrayList<DataBO.Datum> datamodel;
        public LayoutInflater inflater;

        public DistrictAdapter(ArrayList<DataBO.Datum> data) {
            this.datamodel = data;
            this.filtereddatamodel = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return filtereddatamodel.size();
        }

        @Override
        public Filter getFilter() {
            return new DistrictFilter(this);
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
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_single_option, null);
                viewHolder = new ViewHolder();
                viewHolder.mParent = convertView.findViewById(R.id.mParent);
                viewHolder.tvNames = convertView.findViewById(R.id.tvNames);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvNames.setText(filtereddatamodel.get(position).name);
            viewHolder.mParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // districtType is read at click time to route the pick: 1 records a collection
                    // district, and any other value records a result district.
                    if (districtType == 1) {
                        selectedDistrict = filtereddatamodel.get(position).id;
                        etDistrict.setText(filtereddatamodel.get(position).name);
                    } else {
                        selectedResultDistrict = filtereddatamodel.get(position).id;
                        etResultDistrict.setText(filtereddatamodel.get(position).name);
                    }
                    // Copied before the fetch so that the tehsil dialog opened from the response
                    // fills the same panel as this district.
                    tehsilsType = districtType;
                    // The request runs asynchronously, so the dismiss below still closes the
                    // district dialog; the tehsil dialog replaces the dialog field only when the
                    // response arrives.
                    fetchTehsils();
                    dialog.dismiss();
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public LinearLayout mParent;
            public TextView tvNames;
        }

    }

}
