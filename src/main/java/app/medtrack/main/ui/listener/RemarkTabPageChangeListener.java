package app.medtrack.main.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.zenlatec.medtrack.ui.activity.RemarkTabActivity;

/** A tapped remark tab shows its page. */
public class RemarkTabPageChangeListener implements TabLayout.OnTabSelectedListener {

    private final RemarkTabActivity activity;

    public RemarkTabPageChangeListener(RemarkTabActivity activity) {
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
