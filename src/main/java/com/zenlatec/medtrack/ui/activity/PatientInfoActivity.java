/*
 * Displays one patient's name, flight number, address and status, all taken from the launching
 * intent's extras. The back arrow uses a PatientInfoBackClickListener built with this activity.
 * Labeled values go through ApiClient.setLabelText, and the status value picks a red or green
 * badge background.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;
import app.medtrack.core.ui.listener.PatientInfoBackClickListener;

public class PatientInfoActivity extends AppCompatActivity {
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvPatientName)
    public TextView tvPatientName;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvFtNo)
    public TextView tvFtNo;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;

    public Context context;
    public String patientName, address, fltNo, status, contact;
    public int patientId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_info);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        ivBack.setOnClickListener(new PatientInfoBackClickListener(this));
        // With no extras at all, every view keeps its layout text, the string fields stay null and
        // patientId stays 0.
        if (getIntent().getExtras() != null) {
            patientName = getIntent().getStringExtra("patientName");
            address = getIntent().getStringExtra("address");
            // The key is spelled patientID with a capital ID, and a missing key yields 0.
            patientId = getIntent().getIntExtra("patientID", 0);
            fltNo = getIntent().getStringExtra("fltNo");
            status = getIntent().getStringExtra("status");
            contact = getIntent().getStringExtra("contact");
            tvPatientName.setText(patientName);
            // The view, its label and the value are handed to ApiClient.setLabelText after the
            // plain name was set just above.
            ApiClient.setLabelText(context.getString(R.string.name), tvPatientName, patientName);
            ApiClient.setLabelText(context.getString(R.string.flt_no), tvFtNo, fltNo);
            ApiClient.setLabelText(context.getString(R.string.present_address_), tvAddress, address);
            tvStatus.setText(status);
            // Matching is exact and case-sensitive, so symptomatic in lower case or any other
            // value keeps the layout's own background.
            if (status.equals("Symptomatic"))
                tvStatus.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red));
            else if (status.equals("Asymptomatic"))
                tvStatus.setBackground(context.getResources().getDrawable(R.drawable.round_corner_green));
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Locale wrapping happens before onCreate, so the label strings read there come from the
        // adjusted context.
        super.attachBaseContext(ApiClient.applyLocale(base));
    }
}
