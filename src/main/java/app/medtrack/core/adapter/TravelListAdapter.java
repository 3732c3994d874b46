/*
 * Presents travel records in the shared record list layout: the title is the visited country's
 * name, or empty when no country is attached, and the detail is two lines, the from date and then
 * the to date, each with its label.
 */
package app.medtrack.core.adapter;

import android.content.Context;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.FamilyBO;

import app.tracking.core.adapter.RecordAdapter;

import java.util.ArrayList;

/** A patient's travel history: the country visited and the dates. */
public class TravelListAdapter extends RecordAdapter<FamilyBO.Datum> {

    public TravelListAdapter(ArrayList<FamilyBO.Datum> items, Context context) {
        super(items, context);
    }

    @Override
    protected CharSequence title(FamilyBO.Datum item) {
        return item.country == null ? "" : item.country.name;
    }

    @Override
    protected String detail(FamilyBO.Datum item) {
        return line(R.string.rec_from, item.dateFrom) + "\n" + line(R.string.rec_to, item.dateTo);
    }
}
