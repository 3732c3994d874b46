package app.ui.handlers;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.ui.fragments.AddDisposalFragment;

/** The server's answer to the disposal tab's form: the loader goes, errors are shown. */
public class DisposalCallback extends UserAnswerCallback {

    private final AddDisposalFragment fragment;

    public DisposalCallback(AddDisposalFragment fragment) {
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
