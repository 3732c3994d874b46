package app.ui.handlers;

import com.zenlatec.medtrack.common.FormAnswerCallback;
import com.zenlatec.medtrack.ui.model.UserBO;

import retrofit2.Response;

/**
 * Base of the answers to a tab's form read as UserBO: the loader goes, a 401 or a 422 is shown;
 * a saved form does nothing more, and of the other codes only a 500 is shown.
 */
public abstract class UserAnswerCallback extends FormAnswerCallback<UserBO> {

    @Override
    protected void onSaved(Response<UserBO> response) {
    }

    @Override
    protected void onOtherCode(Response<UserBO> response) {
        if (response.code() == 500) {
            super.onOtherCode(response);
        }
    }
}
