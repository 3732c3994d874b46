/*
 * Gives ResultAnswerCallback the remarks tab's loader, activity and context, which it uses to
 * handle the server's answer to a posted remark.
 */
package common.screens.app.ui.callbacks;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ResultAnswerCallback;
import com.zenlatec.medtrack.ui.fragments.AddRemarkFragment;

/** The server's answer to a remark posted from the remarks tab (AddRemarkFragment). */
public class AddRemarkCallback extends ResultAnswerCallback {

    private final AddRemarkFragment fragment;

    public AddRemarkCallback(AddRemarkFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each getter reads the fragment's field when it is called, so the answer uses whatever the
     * fragment holds when the response arrives.
     */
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
