/*
 * Supplies the disposal tab pages: position 0 builds a new AddDisposalFragment and every other
 * position a new DisposalListFragment; the page count and titles come from the titles list.
 */
package app.medtrack.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlatec.medtrack.ui.fragments.AddDisposalFragment;
import com.zenlatec.medtrack.ui.fragments.DisposalListFragment;

import java.util.ArrayList;

/** The disposal tabs: the add form, then the patient's disposal list. */
public class DisposalPagerAdapter extends TitledPagerAdapter {

    public DisposalPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, titles);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AddDisposalFragment() : new DisposalListFragment();
    }
}
