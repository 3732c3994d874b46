/*
 * Stores a tehsil tapped in the filtered list into one of two address slots: the id for sending
 * and the name for display.
 */
package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** A tehsil picked: the present address's (address mode 1) or the permanent address's (mode 2). */
public class TehsilItemClickListener extends OptionItemClickListener {

    public TehsilItemClickListener(AddPatientFragment fragment, int position) {
        super(fragment, position);
    }

    @Override
    List<DataBO.Datum> rows() {
        return fragment.tehsilAdapter.shownItems;
    }

    @Override
    void pick(DataBO.Datum tehsil) {
        // Only mode 1 means the present address; any other addressMode value, not just 2, writes
        // the permanent tehsil.
        if (fragment.addressMode == 1) {
            fragment.presentTehsilId = tehsil.id;
            fragment.etTehsilPresentAdd.setText(tehsil.name);
        } else {
            fragment.permanentTehsilId = tehsil.id;
            fragment.etTehsilPermanentAddress.setText(tehsil.name);
        }
    }
}
