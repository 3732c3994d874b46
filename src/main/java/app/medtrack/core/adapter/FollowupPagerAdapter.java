package app.medtrack.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlatec.medtrack.ui.fragments.AddFollowupFragment;
import com.zenlatec.medtrack.ui.fragments.FollowupListFragment;

import java.util.ArrayList;

/** The follow-up tabs: the add form, then the patient's follow-up list. */
public class FollowupPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    public FollowupPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AddFollowupFragment() : new FollowupListFragment();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
