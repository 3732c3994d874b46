/*
 * Fills CloseFamilyListFragment's four view fields from its inflated layout when
 * ButterKnife.bind(this, view) runs in onViewCreated. Each lookup throws if the id is missing or
 * the view has another type, naming the field in the message. Once binding returns, the fragment
 * can therefore use recyclerView, avi, tvNoResult and rvSwipeRefresh directly.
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

public class CloseFamilyListFragment_ViewBinding implements Unbinder {
  public CloseFamilyListFragment_ViewBinding(CloseFamilyListFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.tvNoResult = Utils.castView(Utils.findRequiredView(source, R.id.tvNoResult, "field 'tvNoResult'"), R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
    target.rvSwipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.rvSwipeRefresh, "field 'rvSwipeRefresh'"), R.id.rvSwipeRefresh, "field 'rvSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
