package shared.home.app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.zenlatec.medtrack.ui.activity.AllComplaintsActivity;

/** A tapped complaints tab shows its page. */
public class ComplaintTabListener implements TabLayout.OnTabSelectedListener {

    private final AllComplaintsActivity activity;

    public ComplaintTabListener(AllComplaintsActivity activity) {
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
