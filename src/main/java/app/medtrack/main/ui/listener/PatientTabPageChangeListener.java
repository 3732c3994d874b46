package app.medtrack.main.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.zenlatec.medtrack.ui.activity.PatientTabActivity;

/** A tap on a patients tab shows that tab's page. */
public class PatientTabPageChangeListener implements TabLayout.OnTabSelectedListener {

    private final PatientTabActivity activity;

    public PatientTabPageChangeListener(PatientTabActivity activity) {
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
