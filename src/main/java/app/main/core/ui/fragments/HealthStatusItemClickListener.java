/*
 * Writes the tapped health status label into its field, taking the row by position from the list
 * the dialog shows now, then closes the dialog; only the text is kept, with no id.
 */
package app.main.core.ui.fragments;

import android.view.View;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** A health status picked: shown in its field. */
public class HealthStatusItemClickListener implements View.OnClickListener {

    private final AddPatientFragment fragment;
    private final int position;

    public HealthStatusItemClickListener(AddPatientFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.etHealthStatus.setText(fragment.healthStatusAdapter.shownItems.get(position).data);
        fragment.dialog.dismiss();
    }
}
