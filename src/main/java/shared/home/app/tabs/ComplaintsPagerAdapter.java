package shared.home.app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlatec.medtrack.ui.fragments.AllComplaintsFragment;

import java.util.ArrayList;

/** The complaint tabs (all, in process, rejected, resolved): one complaints list page per title. */
public class ComplaintsPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    public ComplaintsPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return new AllComplaintsFragment();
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
