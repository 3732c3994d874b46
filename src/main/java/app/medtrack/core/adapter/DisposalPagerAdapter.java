package app.medtrack.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlatec.medtrack.ui.fragments.AddDisposalFragment;
import com.zenlatec.medtrack.ui.fragments.DisposalListFragment;

import java.util.ArrayList;

/** The disposal tabs: the add form, then the patient's disposal list. */
public class DisposalPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    public DisposalPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AddDisposalFragment() : new DisposalListFragment();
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
