/*
 * Shows a patient's records in a scrolling list, with a loading indicator, a "no result" label and
 * pull-to-refresh. After the layout is inflated and the views are bound, loadTravelHistory
 * requests records for ProfileTabActivity.patientId asynchronously. It appends them to the shared
 * items list and creates the adapter over that list only once. setNoResultVisible swaps the label
 * and the list so that only one of them is visible. The refresh listener is given this fragment,
 * so it can reach these public members.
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
import com.zenlatec.medtrack.ui.model.FamilyBO;
import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;
import app.medtrack.core.adapter.TravelListAdapter;
import app.medtrack.core.ui.listener.TravelRefreshListener;
import com.zenlatec.medtrack.utils.ErrorHandler;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class TravelListFragment extends Fragment {
    /**
     * Set from the inflater in onCreateView and null before then. loadTravelHistory, the layout
     * manager and the adapter all use it.
     */
    public Context context;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.avi)
    public com.wang.avi.AVLoadingIndicatorView avi;
    @BindView(R.id.tvNoResult)
    public TextView tvNoResult;

    public TravelListAdapter adapter;
    /**
     * The same list instance is passed to the adapter when it is created. Later responses append
     * to it rather than replace it.
     */
    public ArrayList<FamilyBO.Datum> items = new ArrayList<>();
    @BindView(R.id.rvSwipeRefresh)
    public SwipeRefreshLayout rvSwipeRefresh;


    public TravelListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_recylerview, container, false);
        context = inflater.getContext();

        return rootView;

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bound fields stay null until this call, so every step below must come after it.
        ButterKnife.bind(this, view);


        rvSwipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);

        // The listener receives the fragment itself; what runs on a swipe is defined in
        // TravelRefreshListener.
        rvSwipeRefresh.setOnRefreshListener(new TravelRefreshListener(this));


        // The first load starts as soon as the views exist.
        loadTravelHistory();

    }


    public final void loadTravelHistory() {
        ApiClient.hideKeyboard(context);
        // The loader is toggled with false before the request and with true in both callbacks, so
        // every outcome returns it to the same state.
        ApiClient.toggleLoader(avi, false, getActivity());
        // The path is the prefix plus the patient id; for example, an id of 42 gives
        // "travel-history/42". The body is parsed as FamilyBO, and Retrofit runs these callbacks
        // on the main thread on Android.
        ApiClient.getApiService()
                .getCloseFamily("travel-history/" + ProfileTabActivity.patientId)
                .enqueue(new Callback<FamilyBO>() {
                    @Override
                    public void onResponse(Call<FamilyBO> call, Response<FamilyBO> response) {
                        ApiClient.toggleLoader(avi, true, getActivity());
                        // Only 200, 422 and 401 are handled. Any other status gets nothing beyond
                        // the loader call above.
                        int statusCode = response.raw().code();
                        if (statusCode == 200) {
                            FamilyBO res = response.body();
                            // With 3 records, the list is shown and all 3 are appended in order.
                            // An empty array shows the label instead.
                            if (res.data.size() > 0) {
                                setNoResultVisible(TravelListFragment.this, false);
                                for (int i = 0; i < res.data.size(); i++) {
                                    items.add(res.data.get(i));
                                }
                            } else {
                                setNoResultVisible(TravelListFragment.this, true);
                            }

                            // The layout manager, animator and adapter are set up only once. Later
                            // successful responses append to items and keep the existing adapter.
                            if (adapter == null || recyclerView.getAdapter() == null) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());

                                adapter = new TravelListAdapter(items, context);
                                recyclerView.setAdapter(adapter);
                            }

                        } else if (statusCode == 422) {
                            // For 422, the error body is handed to ErrorHandler to show the
                            // validation messages.
                            ErrorHandler.showValidationErrors(context, response.errorBody());
                        } else if (statusCode == 401) {
                            // For 401, both the context and the activity are passed, so the
                            // handler can act on the activity as well.
                            ErrorHandler.handleUnauthorized(context,getActivity());
                        }

                    }

                    @Override
                    public void onFailure(Call<FamilyBO> call, Throwable t) {
                        // Reached on a network or parsing failure. The loader is reset the same
                        // way as on a response, and the throwable goes to ErrorHandler.
                        ApiClient.toggleLoader(avi, true, getActivity());
                        ErrorHandler.showFailure(context,t);
                    }
                });

    }

    /**
     * Static, so it takes the fragment explicitly. true shows the label and sets the list to GONE
     * so it takes no space; false does the reverse.
     */
    public static void setNoResultVisible(TravelListFragment fragment, boolean visible) {


        if (visible) {
            fragment.tvNoResult.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);

        } else {
            fragment.tvNoResult.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);

        }

    }
}
