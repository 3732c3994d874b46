/*
 * Supplies the fragments of the patients tab pager; the titles go to TitledPagerAdapter, and
 * getItem builds a new fragment each time a position is asked for.
 */
package app.medtrack.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.fragments.PatientListFragment;

import java.util.ArrayList;

import app.medtrack.core.adapter.TitledPagerAdapter;

/** The patients tabs: the registration form, then the patient list. */
public class PatientTabPagerAdapter extends TitledPagerAdapter {

    public PatientTabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, titles);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the registration form; every other position gets the patient list.
        if (position == 0) {
            return new AddPatientFragment();
        }
        return new PatientListFragment();
    }
}
