/*
 * Shows one patient's profile details. When its view is created, the fragment binds ten views,
 * caches the host activity, switches the loader and requests "patients/" plus
 * ProfileTabActivity.patientId through Retrofit. The fragment itself is handed to
 * ProfileLoadCallback, which receives the response, and the view fields are public so holders of
 * the fragment can reach them.
 */
package com.zenlatec.medtrack.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.model.ProfileBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import app.tracker.main.ui.listeners.ProfileLoadCallback;

public class ProfileFragment extends Fragment {

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    public Context context;

    @BindView(R.id.ivProfile)
    public ImageView ivProfile;

    @BindView(R.id.tvDOB)
    public TextView tvDOB;

    @BindView(R.id.tvEmail)
    public TextView tvEmail;

    @BindView(R.id.tvPatientID)
    public TextView tvPatientID;

    @BindView(R.id.tvPatientName)
    public TextView tvPatientName;

    @BindView(R.id.tvPermanentAddress)
    public TextView tvPermanentAddress;

    @BindView(R.id.tvPhone)
    public TextView tvPhone;

    @BindView(R.id.tvPresentAddress)
    public TextView tvPresentAddress;

    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    /**
     * Null until onViewCreated caches getActivity() after binding.
     */
    public Activity activity = null;
    public ProfileBO profile = null;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        // The context is stored here, before onViewCreated, because hideKeyboard uses it there.
        this.context = layoutInflater.getContext();
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // The bind must come first, since avi, which is passed to toggleLoader below, is null
        // until bound.
        ButterKnife.bind(this, view);
        this.activity = getActivity();
        ApiClient.hideKeyboard(this.context);
        ApiClient.toggleLoader(this.avi, false, this.activity);
        // The id is read from the static field at call time, so it must be set before this view is
        // created; for example, an id of 7 requests "patients/7".
        ApiClient.getApiService().getPatient("patients/" + ProfileTabActivity.patientId).enqueue(new ProfileLoadCallback(this));
    }
}
