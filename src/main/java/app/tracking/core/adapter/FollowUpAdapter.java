/*
 * Shows each follow-up record as a RecordAdapter row titled by its date string, followed by mode,
 * contacted-by and remarks lines.
 */
package app.tracking.core.adapter;

import android.content.Context;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.FollowUpBO;

import java.util.ArrayList;

/** A patient's follow-ups: date, mode, who contacted and the remarks. */
public class FollowUpAdapter extends RecordAdapter<FollowUpBO.Datum> {

    public FollowUpAdapter(ArrayList<FollowUpBO.Datum> items, Context context) {
        super(items, context);
    }

    @Override
    protected CharSequence title(FollowUpBO.Datum item) {
        return item.followupDate;
    }

    @Override
    protected String detail(FollowUpBO.Datum item) {
        // The three lines are joined with new lines into one string for the single detail view; a
        // null field still yields its label.
        return line(R.string.rec_mode, item.followupMode) + "\n" + line(R.string.rec_contacted_by, item.contactedBy)
                + "\n" + line(R.string.rec_remarks, item.remarks);
    }
}
