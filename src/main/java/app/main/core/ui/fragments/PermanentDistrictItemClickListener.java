package app.main.core.ui.fragments;

import android.view.View;
import android.widget.TextView;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

/** A row of the list the city field loads (the visited country's cities): the city sent. */
public class PermanentDistrictItemClickListener implements View.OnClickListener {

    private final AddPatientFragment fragment;
    private final int position;

    public PermanentDistrictItemClickListener(AddPatientFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DataBO.Datum city = fragment.permanentDistrictAdapter.sortItems.get(position);
        fragment.airportIndex = city.id;
        ((TextView) fragment.getView().findViewById(R.id.etCity)).setText(city.name);
        fragment.dialog.dismiss();
    }
}
