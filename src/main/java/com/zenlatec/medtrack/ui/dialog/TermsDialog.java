package com.zenlatec.medtrack.ui.dialog;

import android.content.Context;

import com.passtrack.nitb.gov.pk.R;

/**
 * The declaration an arrival form shows before it is sent. Agreeing closes the dialog and tells the form to send;
 * not agreeing only tells the form, which closes the dialog itself (it looks it up by its tag).
 */
public class TermsDialog extends AgreementDialog {

    /** The form that shows the dialog. */
    public interface TermsListener {
        void onTermsAnswered(Boolean isAgreed);
    }

    /** The same answer, as the land form (AddLandTravelActivity) takes it. */
    public interface Listener {
        void submitForm(Boolean isAgreed);
    }

    public TermsDialog() {
        super(R.string.arrival_terms_title, R.string.arrival_terms_text, false);
    }

    @Override
    protected Answer answerTo(Context context) {
        return context instanceof Listener ? ((Listener) context)::submitForm : ((TermsListener) context)::onTermsAnswered;
    }
}
