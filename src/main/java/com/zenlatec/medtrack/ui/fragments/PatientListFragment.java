/*
 * Lists all patients in a pull-to-refresh list, loading them the first time the fragment is shown
 * rather than when its view is created. onCreateView inflates the shared list layout and keeps the
 * context, onViewCreated binds the views and attaches PatientRefreshListener, and
 * setUserVisibleHint starts loadPatients. The Retrofit callback then either appends the rows to
 * items and attaches a PatientAdapter over that list, or shows the empty-result text, or routes
 * error codes to ErrorHandler or to an info dialog.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.ui.model.PatientListBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import app.tracker.main.adapters.PatientAdapter;
import app.tracker.main.ui.listeners.PatientRefreshListener;
import com.zenlatec.medtrack.utils.ErrorHandler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientListFragment extends Fragment {
    public PatientAdapter adapter;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    public Context context;
    /**
     * Becomes true as soon as the first request is enqueued, not when it succeeds, so later
     * visibility hints do not start another load even if that request failed.
     */
    public boolean dataLoaded = false;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.rvSwipeRefresh)
    public SwipeRefreshLayout rvSwipeRefresh;

    @BindView(R.id.tvNoResult)
    public TextView tvNoResult;
    /**
     * Shared with the adapter and appended to in server order on each successful response.
     */
    public ArrayList<PatientListBO.Datum> items = new ArrayList<>();

    /**
     * After each call exactly one of the empty text and the list is visible; for example,
     * visible=false hides the text and shows the list.
     */
    public static void setNoResultVisible(PatientListFragment patientListFragment, boolean visible) {
        if (visible) {
            patientListFragment.tvNoResult.setVisibility(View.VISIBLE);
            patientListFragment.recyclerView.setVisibility(View.GONE);
        } else {
            patientListFragment.tvNoResult.setVisibility(View.GONE);
            patientListFragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_recylerview, viewGroup, false);
        // Kept for the asynchronous callbacks, which run after this method has returned.
        this.context = layoutInflater.getContext();
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // Binding must come first, because rvSwipeRefresh is null until ButterKnife assigns it.
        ButterKnife.bind(this, view);
        this.rvSwipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
        // No request is made here; the first load waits for a visibility hint.
        this.rvSwipeRefresh.setOnRefreshListener(new PatientRefreshListener(this));
    }

    // Loads the list only once, the first time the fragment is shown to the user.
    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        View view;
        super.setUserVisibleHint(isVisibleToUser);
        // Loading goes ahead only if all of these hold: the fragment is added and not hidden, its
        // view exists, is attached to a window (has a window token) and is VISIBLE, the hint is
        // true, and dataLoaded is false. If the hint arrives before the view is attached, this
        // returns without setting dataLoaded, so a later hint can still load. A second true hint
        // after a load returns here because dataLoaded is already true.
        if (!(isAdded() && !isHidden() && (view = getView()) != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE) || !isVisibleToUser || this.dataLoaded) {
            return;
        }
        loadPatients();
        this.dataLoaded = true;
    }

    /**
     * The path is the fixed "patients", with no id; the loader flag is false now and true in both
     * callbacks.
     */
    public final void loadPatients() {
        ApiClient.hideKeyboard(this.context);
        ApiClient.toggleLoader(this.avi, false, getActivity());
        ApiClient.getApiService().getPatients("patients").enqueue(new Callback<PatientListBO>() {
            @Override
            public void onResponse(Call<PatientListBO> call, Response<PatientListBO> response) {
                ApiClient.toggleLoader(PatientListFragment.this.avi, true, PatientListFragment.this.getActivity());
                if (response.code() == 200) {
                    PatientListBO patientListBO = response.body();
                    if (patientListBO.data.size() > 0) {
                        PatientListFragment.setNoResultVisible(PatientListFragment.this, false);
                        for (int i = 0; i < patientListBO.data.size(); i++) {
                            PatientListFragment.this.items.add(patientListBO.data.get(i));
                        }
                    } else {
                        PatientListFragment.setNoResultVisible(PatientListFragment.this, true);
                    }
                    // A recreated view's RecyclerView has no adapter, so setup repeats with a new
                    // adapter over the same items; while the adapter is attached, the method stops
                    // here.
                    if (PatientListFragment.this.adapter != null && PatientListFragment.this.recyclerView.getAdapter() != null) {
                        return;
                    }
                    PatientListFragment.this.recyclerView.setLayoutManager(new LinearLayoutManager(PatientListFragment.this.context));
                    PatientListFragment.this.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    PatientListFragment.this.adapter = new PatientAdapter(PatientListFragment.this.items, PatientListFragment.this.context);
                    PatientListFragment.this.recyclerView.setAdapter(PatientListFragment.this.adapter);
                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(PatientListFragment.this.context, response.errorBody());
                } else if (response.code() != 401) {
                    // Any other non-200 code shows the HTTP reason phrase from the response in an
                    // info dialog.
                    ApiClient.showInfoDialog(PatientListFragment.this.context, response.message(), R.drawable.ic_info_primary);
                } else {
                    ErrorHandler.handleUnauthorized(PatientListFragment.this.context, PatientListFragment.this.getActivity());
                }
            }

            @Override
            public void onFailure(Call<PatientListBO> call, Throwable th) {
                // After a transport or parsing failure the loader is reversed before the throwable
                // is shown.
                ApiClient.toggleLoader(PatientListFragment.this.avi, true, PatientListFragment.this.getActivity());
                ErrorHandler.showFailure(PatientListFragment.this.context, th);
            }
        });
    }
}
