/*
 * The same country dialog serves nine form fields; connectingFlightStep, read when the row is
 * tapped, selects which id and which text field receive the picked country.
 */
package app.main.core.ui.fragments;

import android.view.View;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/**
 * A country picked from the list. Step 0 is the country visited: its category 2 asks for a medical test
 * report. Steps 1-4 are the connecting flights' destinations, 5-8 their departures (route ids the form sends).
 */
public class CountryItemClickListener extends OptionItemClickListener {

    public CountryItemClickListener(AddPatientFragment fragment, int position) {
        super(fragment, position);
    }

    @Override
    List<DataBO.Datum> rows() {
        return fragment.countryAdapter.shownItems;
    }

    @Override
    void pick(DataBO.Datum country) {
        // The step must still name the field the dialog was opened for; any value outside 0 to 8
        // drops the pick without a trace, while the base class still closes the dialog.
        switch (fragment.connectingFlightStep) {
            case 0:
                fragment.visitedCountryId = country.id;
                // A missing categoryID counts as 0, so only an explicit 2 shows the medical test
                // section; for example a null category gives 0 and hides it.
                fragment.visitedCountryCategoryId = country.categoryID == null ? 0 : country.categoryID;
                // Visibility is recomputed on every step 0 pick, so choosing another country later
                // hides the section again if its category is not 2.
                fragment.viewMedicalTest.setVisibility(fragment.visitedCountryCategoryId == 2 ? View.VISIBLE : View.GONE);
                fragment.etCountryVisited.setText(country.name);
                break;
            // Steps 1 to 4 fill the arrival country of connecting flights one to four.
            case 1:
                fragment.arrivalCountryId1 = country.id;
                fragment.etConnectingFlightArrival1.setText(country.name);
                break;
            case 2:
                fragment.arrivalCountryId2 = country.id;
                fragment.etConnectingFlightArrival2.setText(country.name);
                break;
            case 3:
                fragment.arrivalCountryId3 = country.id;
                fragment.etConnectingFlightArrival3.setText(country.name);
                break;
            case 4:
                fragment.arrivalCountryId4 = country.id;
                fragment.etConnectingFlightArrival4.setText(country.name);
                break;
            // Steps 5 to 8 fill the departure country of the same four flights, in the same order.
            case 5:
                fragment.departureCountryId1 = country.id;
                fragment.etConnectingFlightDeparture1.setText(country.name);
                break;
            case 6:
                fragment.departureCountryId2 = country.id;
                fragment.etConnectingFlightDeparture2.setText(country.name);
                break;
            case 7:
                fragment.departureCountryId3 = country.id;
                fragment.etConnectingFlightDeparture3.setText(country.name);
                break;
            case 8:
                fragment.departureCountryId4 = country.id;
                fragment.etConnectingFlightDeparture4.setText(country.name);
                break;
            default:
                break;
        }
    }
}
