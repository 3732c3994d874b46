package app.main.core.ui.fragments;

import android.widget.TextView;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/** A row of the list the city field loads (the visited country's cities): the city sent. */
public class CityItemClickListener extends OptionItemClickListener {

    public CityItemClickListener(AddPatientFragment fragment, int position) {
        super(fragment, position);
    }

    @Override
    List<DataBO.Datum> rows() {
        return fragment.cityAdapter.shownItems;
    }

    @Override
    void pick(DataBO.Datum city) {
        fragment.cityId = city.id;
        ((TextView) fragment.getView().findViewById(R.id.etCity)).setText(city.name);
    }
}
