/*
 * Reuses the patient tab layout to show a two-page remarks screen. onCreate binds the layout,
 * hides the bottom view and sets the title to the remarks string. It then builds a pager adapter
 * from two localized titles and links it to the tab strip with a selection listener.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;
import app.medtrack.main.adapter.RemarkTabPagerAdapter;
import app.medtrack.main.ui.listener.RemarkTabPageChangeListener;

import java.util.ArrayList;

public class RemarkTabActivity extends AppCompatActivity {

    public RemarkTabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * ButterKnife.bind fills this field through RemarkTabActivity_ViewBinding. Both bound fields
     * are null until that call.
     */
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.bottomView)
    public View bottomView;
    public Context context;
    public TabLayout tabLayout;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ApiClient.applyLocale(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the same layout as PatientTabActivity, so its bottom navigation and title views
        // exist here and are adjusted below.
        setContentView(R.layout.activity_patient_tab);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        // This must follow bind, because bottomView and tvTitle are null before it. Hiding the
        // view with GONE also frees the space it took.
        bottomView.setVisibility(View.GONE);
        tvTitle.setText(context.getString(R.string.remarks));

        context.getResources().getDimension(R.dimen.text_size_header_small);
        ResourcesCompat.getFont(context, R.font.rubik_light);

        tabLayout = findViewById(R.id.result_tabs);
        viewPager = findViewById(R.id.viewpager);

        viewPager.setOffscreenPageLimit(1);
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(getString(R.string.mo_remarks));
        stringArrayList.add(getString(R.string.remark_listing));

        pagerAdapter = new RemarkTabPagerAdapter(getSupportFragmentManager(), stringArrayList);

        // Two pages give a limit of 2, replacing the 1 set above, so both pages stay loaded.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);


        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new RemarkTabPageChangeListener(this));


    }
}
