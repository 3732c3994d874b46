/*
 * Toggles only the visibility of the permanent address fields; values already entered there, and
 * their district and tehsil ids, stay on the form when the switch is turned off.
 */
package app.main.core.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The permanent-address switch: shows or hides the permanent address fields. */
public class PermanentAddressSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public PermanentAddressSwitchListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.viewAddress.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
