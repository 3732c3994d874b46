package com.zenlatec.medtrack.helper;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.Toast;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.model.DataBO;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/** Builds request paths, parameters and bodies, and the small field checks around them. */
public class PathBuilder {

    /** Shows the loader and gives the map the request's parameters go into. */
    public static ArrayMap<String, String> newRequestMap(AVLoadingIndicatorView avi, boolean hide, Activity activity) {
        ApiClient.toggleLoader(avi, hide, activity);
        return new ArrayMap<>();
    }

    /** The parameters as a JSON body of the given media type. */
    public static RequestBody toRequestBody(Map<String, ?> params, MediaType mediaType) {
        return RequestBody.create(mediaType, new JSONObject(params).toString());
    }

    /** Shows the loader and asks for the id/name list at the path. */
    public static Call<DataBO> fetchList(AVLoadingIndicatorView avi, boolean hide, Context context, String path) {
        ApiClient.toggleLoader(avi, hide, ApiClient.findActivity(context));
        return ApiClient.getApiService().getData(path);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static boolean textEquals(EditText editText, String text) {
        return editText.getText().toString().equals(text);
    }

    public static void showToast(Context context, int messageRes, Context resources, int duration) {
        Toast.makeText(context, resources.getString(messageRes), duration).show();
    }

    public static String prefix(String prefix, int value) {
        return prefix + value;
    }

    public static String prefixText(String prefix, String text) {
        return prefix + text;
    }
}
