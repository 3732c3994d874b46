/*
 * Shows a form for adding a family member (full name, CNIC, relation and contact number) and posts
 * those values to the API. onCreateView saves the context. onViewCreated binds the fields, saves
 * the activity and attaches checked-change listeners to the male and female radio buttons.
 * createFamilyMember then sends the request and passes the reply to a FamilyCallback built with
 * this fragment.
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
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.helper.PathBuilder;
import app.ui.handlers.FamilyCallback;
import com.zenlatec.medtrack.ui.listener.MaleCheckedListener;
import com.zenlatec.medtrack.ui.listener.FemaleCheckedListener;

import okhttp3.RequestBody;
import okhttp3.MediaType;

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
        activity = getActivity();
        // Each listener is handed this fragment. These calls need the radio buttons bound by
        // ButterKnife.bind above; without that, the fields would still be null here and the calls
        // would throw.
        rbMale.setOnCheckedChangeListener(new MaleCheckedListener(this));
        rbFemale.setOnCheckedChangeListener(new FemaleCheckedListener(this));
    }

    /**
     * Runs only after the add button's handler has found all four text fields non-empty. The body
     * holds exactly those four values under fixed keys. hideKeyboard uses the context saved in
     * onCreateView, and the loader is toggled with false before the asynchronous call.
     */
    public final void createFamilyMember(String fullName, String cnic, String relation, String contactNo) {
        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("fullName", fullName);
        body.put("cnic", cnic);
        body.put("relation", relation);
        body.put("contactNo", contactNo);
        RequestBody requestBody = PathBuilder.toRequestBody(body, MediaType.parse("application/json"));

        ApiClient.getApiService().submit(requestBody).enqueue(new FamilyCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_family, container, false);
        context = inflater.getContext();
        return rootView;
    }
}
