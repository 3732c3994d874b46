/*
 * Fills the arrival airport when a row of the airport dialog is tapped: the row comes from the
 * filtered list shown now, its id goes to airportId for sending and its name into the field.
 */
package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** An airport picked: the arrival airport sent. */
public class AirportItemClickListener extends OptionItemClickListener {

    public AirportItemClickListener(AddPatientFragment fragment, int position) {
        super(fragment, position);
    }

    @Override
    List<DataBO.Datum> rows() {
        return fragment.airportAdapter.shownItems;
    }

    @Override
    void pick(DataBO.Datum airport) {
        fragment.airportId = airport.id;
        fragment.etAirport.setText(airport.name);
    }
}
