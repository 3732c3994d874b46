package app.medtrack.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlatec.medtrack.ui.fragments.AddRemarkFragment;
import com.zenlatec.medtrack.ui.fragments.RemarkListFragment;

import java.util.ArrayList;

/** The remark tabs: add a remark, then the patient's remarks. */
public class RemarkTabPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    public RemarkTabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AddRemarkFragment() : new RemarkListFragment();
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
