package app.medtrack.ui.callback.activity;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ResultAnswerCallback;
import com.zenlatec.medtrack.ui.activity.AddRemarkActivity;

/** The server's answer to a remark posted from AddRemarkActivity: OK on the saved message closes the screen. */
public class RemarkSubmitCallback extends ResultAnswerCallback {

    private final AddRemarkActivity activity;

    public RemarkSubmitCallback(AddRemarkActivity activity) {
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
