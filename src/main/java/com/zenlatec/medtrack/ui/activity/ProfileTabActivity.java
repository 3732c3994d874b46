/*
 * Hosts a seven-tab patient profile screen over a ViewPager and records which patient it is for.
 * onCreate inflates and binds the layout and builds the adapter from seven localized tab titles.
 * It links the tabs to the pager with a transparent selection indicator and registers a
 * tab-selection listener. The patient id from the launching intent goes into a static field, so it
 * is shared by every instance and outlives this activity.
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
import app.medtrack.main.adapter.ProfileTabPagerAdapter;
import app.medtrack.main.ui.listener.ProfileTabPageChangeListener;

import java.util.ArrayList;

public class ProfileTabActivity extends AppCompatActivity {

    public ProfileTabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public Context context;
    public TabLayout tabLayout;
    /**
     * This field is written only when the intent has extras. A launch with no extras keeps the
     * previous id, while a launch with extras but no "patientID" sets it to 0.
     */
    public static int patientId;

    @Override
    public void attachBaseContext(Context context) {
        // Locale wrapping happens here so the seven tab titles below resolve in the chosen
        // language.
        super.attachBaseContext(ApiClient.applyLocale(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_tab);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        getResources().getDimension(R.dimen.text_size_header_small);
        ResourcesCompat.getFont(context, R.font.rubik_light);

        tabLayout = findViewById(R.id.result_tabs);
        viewPager = findViewById(R.id.viewpager);

        viewPager.setOffscreenPageLimit(1);
        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.add(getString(R.string.profile));
        stringArrayList.add(getString(R.string.followup));
        stringArrayList.add(getString(R.string.disposal));
        stringArrayList.add(getString(R.string.test_results));
        stringArrayList.add(getString(R.string.mo_remarks));
        stringArrayList.add(getString(R.string.close_family));
        stringArrayList.add(getString(R.string.travel_history));

        pagerAdapter = new ProfileTabPagerAdapter(getSupportFragmentManager(), stringArrayList);

        // With seven pages the limit is 7, so every tab's page stays alive; this overrides the
        // limit of 1 set above.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);


        tabLayout.setupWithViewPager(viewPager);
        // A transparent indicator hides the selected-tab underline, while tab selection still
        // works.
        tabLayout.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.transparent));
        tabLayout.addOnTabSelectedListener(new ProfileTabPageChangeListener(this));

        if (getIntent().getExtras() != null) {

            // getIntExtra falls back to 0 when the key is absent or was stored as a type other
            // than int.
            patientId = getIntent().getIntExtra("patientID", 0);
        }

    }
}
