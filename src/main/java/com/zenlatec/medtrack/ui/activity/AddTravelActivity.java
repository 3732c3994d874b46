/*
 * Lets the user pick a visited country from a searchable dialog, pick a from date and a to date
 * with a date picker, and post them with the patient id as a JSON request. ButterKnife attaches
 * AddTravelActivity_ViewBinding in onCreate, and that class wires the field clicks. The date
 * clicks set dateTarget before opening the picker, and onDateSet reads it to decide which field
 * receives the picked date. The country list lives in countries and is shown through
 * CountryAdapter, whose TravelCountryFilter narrows it as the search text changes. Save ends in
 * submitTravel, and SaveTravelCallback handles the response.
 */
package com.zenlatec.medtrack.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.zenlatec.medtrack.ui.model.DataBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.helper.PathBuilder;
import com.zenlatec.medtrack.common.ApiClient;
import shared.home.app.ui.listeners.CountryItemClickListener;
import shared.home.app.ui.listeners.SaveTravelCallback;
import shared.home.app.ui.listeners.SearchCancelClickListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Screen for recording one trip: a country and a from/to date pair, saved against the patient id
 * from the launching intent. Implements DatePickerDialog.OnDateSetListener so the date picker reports back through onDateSet.
 */
public class AddTravelActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    @BindView(R.id.etCountryVisited)
    public EditText etCountryVisited;
    @BindView(R.id.etDateFrom)
    public EditText etDateFrom;
    @BindView(R.id.etDateTo)
    public EditText etDateTo;
    /**
     * Both activity and context are set to this activity in onCreate. The binding's click handlers
     * and the adapter's inflater read them.
     */
    public Activity activity;
    public Context context;
    public int patientId;
    /**
     * Starts at 1, and submitTravel sends whatever value it holds at save time as country_id.
     */
    public int countryId = 1;
    /**
     * 0 routes the next onDateSet result to etDateFrom, and any other value routes it to etDateTo.
     */
    public int dateTarget;
    /**
     * Starts as the current date from ApiClient and is overwritten in yyyy-MM-dd form by each
     * pick. The from and to pickers share this field, so it holds the last pick.
     */
    public String selectedDate;
    public ListView countryListView;
    /**
     * The same list object is handed to CountryAdapter, so the adapter's full list is this list.
     */
    public ArrayList<DataBO.Datum> countries = new ArrayList<>();
    public Dialog countryDialog;
    public CountryAdapter countryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add_travel);
        // This must run after setContentView so the bound views exist. It assigns the @BindView
        // fields and click listeners through AddTravelActivity_ViewBinding, and those listeners
        // read activity and context only later, on a click.
        butterknife.ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        context = this;
        selectedDate = ApiClient.getCurrentDate();
        if (getIntent().getExtras() != null) {
            // If the extra is absent, or there are no extras at all, patientId stays 0 and is sent
            // as 0.
            patientId = getIntent().getIntExtra("patientID", 0);
            getIntent().getStringExtra("contact");
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from ApiClient.applyLocale so that getString and
        // layouts resolve under it.
        super.attachBaseContext(ApiClient.applyLocale(newBase));
    }

    /*#################################################[ Country Adapter ]################################################*/
    public final void showCountryDialog() {
        // A new Dialog and a new CountryAdapter are built on each call, so the search box starts
        // empty and the list starts full every time.
        countryDialog = new Dialog(context, R.style.Theme_Dialog3);
        View view = getLayoutInflater().inflate(R.layout.dialog_recyclerview, null);
        countryDialog.setContentView(view);
        TextView heading = countryDialog.findViewById(R.id.tv_heading);
        Button btnCancel = countryDialog.findViewById(R.id.btnCancel);
        countryListView = countryDialog.findViewById(R.id.listview);
        EditText editSearch = countryDialog.findViewById(R.id.et_search);
        countryDialog.findViewById(R.id.topLayer);
        countryListView.setTextFilterEnabled(true);
        btnCancel.setOnClickListener(new SearchCancelClickListener(this, editSearch));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-runs the filter on the whole text typed so far. countryAdapter
                // is assigned further down, before show(), so it is set by the time the user can
                // type.
                countryAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        heading.setText(getString(R.string.select_country));
        countryAdapter = new CountryAdapter(countries);
        countryListView.setAdapter(countryAdapter);
        countryDialog.show();
    }

    /**
     * monthOfYear arrives zero-based, so 1 is added. For example, monthOfYear 2 with dayOfMonth 5
     * gives month "3", prefixed to "03", and day "05", ending in year-03-05. Months and days of 10
     * or more keep their two digits as they are.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String yearStr = String.valueOf(year);
        String month = String.valueOf(monthOfYear + 1);
        String day = String.valueOf(dayOfMonth);
        if (dayOfMonth < 10) {
            day = PathBuilder.prefix("0", dayOfMonth);
        }
        if ((monthOfYear + 1) < 10) {
            month = PathBuilder.prefixText("0", month);
        }
        selectedDate = yearStr + "-" + month + "-" + day;
        // Both fields show the same display pattern, and the yyyy-MM-dd string stays only in
        // selectedDate.
        if (dateTarget == 0) {
            etDateFrom.setText(ApiClient.formatDate(selectedDate, "yyyy-MM-dd", "EEEE, MMM dd yyyy"));
        } else {
            etDateTo.setText(ApiClient.formatDate(selectedDate, "yyyy-MM-dd", "EEEE, MMM dd yyyy"));
        }
    }

    /**
     * dateFrom and dateTo are put into the request exactly as the caller passes them. The save
     * click in the binding passes the fields' displayed text.
     */
    public final void submitTravel(String dateFrom, String dateTo) {
        ApiClient.hideKeyboard(context);
        // PathBuilder supplies the base parameter map, given the loading indicator and the
        // activity, and the four travel keys are added on top of it.
        ArrayMap<String, String> params = PathBuilder.newRequestMap(avi, false, activity);
        params.put("patient_id", String.valueOf(patientId));
        params.put("country_id", String.valueOf(countryId));
        params.put("date_from", dateFrom);
        params.put("date_to", dateTo);
        // The map is serialized into a request body with the application/json media type.
        RequestBody body = PathBuilder.toRequestBody(params, MediaType.parse("application/json"));
        // The call is asynchronous, and SaveTravelCallback receives this activity to act on the
        // outcome.
        ApiClient.getApiService().addTravel(body).enqueue(new SaveTravelCallback(this));
    }

    /**
     * Two list fields back this adapter. allCountries keeps the full list, and shownCountries is
     * what getCount and getView read. The filter replaces shownCountries and never changes
     * allCountries.
     */
    public class CountryAdapter extends BaseAdapter implements Filterable {

        public ArrayList<DataBO.Datum> allCountries;
        public ArrayList<DataBO.Datum> shownCountries;
        public LayoutInflater inflater;

        /**
         * Both fields start as the same list object. They diverge only when publishResults assigns
         * a filtered list to shownCountries.
         */
        public CountryAdapter(ArrayList<DataBO.Datum> countries) {
            allCountries = countries;
            shownCountries = countries;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return shownCountries.size();
        }

        /**
         * Returns the position itself rather than the country at that position.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled. A new row is inflated and its ViewHolder stored as the tag, and a
            // reused row takes its holder back from the tag.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_single_option, null);
                holder.parentLayout = view.findViewById(R.id.mParent);
                holder.nameText = view.findViewById(R.id.tvNames);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.nameText.setText(shownCountries.get(i).name);
            // The listener is recreated on every bind because a recycled row can sit at a
            // different position than before.
            holder.parentLayout.setOnClickListener(new CountryItemClickListener(this, i));
            return view;
        }

        @Override
        public Filter getFilter() {
            // A fresh filter is built per call. It holds no list of its own and works on this
            // adapter's fields.
            return new TravelCountryFilter(this);
        }

        public class ViewHolder {
            public LinearLayout parentLayout;
            public TextView nameText;
        }
    }


}
