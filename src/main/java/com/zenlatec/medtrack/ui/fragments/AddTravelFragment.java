/*
 * Shows a travel form with a loader and three text fields for the country visited and the dates
 * from and to. onCreateView inflates the layout and keeps the inflater's context. onViewCreated
 * then binds the widgets and stores the activity.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AddTravelFragment extends Fragment {

  public Context context;
  public Activity activity;
  @BindView(R.id.avi) public AVLoadingIndicatorView avi;
  @BindView(R.id.etCountryVisited) public EditText etCountryVisited;
  @BindView(R.id.etDateFrom) public EditText etDateFrom;
  @BindView(R.id.etDateTo) public EditText etDateTo;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The @BindView fields stay null until this call binds them to the inflated view.
    ButterKnife.bind(this, view);

    activity = getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_add_travel, container, false);
    // The context is saved here because it is available from the inflater before the fragment's
    // view exists.
    context = inflater.getContext();
    return view;
  }
}
