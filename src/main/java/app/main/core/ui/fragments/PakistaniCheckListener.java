package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** Nationality Pakistani (id 1): the CNIC is asked for and sent with the address district and tehsil. */
public class PakistaniCheckListener extends NationalityCheckListener {

    public PakistaniCheckListener(AddPatientFragment fragment) {
        super(fragment, 1, true);
    }
}
