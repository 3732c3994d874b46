package shared.home.app.ui.listeners;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ResultAnswerCallback;
import com.zenlatec.medtrack.ui.activity.AddTravelActivity;

/** The server's answer to a trip saved from the travel form: its message, whose OK closes the form. */
public class SaveTravelCallback extends ResultAnswerCallback {

    private final AddTravelActivity activity;

    public SaveTravelCallback(AddTravelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected AVLoadingIndicatorView avi() {
        return activity.avi;
    }

    @Override
    protected Activity activity() {
        return activity.activity;
    }

    @Override
    protected Context context() {
        return activity.context;
    }
}
