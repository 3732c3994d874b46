/*
 * Shows the shared list layout with a swipe-to-refresh container. onCreateView inflates it and
 * keeps the context, and onViewCreated binds the views, colours the refresh spinner and hides the
 * soft keyboard.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;

import java.util.ArrayList;

public class AllComplaintsFragment extends Fragment {

    public Context context;

    @BindView(R.id.rvSwipeRefresh)
    public SwipeRefreshLayout rvSwipeRefresh;

    public AllComplaintsFragment() {
        // the list is allocated but never stored
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recylerview, container, false);
        // The inflater's context is kept because hideKeyboard in onViewCreated needs it.
        context = inflater.getContext();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding has to come first, since rvSwipeRefresh is null until Butter Knife fills it.
        ButterKnife.bind(this, view);
        // The spinner cycles through these three colours while refreshing.
        rvSwipeRefresh.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorPrimaryDark
        );

        rvSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        ApiClient.hideKeyboard(context);

    }
}
