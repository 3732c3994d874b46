package com.zenlatec.medtrack.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.t.b.k_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.model.FamilyBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.network.api.client.ApiClient;
import app.tracking.core.adapter.FamilyAdapter;
import app.tracking.core.util.ErrorHandler;

import java.util.ArrayList;

import o.b_2;
import o.d_2;
import o.n_2;

public class CloseFamilyListFragment extends Fragment {

    public Context context;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tvNoResult)
    public TextView tvNoResult;

    public FamilyAdapter adapter;

    public ArrayList<FamilyBO.Datum> items = new ArrayList<>();

    @BindView(R.id.rvSwipeRefresh)
    public SwipeRefreshLayout rvSwipeRefresh;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;

    @Override
    public void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_recylerview, container, false);
        context = inflater.getContext();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        rvSwipeRefresh.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorPrimaryDark
        );

        rvSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFamilyList();
            }
        });
        loadFamilyList();
    }

    public final void loadFamilyList(){
        ApiClient.prepareRequest(context);
        ApiClient.toggleLoader(avi, false, g());
        ApiClient.getApiService().getCloseFamily("close-family/" + ProfileTabActivity.patientId)
                .D(new d_2<FamilyBO>() {

                    @Override
                    public void b(b_2<FamilyBO> call, n_2<FamilyBO> response) {
                        ApiClient.toggleLoader(avi, true, g());
                        if (response.a.e == 200) {
                            FamilyBO resp = response.b;
                            if (resp.data.size() > 0) {
                                showEmptyState(CloseFamilyListFragment.this, false);

                                items.addAll(resp.data);
                            } else {
                                showEmptyState(CloseFamilyListFragment.this, true);
                            }

                            if (adapter == null || (recyclerView.getAdapter() == null)) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                recyclerView.setItemAnimator(new k_2());

                                adapter = new FamilyAdapter(items, context);
                                recyclerView.setAdapter(adapter);
                            }

                        } else if (response.a.e == 422) {
                            ErrorHandler.handleValidationError(context, response.c);
                        } else if (response.a.e == 401) {
                            ErrorHandler.handleUnauthorized(context, g());
                        }
                    }

                    @Override
                    public void a(b_2<FamilyBO> call, Throwable t) {
                        ApiClient.toggleLoader(avi, true, g());
                        ErrorHandler.handleFailure(context, t);
                    }
                });
    }

    public static void showEmptyState(CloseFamilyListFragment fragment, boolean isEmpty) {
        if (isEmpty) {
            fragment.tvNoResult.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        } else {
            fragment.tvNoResult.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
