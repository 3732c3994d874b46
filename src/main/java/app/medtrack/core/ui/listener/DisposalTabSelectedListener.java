package app.medtrack.core.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.zenlatec.medtrack.ui.activity.DisposalTabActivity;

/** A tab chosen on the disposal screen shows its page. */
public class DisposalTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final DisposalTabActivity activity;

    public DisposalTabSelectedListener(DisposalTabActivity activity) {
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
