/*
 * Shows each close family record as a RecordAdapter row, titled by full name, with relation, CNIC
 * and mobile lines below.
 */
package app.tracking.core.adapter;

import android.content.Context;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.model.FamilyBO;

import java.util.ArrayList;

/** A patient's close family members: name, relation, CNIC and mobile. */
public class FamilyAdapter extends RecordAdapter<FamilyBO.Datum> {

    public FamilyAdapter(ArrayList<FamilyBO.Datum> items, Context context) {
        super(items, context);
    }

    @Override
    protected CharSequence title(FamilyBO.Datum item) {
        return item.fullname;
    }

    @Override
    protected String detail(FamilyBO.Datum item) {
        // line prints a null field as its label and a space, so every row keeps all three lines.
        return line(R.string.rec_relation, item.relation) + "\n" + line(R.string.rec_cnic, item.cnic)
                + "\n" + line(R.string.rec_mobile, item.mobile);
    }
}
