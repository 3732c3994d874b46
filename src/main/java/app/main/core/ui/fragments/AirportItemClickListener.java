package app.main.core.ui.fragments;

import android.view.View;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

/** An airport picked: the arrival airport sent. */
public class AirportItemClickListener implements View.OnClickListener {

    private final AddPatientFragment fragment;
    private final int position;

    public AirportItemClickListener(AddPatientFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DataBO.Datum airport = fragment.airportAdapter.sortItems.get(position);
        fragment.selectedTehsilId = airport.id;
        fragment.etAirport.setText(airport.name);
        fragment.dialog.dismiss();
    }
}
