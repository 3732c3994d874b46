/*
 * Shows a remark form and sends its three values to the server. onCreateView inflates the layout
 * and keeps the inflater's context. onViewCreated then binds the widgets and stores the activity.
 * createRemark depends on both having run, because it uses context, avi and activity. The
 * request's outcome is handled by an AddRemarkCallback that holds this fragment.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.helper.PathBuilder;
import common.screens.app.ui.callbacks.AddRemarkCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddRemarkFragment extends Fragment {

  public Context context;
  public Activity activity;

  @BindView(R.id.avi) public AVLoadingIndicatorView avi;
  @BindView(R.id.etMOName) public EditText etMOName;
  @BindView(R.id.etOrganization) public EditText etOrganization;
  @BindView(R.id.etRemarks) public EditText etRemarks;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Binding happens here because the inflated view only exists after onCreateView has returned
    // it.
    ButterKnife.bind(this, view);

    activity = getActivity();
  }

  /**
   * It hides the keyboard and toggles the loader before building the request. It puts the three
   * values under the keys moName, organization and remarks, then sends them as a JSON body.
   * enqueue runs the call asynchronously, so this method returns before any response arrives.
   */
  public final void createRemark(String moName, String organization, String remarks) {
    ApiClient.hideKeyboard(context);
    ApiClient.toggleLoader(avi, false, activity);

    ArrayMap<String, String> body = new ArrayMap<>();
    body.put("moName", moName);
    body.put("organization", organization);
    body.put("remarks", remarks);
    RequestBody requestBody = PathBuilder.toRequestBody(body, MediaType.parse("application/json"));


    ApiClient.getApiService().addRemark(requestBody).enqueue(new AddRemarkCallback(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_add_remark, container, false);
    // This context is what createRemark passes to ApiClient.hideKeyboard.
    context = inflater.getContext();
    return view;
  }
}
