package app.tracker.main.ui.activity;

import com.zenlatec.medtrack.ui.activity.ByAirTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** The airlines: listed by name in the airline drop-down, "Other" last, which then opens. */
public class AirlinesCallback extends ListCallback {

    public AirlinesCallback(ByAirTravelActivity activity) {
        super(activity);
    }

    @Override
    protected void show(List<DataBO.Datum> rows) {
        for (DataBO.Datum row : rows) {
            activity.airlines.add(row);
            activity.airlineNames.add(row.name);
        }
        activity.airlineNames.add("Other");
        activity.setupAirlineSpinner();
    }
}
