/*
 * Handles the server's answer to a patient upload for the patient form, taking its loader,
 * activity and context from that form; the base class decides whether a response counts as saved
 * and then calls onSaved or onOtherCode.
 */
package app.main.core.ui.callbacks;

import android.app.Activity;
import android.content.Context;

import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.common.ArrivalAnswerCallback;
import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;
import com.zenlatec.medtrack.ui.model.ResultBO;

import retrofit2.Response;

/**
 * The server's answer to a registered patient. Saved: its message is shown and the person's own fields
 * (name, passport, CNIC, photo, file) are cleared for the next arrival; the flight details stay.
 */
public class UploadResponseCallback extends ArrivalAnswerCallback {

    private final AddPatientFragment fragment;

    public UploadResponseCallback(AddPatientFragment fragment) {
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

    /**
     * Clears only the person's own inputs and keeps every flight field, so the next arrival on the
     * same flight can be entered at once; the photo and document paths go back to empty strings.
     */
    @Override
    protected void onSaved(Response<ResultBO> response) {
        fragment.etFullName.setText("");
        fragment.etPassport.setText("");
        fragment.etCNIC.setText("");
        fragment.imagePath = "";
        fragment.documentPath = "";
        // The camera icon replaces the photo preview, so the form again looks as if no picture was
        // taken.
        fragment.ivImage.setImageResource(R.drawable.ic_camera);
        fragment.tvFileUploaded.setText("");
        ApiClient.showAlert(context(), "", response.body().message, R.drawable.ic_tick);
    }

    @Override
    protected void onOtherCode(Response<ResultBO> response) {
        // Any response other than a save shows the app's generic server error text instead of a
        // message from the body.
        ApiClient.showAlert(context(), "", fragment.getString(R.string.server_error), R.drawable.ic_info_primary);
    }
}
