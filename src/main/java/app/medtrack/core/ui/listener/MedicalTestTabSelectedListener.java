package app.medtrack.core.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.zenlatec.medtrack.ui.activity.MedicalTestTabActivity;

/** Shows the page of the tab the user selects on the medical test screen. */
public class MedicalTestTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final MedicalTestTabActivity activity;

    public MedicalTestTabSelectedListener(MedicalTestTabActivity activity) {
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
