/*
 * Sets the shared isMale flag from the female box: checked gives false and unchecked gives true,
 * so whichever gender box changed last decides the gender sent.
 */
package app.main.core.ui.fragments;

import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** Gender: female checked sends "Female". */
public class FemaleCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public FemaleCheckListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.isMale = !checked;
    }
}
