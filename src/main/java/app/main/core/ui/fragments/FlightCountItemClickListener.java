/*
 * Applies the connecting flight count chosen in the dropdown dialog: writes its label, reveals the
 * details block and shows as many of the four flight rows as the count's id.
 */
package app.main.core.ui.fragments;

import android.view.View;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DropDownDataBO;

/** The number of connecting flights picked: shows that many flight rows (the form sends that many routes). */
public class FlightCountItemClickListener implements View.OnClickListener {

    private final AddPatientFragment fragment;
    private final int position;

    public FlightCountItemClickListener(AddPatientFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DropDownDataBO count = fragment.connectingFlightCountAdapter.shownItems.get(position);
        fragment.etConnectingFlightCount.setText(count.data);
        fragment.connectingFlightDetails.setVisibility(View.VISIBLE);
        View[] rows = {fragment.viewConnectingFlight1, fragment.viewConnectingFlight2,
                fragment.viewConnectingFlight3, fragment.viewConnectingFlight4};
        for (int i = 0; i < rows.length; i++) {
            // Rows whose index is below id are shown and the rest hidden: id 2 shows rows 0 and 1
            // and hides 2 and 3; an id above 4 shows all four, and 0 or less shows none.
            rows[i].setVisibility(i < count.id ? View.VISIBLE : View.GONE);
        }
        fragment.dialog.dismiss();
    }
}
