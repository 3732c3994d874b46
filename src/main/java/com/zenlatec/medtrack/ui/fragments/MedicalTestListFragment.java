/*
 * Shows a patient's medical test results in a pull-to-refresh list. onCreateView inflates the
 * shared list layout and keeps the inflater's context, and onViewCreated binds the views, attaches
 * MedicalTestRefreshListener and calls loadMedicalTests. That method requests the results for
 * ProfileTabActivity.patientId through Retrofit. The callback then either appends the rows to
 * items and attaches a MedicalTestAdapter over that list, or shows the empty-result text, or
 * passes error responses to ErrorHandler.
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

import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.model.MedicalTestBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import app.tracker.main.adapters.MedicalTestAdapter;
import app.tracker.main.ui.listeners.MedicalTestRefreshListener;
import com.zenlatec.medtrack.utils.ErrorHandler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicalTestListFragment extends Fragment {
    /**
     * Built over the items list on the first successful load that finds no attached adapter;
     * afterwards it keeps pointing at that same list.
     */
    public MedicalTestAdapter adapter;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    /**
     * Taken from the inflater in onCreateView, so it is null before then; the load and its
     * asynchronous callbacks use it for the keyboard, the loader and the error dialogs.
     */
    public Context context;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.rvSwipeRefresh)
    public SwipeRefreshLayout rvSwipeRefresh;

    @BindView(R.id.tvNoResult)
    public TextView tvNoResult;
    /**
     * Rows the adapter shows; each successful response appends its data here in the order the
     * server returned it.
     */
    public ArrayList<MedicalTestBO.Datum> items = new ArrayList<>();

    /**
     * Static so the response callback can call it with the fragment; after each call exactly one
     * of tvNoResult and recyclerView is visible. For example, visible=true shows the text and sets
     * the list to GONE, which removes it from layout.
     */
    public static void setNoResultVisible(MedicalTestListFragment medicalTestListFragment, boolean visible) {
        if (visible) {
            medicalTestListFragment.tvNoResult.setVisibility(View.VISIBLE);
            medicalTestListFragment.recyclerView.setVisibility(View.GONE);
        } else {
            medicalTestListFragment.tvNoResult.setVisibility(View.GONE);
            medicalTestListFragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_recylerview, viewGroup, false);
        // Kept in a field because the Retrofit callbacks run after this method has returned and
        // still need a context.
        this.context = layoutInflater.getContext();
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // Must come first: rvSwipeRefresh and the other annotated views stay null until bind fills
        // them.
        ButterKnife.bind(this, view);
        this.rvSwipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
        this.rvSwipeRefresh.setOnRefreshListener(new MedicalTestRefreshListener(this));
        // A request starts each time a view is created for this fragment.
        loadMedicalTests();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The keyboard is hidden and the loader switched before enqueueing; the flag is false here and
     * true in both callbacks, so every outcome reverses the starting state. The path is built from
     * the static patientId at call time; for example, an id of 42 gives "medical-results/42".
     */
    public final void loadMedicalTests() {
        ApiClient.hideKeyboard(this.context);
        ApiClient.toggleLoader(this.avi, false, getActivity());
        ApiClient.getApiService().getMedicalResults("medical-results/" + ProfileTabActivity.patientId).enqueue(new Callback<MedicalTestBO>() {
            @Override
            public void onResponse(Call<MedicalTestBO> call, Response<MedicalTestBO> response) {
                ApiClient.toggleLoader(MedicalTestListFragment.this.avi, true, MedicalTestListFragment.this.getActivity());
                // Only a 200 reads the body, and its data size alone picks between the list and
                // the empty text.
                if (response.code() == 200) {
                    MedicalTestBO medicalTestBO = response.body();
                    if (medicalTestBO.data.size() > 0) {
                        MedicalTestListFragment.setNoResultVisible(MedicalTestListFragment.this, false);
                        for (int i = 0; i < medicalTestBO.data.size(); i++) {
                            MedicalTestListFragment.this.items.add(medicalTestBO.data.get(i));
                        }
                    } else {
                        MedicalTestListFragment.setNoResultVisible(MedicalTestListFragment.this, true);
                    }
                    // A recreated view has a RecyclerView with no adapter, so setup runs again
                    // with a new adapter over the same items; while the adapter is still attached,
                    // the method stops here.
                    if (MedicalTestListFragment.this.adapter != null && MedicalTestListFragment.this.recyclerView.getAdapter() != null) {
                        return;
                    }
                    MedicalTestListFragment.this.recyclerView.setLayoutManager(new LinearLayoutManager(MedicalTestListFragment.this.context));
                    MedicalTestListFragment.this.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    MedicalTestListFragment.this.adapter = new MedicalTestAdapter(MedicalTestListFragment.this.items, MedicalTestListFragment.this.context);
                    MedicalTestListFragment.this.recyclerView.setAdapter(MedicalTestListFragment.this.adapter);
                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(MedicalTestListFragment.this.context, response.errorBody());
                } else if (response.code() != 401) {
                } else {
                    ErrorHandler.handleUnauthorized(MedicalTestListFragment.this.context, MedicalTestListFragment.this.getActivity());
                }
            }

            @Override
            public void onFailure(Call<MedicalTestBO> call, Throwable th) {
                // On a network or parsing failure the loader is reversed first, and then the
                // throwable is shown.
                ApiClient.toggleLoader(MedicalTestListFragment.this.avi, true, MedicalTestListFragment.this.getActivity());
                ErrorHandler.showFailure(MedicalTestListFragment.this.context, th);
            }
        });
    }
}
