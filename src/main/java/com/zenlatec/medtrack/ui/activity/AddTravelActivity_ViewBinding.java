/*
 * Binds AddTravelActivity's views and click handling: it assigns the four @BindView fields and
 * installs debounced listeners on the country field, both date fields, the save button and the
 * back icon. A country click either fetches the list through CountriesCallback or opens the
 * dialog. A date click sets dateTarget and opens the picker. Save checks that the three fields are
 * not empty before calling submitTravel.
 */
package com.zenlatec.medtrack.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.helper.PathBuilder;
import com.zenlatec.medtrack.common.ApiClient;
import shared.home.app.ui.listeners.CountriesCallback;

/**
 * Listener setup runs entirely in the constructor, and unbind keeps nothing to release.
 */
public class AddTravelActivity_ViewBinding implements Unbinder {

    public AddTravelActivity_ViewBinding(AddTravelActivity target, View source) {
        View view;

        // findRequiredView and castView fail when the id is missing or the view has another type,
        // and the quoted string names the field in that message.
        target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.etCountryVisited, "field 'etCountryVisited' and method 'onClickCountry'");
        target.etCountryVisited = Utils.castView(view, R.id.etCountryVisited, "field 'etCountryVisited'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // The list is fetched only while countries is empty. Once it holds items, a click
                // opens the dialog directly with no further request.
                if (target.countries.size() < 1) {
                    ApiClient.hideKeyboard(target.context);
                    // The request goes out asynchronously, and CountriesCallback receives the
                    // activity. This handler does not open the dialog itself.
                    PathBuilder.fetchList(target.avi, false, target.activity, "countries").enqueue(new CountriesCallback(target));
                } else {
                    target.showCountryDialog();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.etDateFrom, "field 'etDateFrom' and method 'onClickDateFrom'");
        target.etDateFrom = Utils.castView(view, R.id.etDateFrom, "field 'etDateFrom'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // Setting dateTarget before the picker opens is what makes onDateSet write into the "from"
                // field.
                target.dateTarget = 0;
                // The activity is passed as the listener, so the chosen date comes back through
                // its onDateSet.
                ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.context);
            }
        });

        view = Utils.findRequiredView(source, R.id.etDateTo, "field 'etDateTo' and method 'onClickDateTo'");
        target.etDateTo = Utils.castView(view, R.id.etDateTo, "field 'etDateTo'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // 1 makes onDateSet write the picked date into the "to" field.
                target.dateTarget = 1;
                ApiClient.showDatePicker(target, target.getSupportFragmentManager(), target.context);
            }
        });

        // btnSave and ivBack are not assigned to fields, only given click listeners.
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickBtnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {

                // Errors from the previous attempt are cleared first so that only the current
                // problem is shown.
                target.etCountryVisited.setError(null);
                target.etDateFrom.setError(null);
                target.etDateTo.setError(null);
                String countryVisited = target.etCountryVisited.getText().toString();
                String dateFrom = target.etDateFrom.getText().toString();
                String dateTo = target.etDateTo.getText().toString();
                boolean cancel = false;
                EditText focusView = null;
                // The checks are an else-if chain, so only the first empty field, in the order
                // country, from, to, gets an error and the focus. For example, when both dates are
                // empty, only etDateFrom is flagged.
                if (TextUtils.isEmpty(countryVisited)) {
                    focusView = target.etCountryVisited;
                    focusView.setError(target.getString(R.string.error_field_required));
                    cancel = true;
                } else if (TextUtils.isEmpty(dateFrom)) {
                    focusView = target.etDateFrom;
                    focusView.setError(target.getString(R.string.error_field_required));
                    cancel = true;
                } else if (TextUtils.isEmpty(dateTo)) {
                    focusView = target.etDateTo;
                    focusView.setError(target.getString(R.string.error_field_required));
                    cancel = true;
                }
                if (cancel) {
                    focusView.requestFocus();
                } else {
                    // Only the two date strings are passed. The country text is checked for
                    // emptiness but not sent, and the country travels as countryId.
                    target.submitTravel(dateFrom, dateTo);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                ApiClient.hideKeyboard(target.context);
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                target.onBackPressed();
            }
        });
    }

    /**
     * Nothing is unbound here, and the fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
