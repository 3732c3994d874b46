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
 * The declaration an arrival form shows before it is sent. Agreeing closes the dialog and tells the form to send;
 * not agreeing only tells the form, which closes the dialog itself (it looks it up by its tag).
 */
public class TermsDialog extends DialogFragment {

    /** The form that shows the dialog. */
    public interface TermsListener {
        void onTermsAnswered(Boolean isAgreed);
    }

    /** The same answer, as the land form (AddLandTravelActivity) takes it. */
    public interface Listener {
        void submitForm(Boolean isAgreed);
    }

    private TermsListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = context instanceof Listener ? ((Listener) context)::submitForm : (TermsListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agreement, container, false);
        ((TextView) view.findViewById(R.id.tvAgreementTitle)).setText(R.string.arrival_terms_title);
        ((TextView) view.findViewById(R.id.tvAgreementText)).setText(R.string.arrival_terms_text);
        view.findViewById(R.id.btnAgree).setOnClickListener(v -> {
            dismiss();
            listener.onTermsAnswered(Boolean.TRUE);
        });
        view.findViewById(R.id.btnDisagree).setOnClickListener(v -> listener.onTermsAnswered(Boolean.FALSE));
        return view;
    }
}
