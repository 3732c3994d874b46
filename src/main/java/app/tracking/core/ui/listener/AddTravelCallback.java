package app.tracking.core.ui.listener;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ResultAnswerCallback;
import com.zenlatec.medtrack.ui.fragments.AddTravelFragment;

/** The server's answer to a trip saved from the travel form tab: its message, whose OK closes the screen. */
public class AddTravelCallback extends ResultAnswerCallback {

    private final AddTravelFragment fragment;

    public AddTravelCallback(AddTravelFragment fragment) {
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
