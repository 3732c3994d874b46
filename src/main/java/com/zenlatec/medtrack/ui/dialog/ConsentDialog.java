package com.zenlatec.medtrack.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.passtrack.nitb.gov.pk.R;

/**
 * The consent an arrival form asks for before the traveller's photo or documents are taken. Either answer closes
 * the dialog and is handed to the form, which keeps an agreement (preference "isAgreed").
 */
public class ConsentDialog extends DialogFragment {

    /** The form that shows the dialog. */
    public interface ConsentListener {
        void saveAgreement(Boolean isAgreed);
    }

    /** The same answer, as the land form (AddLandTravelActivity) takes it. */
    public interface Listener {
        void onTermsAgreed(Boolean isAgreed);
    }

    private ConsentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = context instanceof Listener ? ((Listener) context)::onTermsAgreed : (ConsentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agreement, container, false);
        ((TextView) view.findViewById(R.id.tvAgreementTitle)).setText(R.string.arrival_consent_title);
        ((TextView) view.findViewById(R.id.tvAgreementText)).setText(R.string.arrival_consent_text);
        view.findViewById(R.id.btnAgree).setOnClickListener(v -> {
            dismiss();
            listener.saveAgreement(Boolean.TRUE);
        });
        view.findViewById(R.id.btnDisagree).setOnClickListener(v -> {
            dismiss();
            listener.saveAgreement(Boolean.FALSE);
        });
        return view;
    }
}
