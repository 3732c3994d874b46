package com.zenlatec.medtrack.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import b.b.c.h_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.core.network.client.ApiClient;

import java.util.ArrayList;
import java.util.Map;

public class AddRemarkActivity extends h_2 {

    //Views from xml file
    @BindView
    public AVLoadingIndicatorView avi;
    @BindView
    public EditText etMOName;
    @BindView
    public EditText etOrganization;
    @BindView
    public EditText etRemarks;

    //Bundle Data
    public int patientId;


    public Context context;
    public Activity activity;


    public AddRemarkActivity() {
        new ArrayList<>();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ApiClient.attachLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_add_remark);
        // ButterKnife
        Map bindings = ButterKnife.a;
        ButterKnife.a(this, getWindow().getDecorView());


        activity = this;
        context = this;



        if(getIntent().getExtras() != null){
            patientId = getIntent().getIntExtra("patientID", 0);
            getIntent().getStringExtra("contact");
        }
    }
}
