package shared.home.app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlatec.medtrack.ui.fragments.AllComplaintsFragment;

import java.util.ArrayList;

import app.medtrack.core.adapter.TitledPagerAdapter;

/** The complaint tabs (all, in process, rejected, resolved): one complaints list page per title. */
public class ComplaintsPagerAdapter extends TitledPagerAdapter {

    public ComplaintsPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, titles);
    }

    @Override
    public Fragment getItem(int position) {
        return new AllComplaintsFragment();
    }
}
