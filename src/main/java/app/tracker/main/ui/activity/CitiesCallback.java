package app.tracker.main.ui.activity;

import com.zenlatec.medtrack.ui.activity.ByAirTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** The cities of the present address: kept and offered in the present district list. */
public class CitiesCallback extends ListCallback {

    public CitiesCallback(ByAirTravelActivity activity) {
        super(activity);
    }

    @Override
    protected void show(List<DataBO.Datum> rows) {
        activity.presentDistrictList.addAll(rows);
        activity.showSelectionDialog(1);
    }
}
