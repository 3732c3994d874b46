package modules.main.app.ui.activity;

import com.zenlatec.medtrack.ui.activity.AddLandTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** The land entry points: kept and offered in the entry point list. */
public class EntryPointCallback extends ListCallback {

    public EntryPointCallback(AddLandTravelActivity activity) {
        super(activity);
    }

    @Override
    protected void show(List<DataBO.Datum> rows) {
        activity.entryPointList.addAll(rows);
        activity.showListDialog(2);
    }
}
