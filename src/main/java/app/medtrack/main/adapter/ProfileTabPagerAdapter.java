/*
 * Maps each tab position of a patient's record pager to a new fragment, while the titles are
 * handed to TitledPagerAdapter. The case order here is the order the tabs' fragments appear in, so
 * the titles list passed in should follow the same order: profile, follow-ups, disposals, tests,
 * remarks, close family, travel.
 */
package app.medtrack.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlatec.medtrack.ui.fragments.CloseFamilyListFragment;
import com.zenlatec.medtrack.ui.fragments.DisposalListFragment;
import com.zenlatec.medtrack.ui.fragments.FollowupListFragment;
import com.zenlatec.medtrack.ui.fragments.MedicalTestListFragment;
import com.zenlatec.medtrack.ui.fragments.ProfileFragment;
import com.zenlatec.medtrack.ui.fragments.RemarkListFragment;
import com.zenlatec.medtrack.ui.fragments.TravelListFragment;

import java.util.ArrayList;

import app.medtrack.core.adapter.TitledPagerAdapter;

/** The seven record tabs of a patient, in the order of their titles. */
public class ProfileTabPagerAdapter extends TitledPagerAdapter {

    public ProfileTabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, titles);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 5 each name one fragment; default takes position 6, the travel list, and
        // also any other position.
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
}
