/*
 * Screen for entering a remark about a patient: it inflates its layout, binds the input fields and
 * loading indicator with ButterKnife, and reads the patient id from the launching intent. Its view
 * binding reads the public fields set here to wire up save and back.
 */
package com.zenlatec.medtrack.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;

public class AddRemarkActivity extends AppCompatActivity {

    //Views from xml file
    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    @BindView(R.id.etMOName)
    public EditText etMOName;
    @BindView(R.id.etOrganization)
    public EditText etOrganization;
    @BindView(R.id.etRemarks)
    public EditText etRemarks;

    //Bundle Data
    public int patientId;


    public Context context;
    public Activity activity;


    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped with ApiClient.applyLocale before the activity uses it.
        super.attachBaseContext(ApiClient.applyLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must follow setContentView, since the views are looked up in the inflated decor
        // view.
        setContentView(R.layout.fragment_add_remark);
        // ButterKnife
        ButterKnife.bind(this, getWindow().getDecorView());



        // The binding's handlers read context and activity from these fields.
        activity = this;
        context = this;



        // patientId stays 0 when there are no extras or no patientID extra.
        if(getIntent().getExtras() != null){
            patientId = getIntent().getIntExtra("patientID", 0);
            getIntent().getStringExtra("contact");
        }
    }
}
