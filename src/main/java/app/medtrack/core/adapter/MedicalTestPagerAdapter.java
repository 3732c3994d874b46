/*
 * Supplies the medical test tab pages: position 0 builds a new form and every other position a new
 * list; the pager calls getItem only when it holds no fragment for a position, and the titles list
 * sets count and titles.
 */
package app.medtrack.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlatec.medtrack.ui.fragments.AddMedicalTestFragment;
import com.zenlatec.medtrack.ui.fragments.MedicalTestListFragment;

import java.util.ArrayList;

/** The medical test tabs: the form (AddMedicalTestFragment), then the patient's tests (MedicalTestListFragment). */
public class MedicalTestPagerAdapter extends TitledPagerAdapter {

    public MedicalTestPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, titles);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AddMedicalTestFragment() : new MedicalTestListFragment();
    }
}
