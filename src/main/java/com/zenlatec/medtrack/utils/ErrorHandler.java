package com.zenlatec.medtrack.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.ResponseBody;

/** What the screens do with a failed request: a 401, a 422 with its errors, or no answer at all. */
public class ErrorHandler {

    /** 401: the session is no longer valid; it is cleared, the user told, and the screen closed. */
    public static void handleUnauthorized(Context context, Activity activity) {
        SessionManager.clear();
        Toast.makeText(context, context.getString(R.string.session_expired), Toast.LENGTH_LONG).show();
        if (activity != null) {
            activity.finish();
        }
    }

    /** 401: the session is cleared and the server's message shown. */
    public static void handleUnauthorized(Context context, ResponseBody errorBody) {
        SessionManager.clear();
        String message = context.getString(R.string.session_expired);
        try {
            if (errorBody != null) message = new JSONObject(errorBody.string()).optString("message", message);
        } catch (IOException | JSONException e) {
            // the answer carries no message of its own
        }
        ApiClient.showAlert(context, "", message, R.drawable.ic_info_primary);
    }

    /** 422: every error message of the answer ({"message", "errors": {field: [messages]}}), one per line. */
    public static void showValidationErrors(Context context, ResponseBody errorBody) {
        StringBuilder text = new StringBuilder();
        try {
            JSONObject answer = new JSONObject(errorBody == null ? "{}" : errorBody.string());
            JSONObject errors = answer.optJSONObject("errors");
            if (errors != null) {
                Iterator<String> fields = errors.keys();
                while (fields.hasNext()) {
                    JSONArray messages = errors.optJSONArray(fields.next());
                    for (int i = 0; messages != null && i < messages.length(); i++) {
                        if (text.length() > 0) text.append('\n');
                        text.append(messages.optString(i));
                    }
                }
            }
            if (text.length() == 0) {
                text.append(answer.optString("message", context.getString(R.string.server_error)));
            }
        } catch (IOException | JSONException e) {
            text.append(context.getString(R.string.server_error));
        }
        ApiClient.showAlert(context, "", text.toString(), R.drawable.ic_info_primary);
    }

    /** No answer (no network, server down, unreadable answer). */
    public static void showFailure(Context context, Throwable t) {
        Toast.makeText(context, context.getString(R.string.server_error), Toast.LENGTH_LONG).show();
    }
}
