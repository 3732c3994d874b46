package app.medtrack.core.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.zenlatec.medtrack.ui.activity.FollowupTabActivity;

/** A tab chosen on the follow-up screen shows its page. */
public class FollowupTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final FollowupTabActivity activity;

    public FollowupTabSelectedListener(FollowupTabActivity activity) {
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
