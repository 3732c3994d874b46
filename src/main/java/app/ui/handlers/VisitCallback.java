package app.ui.handlers;

import com.zenlatec.medtrack.ui.fragments.AddMedicalTestFragment;

/** The server's answer to the medical test tab's sample form: handled as the result form's (SampleTestCallback). */
public class VisitCallback extends SampleTestCallback {

    public VisitCallback(AddMedicalTestFragment fragment) {
        super(fragment);
    }
}
