/*
 * Checks the days typed into the edit-days dialog and writes them, formatted by fu_every_days,
 * into one of the follow-up setting activity's two frequency labels; the activity's selectedItem
 * picks the label, and the dialog closes only after a non-empty entry.
 */
package app.medtrack.core.ui.listener;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.activity.FollowupSettingActivity;

/** The edit-days dialog's button: the days entered become the selected card's follow-up frequency. */
public class EditDaysClickListener implements View.OnClickListener {

    private final FollowupSettingActivity activity;
    private final EditText etDays;
    private final Dialog dialog;

    public EditDaysClickListener(FollowupSettingActivity activity, EditText etDays, Dialog dialog) {
        this.activity = activity;
        this.etDays = etDays;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Trimmed first, so an entry of only spaces counts as empty: the field shows the error,
        // takes focus and the dialog stays open.
        String days = etDays.getText().toString().trim();
        if (TextUtils.isEmpty(days)) {
            etDays.setError(activity.getString(R.string.error_field_required));
            etDays.requestFocus();
            return;
        }
        String frequency = activity.getString(R.string.fu_every_days, days);
        // selectedItem 0 picks the remote label; any other value, such as 1, picks the intimate
        // one.
        if (activity.selectedItem == 0) {
            activity.tvRemoteFreq.setText(frequency);
        } else {
            activity.tvIntimateFreq.setText(frequency);
        }
        dialog.dismiss();
    }
}
