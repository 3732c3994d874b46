package app.ui.handlers;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.ui.fragments.AddMedicalTestFragment;

/** The server's answer to the medical test tab's result form: the loader goes, errors are shown. */
public class SampleTestCallback extends UserAnswerCallback {

    private final AddMedicalTestFragment fragment;

    public SampleTestCallback(AddMedicalTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected AVLoadingIndicatorView avi() {
        return fragment.avi;
    }

    @Override
    protected Activity activity() {
        return fragment.activity;
    }

    @Override
    protected Context context() {
        return fragment.context;
    }
}
