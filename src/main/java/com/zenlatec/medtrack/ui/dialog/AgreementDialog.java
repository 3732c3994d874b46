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
 * An arrival form's agree/disagree question (layout dialog_agreement): a title, a text and the two buttons. Agreeing
 * closes the dialog; not agreeing closes it only when the form does not close it itself. The answer goes to the form.
 */
public abstract class AgreementDialog extends DialogFragment {

    /** The form's method that takes the answer. */
    protected interface Answer {
        void give(Boolean isAgreed);
    }

    private final int titleId;
    private final int textId;
    private final boolean dismissOnDisagree;
    private Answer answer;

    protected AgreementDialog(int titleId, int textId, boolean dismissOnDisagree) {
        this.titleId = titleId;
        this.textId = textId;
        this.dismissOnDisagree = dismissOnDisagree;
    }

    /** The method of the form (the context the dialog is attached to) that takes the answer. */
    protected abstract Answer answerTo(Context context);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        answer = answerTo(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agreement, container, false);
        ((TextView) view.findViewById(R.id.tvAgreementTitle)).setText(titleId);
        ((TextView) view.findViewById(R.id.tvAgreementText)).setText(textId);
        view.findViewById(R.id.btnAgree).setOnClickListener(v -> {
            dismiss();
            answer.give(Boolean.TRUE);
        });
        view.findViewById(R.id.btnDisagree).setOnClickListener(v -> {
            if (dismissOnDisagree) {
                dismiss();
            }
            answer.give(Boolean.FALSE);
        });
        return view;
    }
}
