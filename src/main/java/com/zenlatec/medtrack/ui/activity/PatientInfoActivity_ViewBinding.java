/*
 * Wires the patient-details screen of a PatientInfoActivity. The constructor looks up five views
 * into the activity's fields and attaches click listeners to eight layout rows. Seven rows open a
 * separate screen for the same patient, and each passes the activity's patientId and contact as
 * the extras "patientID" and "contact"; the eighth only shows a toast. The binding must be built
 * after the activity's layout is inflated, because every lookup is required and throws when its id
 * is absent from the given view tree.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.passtrack.nitb.gov.pk.R;

public class PatientInfoActivity_ViewBinding implements Unbinder {
    public PatientInfoActivity_ViewBinding(PatientInfoActivity patientInfoActivity, View view) {
        // Each lookup finds the view and also checks its class. The quoted text only names the
        // target in the error raised when the id is missing or the view has another type.
        patientInfoActivity.ivBack = Utils.castView(Utils.findRequiredView(view, R.id.ivBack, "field 'ivBack'"), R.id.ivBack, "field 'ivBack'", ImageView.class);
        patientInfoActivity.tvPatientName = Utils.castView(Utils.findRequiredView(view, R.id.tvPatientName, "field 'tvPatientName'"), R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
        patientInfoActivity.tvFtNo = Utils.castView(Utils.findRequiredView(view, R.id.tvFtNo, "field 'tvFtNo'"), R.id.tvFtNo, "field 'tvFtNo'", TextView.class);
        patientInfoActivity.tvAddress = Utils.castView(Utils.findRequiredView(view, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'", TextView.class);

        patientInfoActivity.tvStatus = Utils.castView(Utils.findRequiredView(view, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // The extras are read inside doClick, so the values sent are whatever patientId and
        // contact hold at click time, not at bind time. DebouncingOnClickListener drops a quick
        // repeat tap, so a double tap does not start two screens.
        Utils.findRequiredView(view, R.id.layout_followup, "method 'onClickFollowup'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(patientInfoActivity.context, AddFollowupActivity.class);
                intent.putExtra("patientID", patientInfoActivity.patientId);
                intent.putExtra("contact", patientInfoActivity.contact);
                patientInfoActivity.startActivity(intent);

            }
        });
        // This row opens the medical test screen with the same two extras as the follow-up row.
        Utils.findRequiredView(view, R.id.layout_test_results, "method 'onClickTestResult'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(patientInfoActivity.context, AddMedicalTestActivity.class);
                intent.putExtra("patientID", patientInfoActivity.patientId);
                intent.putExtra("contact", patientInfoActivity.contact);
                patientInfoActivity.startActivity(intent);
            }
        });
        // Only the target class differs from the rows above. Renaming an extra key means changing
        // it in all seven handlers.
        Utils.findRequiredView(view, R.id.layout_disposal, "method 'onClickDisposal'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(patientInfoActivity.context, AddDisposalActivity.class);
                intent.putExtra("patientID", patientInfoActivity.patientId);
                intent.putExtra("contact", patientInfoActivity.contact);
                patientInfoActivity.startActivity(intent);


            }
        });
        // This row opens the remark screen, passing the same patient id and contact keys.
        Utils.findRequiredView(view, R.id.layout_remarks, "method 'onClickRemarks'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(patientInfoActivity.context, AddRemarkActivity.class);
                intent.putExtra("patientID", patientInfoActivity.patientId);
                intent.putExtra("contact", patientInfoActivity.contact);
                patientInfoActivity.startActivity(intent);


            }
        });
        // This row opens the family screen with the same patient extras.
        Utils.findRequiredView(view, R.id.layout_close_family, "method 'onClickFamily'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(patientInfoActivity.context, AddFamilyActivity.class);
                intent.putExtra("patientID", patientInfoActivity.patientId);
                intent.putExtra("contact", patientInfoActivity.contact);
                patientInfoActivity.startActivity(intent);

            }
        });
        // This row opens the travel screen, passing the same two extras.
        Utils.findRequiredView(view, R.id.layout_travel_history, "method 'onClickTravelHistory'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(patientInfoActivity.context, AddTravelActivity.class);
                intent.putExtra("patientID", patientInfoActivity.patientId);
                intent.putExtra("contact", patientInfoActivity.contact);
                patientInfoActivity.startActivity(intent);
            }
        });
        // ProfileTabActivity reads "patientID" with getIntExtra, so the value arrives only if
        // patientId was put as an int; any other type reads as 0 there.
        Utils.findRequiredView(view, R.id.layout_profile, "method 'onClickProfile'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(patientInfoActivity.context, ProfileTabActivity.class);
                intent.putExtra("patientID", patientInfoActivity.patientId);
                intent.putExtra("contact", patientInfoActivity.contact);
                patientInfoActivity.startActivity(intent);
            }
        });
        // Unlike the other rows, this one starts no screen and sends no extras. It only shows a
        // short toast.
        Utils.findRequiredView(view, R.id.layout_delete_record, "method 'onClickDeleteRecord'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Toast.makeText(patientInfoActivity.context, "Delete", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Nothing is released here, so the activity's fields keep their views and the listeners stay
     * attached.
     */
    @Override
    public void unbind() {
    }
}
