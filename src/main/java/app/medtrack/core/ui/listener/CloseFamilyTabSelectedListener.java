package app.medtrack.core.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.zenlatec.medtrack.ui.activity.CloseFamilyTabActivity;

/** A tapped close family tab shows its page. */
public class CloseFamilyTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final CloseFamilyTabActivity activity;

    public CloseFamilyTabSelectedListener(CloseFamilyTabActivity activity) {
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
