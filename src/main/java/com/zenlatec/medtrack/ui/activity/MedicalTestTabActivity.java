/*
 * Shows the medical test screen as two tabs, one for tests and one for test results, using the
 * shared tab layout. After binding, onCreate hides the bottom bar and sets the title. It builds a
 * MedicalTestPagerAdapter from two localized titles, attaches it to the ViewPager and links that
 * to the TabLayout. A MedicalTestTabSelectedListener gets tab-selection events.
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
import app.medtrack.core.adapter.MedicalTestPagerAdapter;
import app.medtrack.core.ui.listener.MedicalTestTabSelectedListener;

import java.util.ArrayList;

public class MedicalTestTabActivity extends AppCompatActivity {
    @BindView(R.id.bottomView)
    public View bottomView;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;


    public Context context;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MedicalTestPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_tab);
        // bottomView and tvTitle are assigned by this call, so every use of them has to come after
        // it.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        bottomView.setVisibility(View.GONE);
        tvTitle.setText(context.getString(R.string.mt_title));
        context.getResources().getDimension(R.dimen.text_size_header_small);
        ResourcesCompat.getFont(context, R.font.rubik_light);

        tabLayout = findViewById(R.id.result_tabs);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(1);

        ArrayList<String> title = new ArrayList<>();
        title.add(getString(R.string.mt_title));
        title.add(getString(R.string.test_results));

        pagerAdapter = new MedicalTestPagerAdapter(
                getSupportFragmentManager(), title);
        // A limit equal to the page count keeps all pages in memory off screen, so moving between
        // tests and results does not recreate them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        // Adds one tab per adapter page title and keeps the selected tab and the current page in
        // sync.
        tabLayout.setupWithViewPager(viewPager);
        // register the tab selection listener only once
        MedicalTestTabSelectedListener tabSelectedListener = new MedicalTestTabSelectedListener(this);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);


    }

    @Override
    public void attachBaseContext(Context base) {
        // Takes effect before onCreate, so every string looked up here, including both tab titles,
        // uses the locale-adjusted context.
        super.attachBaseContext(ApiClient.applyLocale(base));
    }
}
