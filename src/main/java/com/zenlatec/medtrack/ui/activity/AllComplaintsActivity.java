/*
 * Hosts complaint lists in four tabs over a ViewPager: all, in process, rejected and resolved. The
 * titles are built from string resources and handed to ComplaintsPagerAdapter, and the TabLayout
 * takes its tabs from the pager. ComplaintTabListener, built with this activity, receives tab
 * selection events.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;
import shared.home.app.tabs.ComplaintsPagerAdapter;
import shared.home.app.ui.listeners.ComplaintTabListener;

import java.util.ArrayList;

public class AllComplaintsActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ComplaintsPagerAdapter pagerAdapter;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_complaints);
        butterknife.ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        tabLayout = findViewById(R.id.result_tabs);
        viewPager = findViewById(R.id.viewpager);
        // The order here is the tab order, and the pager adapter receives these titles in this
        // sequence.
        ArrayList<String> headings = new ArrayList<>();
        headings.add(getString(R.string.all));
        headings.add(getString(R.string.in_process));
        headings.add(getString(R.string.rejected));
        headings.add(getString(R.string.resolved));
        //Adding adapter to pager
        pagerAdapter = new ComplaintsPagerAdapter(getSupportFragmentManager(), headings);
        // Keeps one page on each side of the current one alive when swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        // Creates the tabs from the pager adapter and keeps tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
        // Register the tab listener only once
        ComplaintTabListener tabListener = new ComplaintTabListener(this);
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Uses the locale from ApiClient.applyLocale, so the tab titles read through getString
        // follow it.
        super.attachBaseContext(ApiClient.applyLocale(newBase));
    }

}
