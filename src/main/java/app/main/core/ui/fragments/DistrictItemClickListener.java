package app.main.core.ui.fragments;

import android.view.View;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

/** A district picked: the present address's (address mode 1) or the permanent address's (mode 2). */
public class DistrictItemClickListener implements View.OnClickListener {

    private final AddPatientFragment fragment;
    private final int position;

    public DistrictItemClickListener(AddPatientFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DataBO.Datum district = fragment.districtAdapter.sortItems.get(position);
        if (fragment.addressMode == 1) {
            fragment.permanentDistrictId = district.id;
            fragment.etDistrictPresentAdd.setText(district.name);
        } else {
            fragment.presentDistrictId = district.id;
            fragment.etDistPermanentAddress.setText(district.name);
        }
        fragment.dialog.dismiss();
    }
}
