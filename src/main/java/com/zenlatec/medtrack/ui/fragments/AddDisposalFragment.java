/*
 * Shows a form for a disposal center's type, name, district and tehsil, and posts those four
 * values to the API. Android calls onCreateView first, which inflates the layout and saves the
 * context. It then calls onViewCreated, which binds the view fields and saves the activity.
 * createDisposal uses both saved values, so it can run only after the view exists. The reply goes
 * to a DisposalCallback that is given this fragment.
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
import app.ui.handlers.DisposalCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;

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
        // ButterKnife.bind builds AddDisposalFragment_ViewBinding, which fills the fields below
        // and wires the submit button to createDisposal; until this runs, those fields are null.
        ButterKnife.bind(this,view);
        activity = getActivity();
    }

    /**
     * Each argument goes under its own fixed key, so the body holds exactly four entries. For
     * example, centerType "Hospital" is sent under the key centerType. The loader is toggled with
     * false before the asynchronous call is enqueued.
     */
    public final void createDisposal(String centerType, String centerName, String district, String tehsil) {
        ApiClient.hideKeyboard(context);
        ApiClient.toggleLoader(avi, false, activity);
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("centerType", centerType);
        body.put("centerName", centerName);
        body.put("district", district);
        body.put("tehsil", tehsil);
        RequestBody requestBody = PathBuilder.toRequestBody(body, MediaType.parse("application/json"));
        ApiClient.getApiService().submit(requestBody).enqueue(new DisposalCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_disposal, container, false);
        context = inflater.getContext();
        return rootView;
    }
}
