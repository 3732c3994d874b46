package app.main.core.ui.fragments;

import android.view.View;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.List;

/**
 * A row tapped in one of the patient form's option dialogs: the row at the position in the list shown now
 * (the filtered one) goes to pick(), then the dialog closes.
 */
abstract class OptionItemClickListener implements View.OnClickListener {

    final AddPatientFragment fragment;
    private final int position;

    OptionItemClickListener(AddPatientFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /** The rows the dialog shows now. */
    abstract List<DataBO.Datum> rows();

    abstract void pick(DataBO.Datum row);

    @Override
    public void onClick(View view) {
        pick(rows().get(position));
        fragment.dialog.dismiss();
    }
}
