package com.zenlatec.medtrack.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import c.b.c_2;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DisposalListFragment_ViewBinding implements Unbinder {
  public DisposalListFragment_ViewBinding(DisposalListFragment target, View source) {
    target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.avi = c_2.a(c_2.b(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.tvNoResult = c_2.a(c_2.b(source, R.id.tvNoResult, "field 'tvNoResult'"), R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
    target.rvSwipeRefresh = c_2.a(c_2.b(source, R.id.rvSwipeRefresh, "field 'rvSwipeRefresh'"), R.id.rvSwipeRefresh, "field 'rvSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
