package com.zenlatec.medtrack.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatec.medtrack.ui.model.UserBO;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.handlers.IntimateCheckListener;
import app.ui.handlers.RemoteCheckListener;
import app.util.ErrorHandler;

import core.utils.ApiClient;
import core.request.PathBuilder;

import k.c0;
import k.d0;
import k.u;

import o.b_2;
import o.d_2;
import o.n_2;

public class AddFollowupFragment extends Fragment {

    public Context context;
    public Activity activity;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;

    @BindView(R.id.rbRemote)
    public RadioButton rbRemote;

    @BindView(R.id.rbIntimate)
    public RadioButton rbIntimate;

    @BindView(R.id.viewRemote)
    public View viewRemote;

    @BindView(R.id.viewIntimate)
    public View viewIntimate;

    @BindView(R.id.etContactedBy)
    public EditText etContactedBy;

    @BindView(R.id.etContactedDate)
    public EditText etContactedDate;

    @BindView(R.id.etVisitedBy)
    public EditText etVisitedBy;

    @BindView(R.id.etVisitDate)
    public EditText etVisitDate;

    public Boolean isRemoteMode = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        activity = g();
        rbRemote.setOnCheckedChangeListener(new RemoteCheckListener(this));
        rbIntimate.setOnCheckedChangeListener(new IntimateCheckListener(this));
    }

    public final void createFollowup(String contactedBy, String contactedDate) {
        ApiClient.beforeRequest(context);
        ApiClient.toggleLoader(avi, false, activity);
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("contactedBy", contactedBy);
        body.put("contactedDate", contactedDate);
        c0 requestBody = PathBuilder.toRequestBody(body, u.b("application/json"));
        ApiClient.getService().submit(requestBody).D(new d_2<UserBO>() {
            @Override
            public void b(b_2<UserBO> call, n_2<UserBO> response) {
                ApiClient.toggleLoader(avi, true, activity);
                d0 rawResponse = response.a;
                int responseCode = rawResponse.e;
                if (responseCode == 200) {
                    UserBO userBO = response.b;
                } else if (responseCode == 401) {
                    ErrorHandler.handleUnauthorized(context, response.c);
                } else if (responseCode == 422) {
                    ErrorHandler.handleUnprocessable(context, response.c);
                } else if (responseCode == 500) {
                    ApiClient.showMessage(context, rawResponse.f, com.passtrack.nitb.gov.pk.R.drawable.ic_info_primary);
                }
            }

            @Override
            public void a(b_2<UserBO> call, Throwable t) {
                ApiClient.toggleLoader(avi, true, activity);
                ErrorHandler.handleFailure(context, t);
            }
        });
    }

    public final void toggleViews(){
        if (isRemoteMode) {
            viewRemote.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left));
            viewRemote.setVisibility(View.VISIBLE);
            viewIntimate.setVisibility(View.GONE);
        }else{
            viewIntimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right));
            viewRemote.setVisibility(View.GONE);
            viewIntimate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_followup, container, false);
        context = inflater.getContext();
        return rootView;
    }
}
