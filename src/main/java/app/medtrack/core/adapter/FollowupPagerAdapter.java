/*
 * Supplies the follow-up tab pages: position 0 builds a new AddFollowupFragment and every other
 * position a new FollowupListFragment; the page count and titles come from the titles list.
 */
package app.medtrack.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlatec.medtrack.ui.fragments.AddFollowupFragment;
import com.zenlatec.medtrack.ui.fragments.FollowupListFragment;

import java.util.ArrayList;

/** The follow-up tabs: the add form, then the patient's follow-up list. */
public class FollowupPagerAdapter extends TitledPagerAdapter {

    public FollowupPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, titles);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AddFollowupFragment() : new FollowupListFragment();
    }
}
