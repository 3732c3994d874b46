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

import common.helpers.app.utils.AppUtils;
import common.outline.request.body.RequestBodyHelper;
import common.screens.app.ui.callbacks.AddRemarkCallback;

import k.c0;
import k.u;

public class AddRemarkFragment extends Fragment {

  public Context context;
  public Activity activity;

  @BindView(R.id.avi) public AVLoadingIndicatorView avi;
  @BindView(R.id.etMOName) public EditText etMOName;
  @BindView(R.id.etOrganization) public EditText etOrganization;
  @BindView(R.id.etRemarks) public EditText etRemarks;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);

    activity = getActivity();
  }

  public final void createRemark(String _id, String account) {
    AppUtils.prepareRequest(context);
    AppUtils.setLoading(avi, false, activity);

    ArrayMap<String, String> innerTags = new ArrayMap<>();
    innerTags.put("moName", _id);
    innerTags.put("organization", account);
    c0 requestBody = RequestBodyHelper.create(innerTags, u.b("application/json"));

    AppUtils.getApiService().addRemark(requestBody).D(new AddRemarkCallback(AddRemarkFragment.this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_add_remark, container, false);
    context = inflater.getContext();
    return view;
  }
}
