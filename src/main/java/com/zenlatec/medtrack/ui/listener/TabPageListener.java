package com.zenlatec.medtrack.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Base of the tab listeners: a tapped tab shows the page at its position in the screen's pager. */
public abstract class TabPageListener implements TabLayout.OnTabSelectedListener {

    private final ViewPager viewPager;

    protected TabPageListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
