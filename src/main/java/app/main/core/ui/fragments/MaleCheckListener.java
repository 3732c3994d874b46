/*
 * Sets the shared isMale flag straight from the male box, so checking gives true and unchecking
 * gives false; the female box writes the same flag inverted.
 */
package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** Gender: male checked sends "Male". */
public class MaleCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public MaleCheckListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.isMale = checked;
    }
}
