package app.medtrack.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.fragments.PatientListFragment;

import java.util.ArrayList;

/** The patients tabs: the registration form, then the patient list. */
public class PatientTabPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    public PatientTabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new AddPatientFragment();
        }
        return new PatientListFragment();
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
