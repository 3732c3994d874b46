package app.medtrack.main.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;

/** A tap on a record tab shows that tab's page. */
public class ProfileTabPageChangeListener implements TabLayout.OnTabSelectedListener {

    private final ProfileTabActivity activity;

    public ProfileTabPageChangeListener(ProfileTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
