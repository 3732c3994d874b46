package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** Nationality foreigner (id 2): no CNIC, the passport number is asked for instead. */
public class ForeignerCheckListener extends NationalityCheckListener {

    public ForeignerCheckListener(AddPatientFragment fragment) {
        super(fragment, 2, false);
    }
}
