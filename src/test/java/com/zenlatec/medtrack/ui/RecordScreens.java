package com.zenlatec.medtrack.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.passtrack.nitb.gov.pk.R;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the record form tests share: the extras a patient's menu puts, the server's rows, the texts a page shows. */
final class RecordScreens {

    private RecordScreens() {
    }

    /** The intent PatientInfoActivity starts a record screen with. */
    static Intent forPatient(Class<?> screen, int patientId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("patientID", patientId).putExtra("contact", "03001234567");
    }

    /** The "data" rows the server answers for the path. */
    static JsonArray rows(String path) throws Exception {
        return answer(path).getAsJsonArray("data");
    }

    /** The server's whole answer for the path. */
    static JsonObject answer(String path) throws Exception {
        String base = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        try (InputStream in = new URL(base + path).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new JsonParser().parse(body).getAsJsonObject();
        }
    }

    /** Clicks a view and lets the main looper run (ButterKnife's click debouncing is reset by a posted task). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible views under root, after laying it out on a phone-sized screen. */
    static String shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root);
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
