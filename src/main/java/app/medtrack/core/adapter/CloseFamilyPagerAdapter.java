/*
 * Supplies the close family tab pages: position 0 builds a new AddFamilyFragment and every other
 * position a new CloseFamilyListFragment; the page count and titles come from the titles list.
 */
package app.medtrack.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlatec.medtrack.ui.fragments.AddFamilyFragment;
import com.zenlatec.medtrack.ui.fragments.CloseFamilyListFragment;

import java.util.ArrayList;

/** The close family tabs: add a member, then the patient's members. */
public class CloseFamilyPagerAdapter extends TitledPagerAdapter {

    public CloseFamilyPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, titles);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AddFamilyFragment() : new CloseFamilyListFragment();
    }
}
