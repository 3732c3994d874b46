package app.tracker.main.ui.activity;

import com.zenlatec.medtrack.ui.activity.ByAirTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** The arrival airports: kept and offered in the airport list. */
public class AirportsCallback extends ListCallback {

    public AirportsCallback(ByAirTravelActivity activity) {
        super(activity);
    }

    @Override
    protected void show(List<DataBO.Datum> rows) {
        activity.airportList.addAll(rows);
        activity.showSelectionDialog(5);
    }
}
