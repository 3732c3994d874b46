package modules.main.app.ui.activity;

import com.zenlatec.medtrack.ui.activity.AddLandTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** The countries for the land form's country visited: kept and offered in the country list. */
public class CountryCallback extends ListCallback {

    public CountryCallback(AddLandTravelActivity activity) {
        super(activity);
    }

    @Override
    protected void show(List<DataBO.Datum> rows) {
        activity.countryList.addAll(rows);
        activity.showListDialog(0);
    }
}
