/*
 * Builds the remark pager's fragment for each position, and hands the titles to
 * TitledPagerAdapter.
 */
package app.medtrack.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlatec.medtrack.ui.fragments.AddRemarkFragment;
import com.zenlatec.medtrack.ui.fragments.RemarkListFragment;

import java.util.ArrayList;

import app.medtrack.core.adapter.TitledPagerAdapter;

/** The remark tabs: add a remark, then the patient's remarks. */
public class RemarkTabPagerAdapter extends TitledPagerAdapter {

    public RemarkTabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, titles);
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 gives the add form; 1 and any other position give the remark list.
        return position == 0 ? new AddRemarkFragment() : new RemarkListFragment();
    }
}
