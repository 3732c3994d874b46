package app.main.core.ui.callbacks;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** The airports list arrived: kept on the form and offered to pick from. */
public class AirportsCallback extends ListCallback {

    public AirportsCallback(AddPatientFragment fragment) {
        super(fragment);
    }

    @Override
    protected void show(List<DataBO.Datum> rows) {
        fragment.airports.addAll(rows);
        fragment.showOptionDialog(5);
    }
}
