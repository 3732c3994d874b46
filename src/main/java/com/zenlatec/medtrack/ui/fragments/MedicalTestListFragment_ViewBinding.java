/*
 * Fills a MedicalTestListFragment's four view fields from its inflated root view: the list, the
 * loading indicator, the empty-result text and the swipe-to-refresh container. ButterKnife's Utils
 * does each lookup and cast, failing with the quoted field name if an id is missing or its view
 * has another type.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MedicalTestListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment's view fields are null until this constructor assigns them, so it must run
     * before any code touches them.
     */
    public MedicalTestListFragment_ViewBinding(MedicalTestListFragment medicalTestListFragment, View view) {
        medicalTestListFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        medicalTestListFragment.avi = Utils.castView(Utils.findRequiredView(view, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        medicalTestListFragment.tvNoResult = Utils.castView(Utils.findRequiredView(view, R.id.tvNoResult, "field 'tvNoResult'"), R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
        medicalTestListFragment.rvSwipeRefresh = Utils.castView(Utils.findRequiredView(view, R.id.rvSwipeRefresh, "field 'rvSwipeRefresh'"), R.id.rvSwipeRefresh, "field 'rvSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
