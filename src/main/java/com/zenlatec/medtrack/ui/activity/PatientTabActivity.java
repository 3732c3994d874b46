/*
 * Hosts a two-page tabbed screen, with pages for adding and for listing patients, and keeps the
 * tabs in step with a ViewPager. onCreate inflates and binds the layout and builds the pager
 * adapter from two localized titles. It then links the tab strip to the pager and registers a
 * tab-selection listener.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;
import app.medtrack.main.adapter.PatientTabPagerAdapter;
import app.medtrack.main.ui.listener.PatientTabPageChangeListener;

import java.util.ArrayList;

public class PatientTabActivity extends AppCompatActivity {

    public PatientTabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public Context context;
    public TabLayout tabLayout;

    /**
     * The base context is wrapped with ApiClient.applyLocale before any resources are read, so the
     * getString calls in onCreate return text for that locale.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ApiClient.applyLocale(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patient_tab);
        // Binding comes after setContentView so the decor view already holds the views the binding
        // looks up. Its click handlers read context only when clicked, so assigning context on the
        // next line is early enough.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        getResources().getDimension(R.dimen.text_size_header_small);
        ResourcesCompat.getFont(context, R.font.rubik_light);

        tabLayout = findViewById(R.id.result_tabs);
        viewPager = findViewById(R.id.viewpager);

        viewPager.setOffscreenPageLimit(1);
        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.add(getString(R.string.add_patients));
        stringArrayList.add(getString(R.string.patient_listing));

        pagerAdapter = new PatientTabPagerAdapter(getSupportFragmentManager(), stringArrayList);

        // The limit equals the page count, here 2, so both pages stay created while switching
        // tabs. It replaces the value of 1 set earlier.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);


        // Tabs are built from the pager's adapter, so the adapter has to be set first, as it is
        // just above.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new PatientTabPageChangeListener(this));


    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
