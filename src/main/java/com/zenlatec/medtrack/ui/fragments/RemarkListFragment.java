/*
 * Shows a patient's remarks in a pull-to-refresh list. onCreateView inflates the shared list
 * layout and keeps the context, and onViewCreated binds the views, attaches RemarkRefreshListener
 * and calls loadRemarks. That method requests the remarks for ProfileTabActivity.patientId through
 * Retrofit. The callback then either appends the rows to items and attaches a RemarkAdapter over
 * that list, or shows the empty-result text, or passes 422 and 401 responses to ErrorHandler.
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
import com.zenlatec.medtrack.ui.model.RemarksBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import app.tracker.main.adapters.RemarkAdapter;
import app.tracker.main.ui.listeners.RemarkRefreshListener;
import com.zenlatec.medtrack.utils.ErrorHandler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemarkListFragment extends Fragment {
    /**
     * Created on the first successful load that finds no attached adapter, over the items list
     * itself.
     */
    public RemarkAdapter adapter;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    public Context context;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.rvSwipeRefresh)
    public SwipeRefreshLayout rvSwipeRefresh;

    @BindView(R.id.tvNoResult)
    public TextView tvNoResult;
    /**
     * Rows the adapter shows; each successful response appends its data in server order.
     */
    public ArrayList<RemarksBO.Datum> items = new ArrayList<>();

    /**
     * Static so the callback can call it with the fragment; afterwards only one of tvNoResult and
     * recyclerView is visible. For example, visible=true shows the text and sets the list to GONE.
     */
    public static void setNoResultVisible(RemarkListFragment remarkListFragment, boolean visible) {
        if (visible) {
            remarkListFragment.tvNoResult.setVisibility(View.VISIBLE);
            remarkListFragment.recyclerView.setVisibility(View.GONE);
        } else {
            remarkListFragment.tvNoResult.setVisibility(View.GONE);
            remarkListFragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_recylerview, viewGroup, false);
        // Stored for the asynchronous callbacks, which need a context after this method has
        // returned.
        this.context = layoutInflater.getContext();
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // Must come first, because rvSwipeRefresh is null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        this.rvSwipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
        this.rvSwipeRefresh.setOnRefreshListener(new RemarkRefreshListener(this));
        // A request starts each time a view is created for this fragment.
        loadRemarks();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The loader flag is false here and true in both callbacks, so each outcome reverses the
     * starting state. The path uses the static patientId at call time; for example, an id of 42
     * gives "remarks/42".
     */
    public final void loadRemarks() {
        ApiClient.hideKeyboard(this.context);
        ApiClient.toggleLoader(this.avi, false, getActivity());
        ApiClient.getApiService().getRemarks("remarks/" + ProfileTabActivity.patientId).enqueue(new Callback<RemarksBO>() {
            @Override
            public void onResponse(Call<RemarksBO> call, Response<RemarksBO> response) {
                ApiClient.toggleLoader(RemarkListFragment.this.avi, true, RemarkListFragment.this.getActivity());
                // Index for the copy loop below, starting at 0 and used only on a 200 response.
                int i = 0;
                if (response.code() == 200) {
                    RemarksBO remarksBO = response.body();
                    if (remarksBO.data.size() > 0) {
                        RemarkListFragment.setNoResultVisible(RemarkListFragment.this, false);
                        while (i < remarksBO.data.size()) {
                            RemarkListFragment.this.items.add(remarksBO.data.get(i));
                            i++;
                        }
                    } else {
                        RemarkListFragment.setNoResultVisible(RemarkListFragment.this, true);
                    }
                    // A recreated view's RecyclerView has no adapter, so setup runs again with a
                    // new adapter over the same items; while the adapter is attached, the method
                    // returns here.
                    if (RemarkListFragment.this.adapter != null && RemarkListFragment.this.recyclerView.getAdapter() != null) {
                        return;
                    }
                    RemarkListFragment.this.recyclerView.setLayoutManager(new LinearLayoutManager(RemarkListFragment.this.context));
                    RemarkListFragment.this.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    RemarkListFragment.this.adapter = new RemarkAdapter(RemarkListFragment.this.items, RemarkListFragment.this.context);
                    RemarkListFragment.this.recyclerView.setAdapter(RemarkListFragment.this.adapter);
                } else if (response.code() == 422) {
                    ErrorHandler.showValidationErrors(RemarkListFragment.this.context, response.errorBody());
                } else if (response.code() != 401) {
                } else {
                    ErrorHandler.handleUnauthorized(RemarkListFragment.this.context, RemarkListFragment.this.getActivity());
                }
            }

            @Override
            public void onFailure(Call<RemarksBO> call, Throwable th) {
                // On a transport or parsing failure the loader is reversed first, and then the
                // throwable is shown.
                ApiClient.toggleLoader(RemarkListFragment.this.avi, true, RemarkListFragment.this.getActivity());
                ErrorHandler.showFailure(RemarkListFragment.this.context, th);
            }
        });
    }
}
