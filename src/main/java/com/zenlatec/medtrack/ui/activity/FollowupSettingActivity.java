/*
 * Lets the user switch between a remote and an intimate panel, showing one at a time, each with an
 * editable frequency. The companion binding class sets isRemoteSelected or selectedItem from
 * clicks and then calls switchTab or showEditDaysDialog, so those fields must be set before the
 * calls. The dialog's edit button is handled by an EditDaysClickListener built with this activity.
 */
package com.zenlatec.medtrack.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;
import app.medtrack.core.ui.listener.EditDaysClickListener;

public class FollowupSettingActivity extends AppCompatActivity {
    @BindView(R.id.tvRemote)
    public TextView tvRemote;
    @BindView(R.id.tvIntimate)
    public TextView tvIntimate;
    @BindView(R.id.cvRemote)
    public View cvRemote;
    @BindView(R.id.cvIntimate)
    public View cvIntimate;
    @BindView(R.id.tvRemoteFreq)
    public TextView tvRemoteFreq;
    @BindView(R.id.tvIntimateFreq)
    public TextView tvIntimateFreq;

    public Context context;
    /**
     * Set to 0 when the remote frequency edit is tapped and to 1 for intimate, just before the
     * dialog opens.
     */
    public int selectedItem;
    /**
     * Boxed Boolean that starts as true; switchTab unboxes it, so it must never be set to null.
     */
    public Boolean isRemoteSelected=true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_followup_setting);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
    }

    /**
     * Starts the chosen panel's slide-in, from the left for remote and from the right for
     * intimate, and hides the other panel. It then swaps colors so the selected header has the
     * primary background with white text and the other header is the reverse.
     */
    public final void switchTab() {

        if (isRemoteSelected) {

            cvRemote.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left));
            cvRemote.setVisibility(View.VISIBLE);
            cvIntimate.setVisibility(View.GONE);

            tvRemote.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            tvRemote.setTextColor(context.getResources().getColor(R.color.white));

            tvIntimate.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvIntimate.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        } else {

            cvIntimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right));
            cvRemote.setVisibility(View.GONE);
            cvIntimate.setVisibility(View.VISIBLE);

            tvRemote.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvRemote.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            tvIntimate.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            tvIntimate.setTextColor(context.getResources().getColor(R.color.white));

        }
    }

    /**
     * Builds a new dialog on each call; its EditDaysClickListener gets this activity, the day
     * field and that dialog instance.
     */
    public final void showEditDaysDialog() {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.edit_days_dialog);

        Button btnEdit = dialog.findViewById(R.id.btnEditDate);
        EditText etDays = dialog.findViewById(R.id.etDays);
        btnEdit.setOnClickListener(new EditDaysClickListener(this, etDays, dialog));

        dialog.show();

    }

    @Override
    public void attachBaseContext(Context base) {
        // Applied before onCreate, so the layout, colors and dialog resources resolve through the
        // locale-adjusted context.
        super.attachBaseContext(ApiClient.applyLocale(base));
    }
}
