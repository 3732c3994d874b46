/*
 * Fills a PatientListFragment's four view fields from its inflated root view: the list, the
 * loading indicator, the empty-result text and the swipe-to-refresh container. Each lookup is done
 * with ButterKnife's Utils, which fails with the quoted field name if an id is missing or its view
 * is of another type.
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

public class PatientListFragment_ViewBinding implements Unbinder {
    /**
     * The view fields stay null until this runs, so it must come before anything uses them.
     */
    public PatientListFragment_ViewBinding(PatientListFragment patientListFragment, View view) {
        patientListFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        patientListFragment.avi = Utils.castView(Utils.findRequiredView(view, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        patientListFragment.tvNoResult = Utils.castView(Utils.findRequiredView(view, R.id.tvNoResult, "field 'tvNoResult'"), R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
        patientListFragment.rvSwipeRefresh = Utils.castView(Utils.findRequiredView(view, R.id.rvSwipeRefresh, "field 'rvSwipeRefresh'"), R.id.rvSwipeRefresh, "field 'rvSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
