package app.main.core.ui.fragments;

import android.view.View;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

/** A tehsil picked: the present address's (address mode 1) or the permanent address's (mode 2). */
public class TehsilItemClickListener implements View.OnClickListener {

    private final AddPatientFragment fragment;
    private final int position;

    public TehsilItemClickListener(AddPatientFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DataBO.Datum tehsil = fragment.tehsilAdapter.sortItems.get(position);
        if (fragment.addressMode == 1) {
            fragment.countryId = tehsil.id;
            fragment.etTehsilPresentAdd.setText(tehsil.name);
        } else {
            fragment.tehsilId = tehsil.id;
            fragment.etTehsilPermanentAddress.setText(tehsil.name);
        }
        fragment.dialog.dismiss();
    }
}
