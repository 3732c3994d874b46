/*
 * Runs the admin dashboard screen. onCreate inflates the layout and lets ButterKnife fill the
 * bound views. It then wires the bottom bar so that Patients and Profile open their own screens
 * and Follow-up shows an info alert. Last, it enqueues a dashboard request whose reply goes to a
 * DashboardCallback that holds this activity. The fields are public, so code outside the class,
 * such as the view binding, assigns and reads them directly. The binding's language click calls
 * changeLanguage, which asks the user to confirm before anything changes.
 */
package com.zenlatec.medtrack;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.zenlatec.medtrack.common.ApiClient;
import app.main.ui.DashboardCallback;
import com.zenlatec.medtrack.ui.activity.PatientTabActivity;
import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import app.main.ui.LanguageDialogListener;

public class DashboardAdminActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.tvPatients) public TextView tvPatients;
    @BindView(R.id.tvSymptomatic) public TextView tvSymptomatic;
    @BindView(R.id.tvAsymptomatic) public TextView tvAsymptomatic;
    @BindView(R.id.tvHist) public TextView tvHist;
    @BindView(R.id.avi) public AVLoadingIndicatorView avi;
    @BindView(R.id.barChart) public BarChart barChart;
    /**
     * appContext and hostActivity both point to this activity once onCreate has run, and they are
     * null before that. Click handlers and ApiClient calls read them later.
     */
    public Context appContext;
    public Activity hostActivity;
    public TextView viewPatients;
    public TextView viewFollowup;
    public TextView viewProfile;
    public View bottomView;



    /**
     * Asks for confirmation before switching the app language.
     * @param language language code to switch to
     */
    public final void changeLanguage(final String language) {
        // The dialog is built on appContext, so this method must only run after onCreate has set
        // it. The binding's language click meets that rule, because clicks arrive only after
        // onCreate.
        AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
        String message = getResources().getString(R.string.change_lang_dialog);
        builder.setMessage(message);

        // Only OK acts: it passes the requested code and this activity to LanguageDialogListener.
        // Cancel just dismisses the dialog, so the language stays as it was.
        builder.setPositiveButton(getResources().getString(R.string.ok_en), new LanguageDialogListener(this, language));
        builder.setNegativeButton(getResources().getString(R.string.cancel_en), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard_admin);
        // Binding runs before appContext is assigned. This works because the bound listeners read
        // appContext only when they are clicked, not while they are being set up.
        ButterKnife.bind(this);
        appContext = this;
        hostActivity = this;

        //Bottom nav bar
        bottomView = findViewById(R.id.bottomView);

        // The three items are looked up inside bottomView rather than in the whole layout.
        viewPatients = bottomView.findViewById(R.id.viewPatients);
        viewFollowup = bottomView.findViewById(R.id.viewFollowup);
        viewProfile = bottomView.findViewById(R.id.viewProfile);
        viewPatients.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardAdminActivity.this, PatientTabActivity.class));
            }
        });
        viewFollowup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follow-up opens no screen. It shows an info alert with an empty title and the
                // implement_later text.
                ApiClient.showAlert(appContext, "", getString(R.string.implement_later), R.drawable.ic_info_primary);
            }
        });
        viewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardAdminActivity.this, ProfileTabActivity.class));
            }
        });

        ApiClient.init(appContext);
        ApiClient.toggleLoader(avi, false, hostActivity);
        // The call is enqueued, so onCreate returns without waiting. The response is handled later
        // by DashboardCallback, which was given this activity.
        ApiClient.getApiService().getDashboard("dashboard").enqueue(new DashboardCallback(this));

    }

    /**
     * super is not called, so the back key never finishes this screen.
     */
    @Override
    public void onBackPressed() {
        //get back but do nothing.
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context returned by ApiClient.applyLocale becomes this activity's base, so every
        // getResources and getString lookup here goes through it.
        super.attachBaseContext(ApiClient.applyLocale(newBase));
    }
}
