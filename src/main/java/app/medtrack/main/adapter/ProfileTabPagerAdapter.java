package app.medtrack.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlatec.medtrack.ui.fragments.CloseFamilyListFragment;
import com.zenlatec.medtrack.ui.fragments.DisposalListFragment;
import com.zenlatec.medtrack.ui.fragments.FollowupListFragment;
import com.zenlatec.medtrack.ui.fragments.MedicalTestListFragment;
import com.zenlatec.medtrack.ui.fragments.ProfileFragment;
import com.zenlatec.medtrack.ui.fragments.RemarkListFragment;
import com.zenlatec.medtrack.ui.fragments.TravelListFragment;

import java.util.ArrayList;

/** The seven record tabs of a patient, in the order of their titles. */
public class ProfileTabPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    public ProfileTabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ProfileFragment();
            case 1:
                return new FollowupListFragment();
            case 2:
                return new DisposalListFragment();
            case 3:
                return new MedicalTestListFragment();
            case 4:
                return new RemarkListFragment();
            case 5:
                return new CloseFamilyListFragment();
            default:
                return new TravelListFragment();
        }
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
