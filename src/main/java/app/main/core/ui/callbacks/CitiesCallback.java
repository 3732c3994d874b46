package app.main.core.ui.callbacks;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** The visited country's cities arrived: kept on the form and offered to pick from. */
public class CitiesCallback extends ListCallback {

    public CitiesCallback(AddPatientFragment fragment) {
        super(fragment);
    }

    @Override
    protected void show(List<DataBO.Datum> rows) {
        fragment.cities.addAll(rows);
        fragment.showOptionDialog(1);
    }
}
