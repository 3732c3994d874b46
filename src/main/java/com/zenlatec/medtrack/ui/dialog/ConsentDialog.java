package com.zenlatec.medtrack.ui.dialog;

import android.content.Context;

import com.passtrack.nitb.gov.pk.R;

/**
 * The consent an arrival form asks for before the traveller's photo or documents are taken. Either answer closes
 * the dialog and is handed to the form, which keeps an agreement (preference "isAgreed").
 */
public class ConsentDialog extends AgreementDialog {

    /** The form that shows the dialog. */
    public interface ConsentListener {
        void saveAgreement(Boolean isAgreed);
    }

    /** The same answer, as the land form (AddLandTravelActivity) takes it. */
    public interface Listener {
        void onConsentAnswered(Boolean isAgreed);
    }

    public ConsentDialog() {
        super(R.string.arrival_consent_title, R.string.arrival_consent_text, true);
    }

    @Override
    protected Answer answerTo(Context context) {
        return context instanceof Listener ? ((Listener) context)::onConsentAnswered : ((ConsentListener) context)::saveAgreement;
    }
}
