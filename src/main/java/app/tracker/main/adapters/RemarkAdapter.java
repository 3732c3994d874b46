/*
 * Renders each remark record as a RecordAdapter row: the officer's name as title, with hospital
 * and remarks lines below.
 */
package app.tracker.main.adapters;

import android.content.Context;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.RemarksBO;

import app.tracking.core.adapter.RecordAdapter;

import java.util.ArrayList;

/** A patient's medical officer remarks: the officer, the hospital and the remarks. */
public class RemarkAdapter extends RecordAdapter<RemarksBO.Datum> {

    public RemarkAdapter(ArrayList<RemarksBO.Datum> items, Context context) {
        super(items, context);
    }

    @Override
    protected CharSequence title(RemarksBO.Datum item) {
        // No null check: a null officer name goes straight to setText, which shows an empty title.
        return item.medOffrName;
    }

    @Override
    protected String detail(RemarksBO.Datum item) {
        return line(R.string.rec_hospital, item.hospital) + "\n" + line(R.string.rec_remarks, item.remarks);
    }
}
