/*
 * Turns each medical test record into a RecordAdapter row: a title from the sample's test type and
 * five label-value lines in the detail.
 */
package app.tracker.main.adapters;

import android.content.Context;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.MedicalTestBO;

import app.tracking.core.adapter.RecordAdapter;

import java.util.ArrayList;

/** A patient's test results: the sample's test type, the result, when and where. */
public class MedicalTestAdapter extends RecordAdapter<MedicalTestBO.Datum> {

    public MedicalTestAdapter(ArrayList<MedicalTestBO.Datum> items, Context context) {
        super(items, context);
    }

    @Override
    protected CharSequence title(MedicalTestBO.Datum item) {
        // A missing sample or a missing test type gives an empty title rather than reading through
        // a null.
        return item.sample == null || item.sample.testType == null ? "" : item.sample.testType.name;
    }

    @Override
    protected String detail(MedicalTestBO.Datum item) {
        // Lines come in a fixed order: result, date, place, district, remarks. A missing district
        // passes null to line, which prints the label alone.
        return line(R.string.rec_result, item.result) + "\n" + line(R.string.rec_date, item.date)
                + "\n" + line(R.string.rec_place, item.place)
                + "\n" + line(R.string.rec_district, item.district == null ? null : item.district.name)
                + "\n" + line(R.string.rec_remarks, item.remarks);
    }
}
