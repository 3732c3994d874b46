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

import core.utils.ApiClient;
import core.request.PathBuilder;
import app.ui.handlers.DisposalCallback;

import k.c0;
import k.u;

public class AddDisposalFragment extends Fragment {

    public Context context;
    public Activity activity;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;

    @BindView(R.id.etCenterType)
    public EditText etCenterType;

    @BindView(R.id.etCenterName)
    public EditText etCenterName;

    @BindView(R.id.etDistrict)
    public EditText etDistrict;

    @BindView(R.id.etTehsil)
    public EditText etTehsil;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        activity = g();
    }

    public final void createDisposal(String centerType, String centerName) {
        ApiClient.beforeRequest(context);
        ApiClient.toggleLoader(avi, false, activity);
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("centerType", centerType);
        body.put("centerName", centerName);
        c0 requestBody = PathBuilder.toRequestBody(body, u.b("application/json"));
        ApiClient.getService().submit(requestBody).D(new DisposalCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_disposal, container, false);
        context = inflater.getContext();
        return rootView;
    }
}
