/*
 * Stores a district tapped in the filtered list into one of two address slots: the id for sending
 * and the name for display.
 */
package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** A district picked: the present address's (address mode 1) or the permanent address's (mode 2). */
public class DistrictItemClickListener extends OptionItemClickListener {

    public DistrictItemClickListener(AddPatientFragment fragment, int position) {
        super(fragment, position);
    }

    @Override
    List<DataBO.Datum> rows() {
        return fragment.districtAdapter.shownItems;
    }

    @Override
    void pick(DataBO.Datum district) {
        // Only mode 1 means the present address; any other addressMode value, not just 2, writes
        // the permanent district.
        if (fragment.addressMode == 1) {
            fragment.presentDistrictId = district.id;
            fragment.etDistrictPresentAdd.setText(district.name);
        } else {
            fragment.permanentDistrictId = district.id;
            fragment.etDistPermanentAddress.setText(district.name);
        }
    }
}
