package com.zenlatec.medtrack.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import core.utils.ApiClient;
import core.request.PathBuilder;
import app.ui.handlers.FamilyCallback;
import app.ui.handlers.MaleCheckListener;
import app.ui.handlers.FemaleCheckListener;

import k.c0;
import k.u;

public class AddFamilyFragment extends Fragment {

    public Context context;
    public Activity activity;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;

    @BindView(R.id.rbMale)
    public RadioButton rbMale;

    @BindView(R.id.rbFemale)
    public RadioButton rbFemale;

    @BindView(R.id.etFullName)
    public EditText etFullName;

    @BindView(R.id.etCNIC)
    public EditText etCNIC;

    @BindView(R.id.etRelation)
    public EditText etRelation;

    @BindView(R.id.etContactNo)
    public EditText etContactNo;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        activity = g();
        rbMale.setOnCheckedChangeListener(new MaleCheckListener(this));
        rbFemale.setOnCheckedChangeListener(new FemaleCheckListener(this));
    }

    public final void createFamilyMember(String fullName, String cnic) {
        ApiClient.beforeRequest(context);
        ApiClient.toggleLoader(avi, false, activity);
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("fullName", fullName);
        body.put("cnic", cnic);
        c0 requestBody = PathBuilder.toRequestBody(body, u.b("application/json"));
        ApiClient.getService().submit(requestBody).D(new FamilyCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_family, container, false);
        context = inflater.getContext();
        return rootView;
    }
}
