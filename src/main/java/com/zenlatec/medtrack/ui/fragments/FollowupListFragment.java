/*
 * Lists the follow-up records of the patient whose id is ProfileTabActivity.patientId. Binding
 * happens in onViewCreated, which then calls loadFollowupList, and each swipe refresh calls it
 * again. It requests follow-up/<id>, replaces the contents of the items list the adapter shares,
 * and toggles the empty message via showEmptyState. It then creates or notifies the adapter. A 422
 * or 401 reply and any transport failure are passed to ErrorHandler.
 */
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

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.model.FollowUpBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import app.tracking.core.adapter.FollowUpAdapter;
import com.zenlatec.medtrack.utils.ErrorHandler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowupListFragment extends Fragment {

    /**
     * Comes from the inflater in onCreateView; later used for the keyboard, the layout manager,
     * the adapter and errors.
     */
    public Context context;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tvNoResult)
    public TextView tvNoResult;

    /**
     * Null until the first successful load creates it.
     */
    public FollowUpAdapter adapter;

    /**
     * Shared with the adapter by reference, so reloads refill it in place.
     */
    public ArrayList<FollowUpBO.Datum> items = new ArrayList<>();

    @BindView(R.id.rvSwipeRefresh)
    public SwipeRefreshLayout rvSwipeRefresh;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
                // The refresh gesture's spinner is stopped right away; avi shows the load instead.
                rvSwipeRefresh.setRefreshing(false);
                loadFollowupList();
            }
        });
        loadFollowupList();
    }

    public final void loadFollowupList(){
        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, getActivity());
        // Prefix plus id, so patient 15 gives follow-up/15; the static id is read each time a load
        // starts.
        ApiClient.getApiService().getFollowUps("follow-up/" + ProfileTabActivity.patientId)
                .enqueue(new Callback<FollowUpBO>() {

                    @Override
                    public void onResponse(Call<FollowUpBO> call, Response<FollowUpBO> response) {
                        // Runs for every status code, before the body is read; codes other than
                        // 200, 422 and 401 end here.
                        ApiClient.toggleLoader(avi, true, getActivity());
                        if (response.code() == 200) {
                            FollowUpBO resp = response.body();
                            items.clear();
                            // This model exposes its records as datum, where the other two list
                            // models use data.
                            if (resp.datum.size() > 0) {
                                showEmptyState(FollowupListFragment.this, false);

                                items.addAll(resp.datum);
                            } else {
                                showEmptyState(FollowupListFragment.this, true);
                            }

                            // The adapter is rebuilt when missing, or when the RecyclerView
                            // carries none, which covers a recreated view while the fragment keeps
                            // its old adapter.
                            if (adapter == null || (recyclerView.getAdapter() == null)) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());

                                adapter = new FollowUpAdapter(items, context);
                                recyclerView.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                        } else if (response.code() == 422) {
                            ErrorHandler.showValidationErrors(context, response.errorBody());
                        } else if (response.code() == 401) {
                            ErrorHandler.handleUnauthorized(context, getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<FollowUpBO> call, Throwable t) {
                        // A failed call keeps the current items; only the loader state and an
                        // error message change.
                        ApiClient.toggleLoader(avi, true, getActivity());
                        ErrorHandler.showFailure(context, t);
                    }
                });
    }

    /**
     * Static helper taking the fragment; GONE rather than INVISIBLE so the hidden view takes no
     * room.
     */
    public static void showEmptyState(FollowupListFragment fragment, boolean isEmpty) {
        if (isEmpty) {
            fragment.tvNoResult.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        } else {
            fragment.tvNoResult.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
