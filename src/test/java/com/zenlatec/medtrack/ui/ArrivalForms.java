package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.StubServerRule.await;
import static com.zenlatec.medtrack.ui.RecordScreens.click;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.passtrack.nitb.gov.pk.R;

import org.robolectric.shadows.ShadowDialog;

/** What the arrival form tests (by air, by land) share: the stored patients, the list dialogs, the terms dialog. */
final class ArrivalForms {

    private ArrivalForms() {
    }

    static JsonArray patients() throws Exception {
        return RecordScreens.rows("patients");
    }

    /** The stored patient with the name. */
    static JsonObject stored(String name) throws Exception {
        for (JsonElement p : patients()) {
            if (name.equals(p.getAsJsonObject().get("name").getAsString())) return p.getAsJsonObject();
        }
        throw new AssertionError(name + " not stored");
    }

    /** Taps the field, waits for its list dialog and returns the dialog's list. */
    static ListView open(View field) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(field);
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.listview);
    }

    /** Taps the field, waits for its list and taps the row with the text. */
    static void pick(View field, String text) {
        ListView list = open(field);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.tvNames)).getText().toString().equals(text)) click(row);
        }
    }

    /** Submit, then the terms dialog's answer. */
    static void answerTerms(FragmentActivity form, boolean agree) {
        click(form.findViewById(R.id.btn_submit));
        View terms = form.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        click(terms.findViewById(agree ? R.id.btnAgree : R.id.btnDisagree));
    }
}
