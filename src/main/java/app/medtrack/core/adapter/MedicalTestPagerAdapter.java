package app.medtrack.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlatec.medtrack.ui.fragments.AddMedicalTestFragment;
import com.zenlatec.medtrack.ui.fragments.MedicalTestListFragment;

import java.util.ArrayList;

/** The medical test tabs: the form (AddMedicalTestFragment), then the patient's tests (MedicalTestListFragment). */
public class MedicalTestPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    public MedicalTestPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AddMedicalTestFragment() : new MedicalTestListFragment();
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
