package modules.main.app.ui.activity;

import com.zenlatec.medtrack.ui.activity.AddLandTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** The cities (districts) for the land form's present address: kept and offered in the city list. */
public class CityCallback extends ListCallback {

    public CityCallback(AddLandTravelActivity activity) {
        super(activity);
    }

    @Override
    protected void show(List<DataBO.Datum> rows) {
        activity.cityList.addAll(rows);
        activity.showListDialog(1);
    }
}
