package app.ui.handlers;

import android.app.Activity;
import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.ui.fragments.AddFamilyFragment;

/** The server's answer to the close family tab's form (AddFamilyFragment): the loader goes, errors are shown. */
public class FamilyCallback extends UserAnswerCallback {

    private final AddFamilyFragment fragment;

    public FamilyCallback(AddFamilyFragment fragment) {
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
