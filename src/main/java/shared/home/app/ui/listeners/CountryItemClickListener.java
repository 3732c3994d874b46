package shared.home.app.ui.listeners;

import android.view.View;

import com.zenlatec.medtrack.ui.activity.AddTravelActivity;
import com.zenlatec.medtrack.ui.model.DataBO;

/**
 * A country tapped in the travel form's dialog: its name fills the field, its id becomes the countryId that
 * is submitted, and the dialog closes. The position is one in the list shown (the filtered one).
 */
public class CountryItemClickListener implements View.OnClickListener {

    private final AddTravelActivity.CountryAdapter adapter;
    private final int position;

    public CountryItemClickListener(AddTravelActivity.CountryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // the adapter's inflater was made from the screen, so its context is the screen
        AddTravelActivity activity = (AddTravelActivity) adapter.inflater.getContext();
        DataBO.Datum country = adapter.shownCountries.get(position);
        activity.etCountryVisited.setText(country.name);
        activity.countryId = country.id;
        activity.countryDialog.dismiss();
    }
}
