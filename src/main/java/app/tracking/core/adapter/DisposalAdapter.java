/*
 * Renders each disposal record as a RecordAdapter row: the centre type name as title and centre,
 * district and tehsil lines below.
 */
package app.tracking.core.adapter;

import android.content.Context;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.DisposalBO;

import java.util.ArrayList;

/** A patient's disposals: the centre type, the centre and where it is. */
public class DisposalAdapter extends RecordAdapter<DisposalBO.Datum> {

    public DisposalAdapter(ArrayList<DisposalBO.Datum> items, Context context) {
        super(items, context);
    }

    @Override
    protected CharSequence title(DisposalBO.Datum item) {
        // Each nested object may be null; a missing one gives an empty title here, or in detail a
        // null that line prints as the label alone.
        return item.centerType == null ? "" : item.centerType.name;
    }

    @Override
    protected String detail(DisposalBO.Datum item) {
        return line(R.string.rec_center, item.center == null ? null : item.center.name)
                + "\n" + line(R.string.rec_district, item.district == null ? null : item.district.name)
                + "\n" + line(R.string.rec_tehsil, item.tehsil == null ? null : item.tehsil.name);
    }
}
