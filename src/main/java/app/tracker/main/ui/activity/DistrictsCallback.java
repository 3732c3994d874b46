package app.tracker.main.ui.activity;

import com.zenlatec.medtrack.ui.activity.ByAirTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** The districts of the permanent address: kept and offered in the permanent district list. */
public class DistrictsCallback extends ListCallback {

    public DistrictsCallback(ByAirTravelActivity activity) {
        super(activity);
    }

    @Override
    protected void show(List<DataBO.Datum> rows) {
        activity.permanentDistrictList.addAll(rows);
        activity.showSelectionDialog(2);
    }
}
