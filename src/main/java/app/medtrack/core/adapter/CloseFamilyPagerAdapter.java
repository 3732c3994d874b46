package app.medtrack.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlatec.medtrack.ui.fragments.AddFamilyFragment;
import com.zenlatec.medtrack.ui.fragments.CloseFamilyListFragment;

import java.util.ArrayList;

/** The close family tabs: add a member, then the patient's members. */
public class CloseFamilyPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    public CloseFamilyPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AddFamilyFragment() : new CloseFamilyListFragment();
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
