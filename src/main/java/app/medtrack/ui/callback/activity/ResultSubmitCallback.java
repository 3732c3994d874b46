package app.medtrack.ui.callback.activity;

import com.zenlatec.medtrack.ui.activity.AddMedicalTestActivity;

/** The server's answer to a posted medical test result: handled as a posted sample (SampleSubmitCallback). */
public class ResultSubmitCallback extends SampleSubmitCallback {

    public ResultSubmitCallback(AddMedicalTestActivity target) {
        super(target);
    }
}
