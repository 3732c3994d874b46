package com.zenlatec.medtrack.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.passtrack.nitb.gov.pk.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zenlatec.medtrack.App;
import com.zenlatec.medtrack.interfaces.ApiService;
import com.zenlatec.medtrack.session.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's REST client (Retrofit on the base URL of R.string.base_url, with the session token as a
 * Bearer header) and the small screen helpers every screen uses around its requests.
 */
public class ApiClient {

    /** Picked or captured files above this size are not uploaded. */
    public static final long MAX_FILE_SIZE = 5L * 1024 * 1024;

    public static ApiService apiService;

    /** Builds the Retrofit client; the token stored at the time of each request is sent with it. */
    public static void init(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = SessionManager.getToken();
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // answers reach the screens on the main thread (Retrofit does so by itself only on a device)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static ApiService getApiService() {
        if (apiService == null) {
            init(App.context);
        }
        return apiService;
    }

    /**
     * Shows (hide false) or hides (hide true) the loading spinner; while it shows, the window takes no
     * touches.
     */
    public static void toggleLoader(AVLoadingIndicatorView avi, boolean hide, Activity activity) {
        if (hide) {
            avi.hide();
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } else {
            avi.show();
            if (activity != null) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    public static void hideKeyboard(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The context to attach to a screen: its configuration uses the language kept in the session. */
    public static Context applyLocale(Context context) {
        Locale locale = new Locale(SessionManager.getLanguage());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Opens the date picker on today's date; the picked date goes to the listener. */
    public static void showDatePicker(DatePickerDialog.OnDateSetListener listener, FragmentManager fragmentManager, Context context) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = DatePickerDialog.newInstance(listener,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setAccentColor(ContextCompat.getColor(context, R.color.colorPrimary));
        dialog.show(fragmentManager, "DatePickerDialog");
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Rewrites a date from one pattern to another; text that does not fit the first pattern is returned as is. */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows "label value" in the text view. */
    public static void setLabelText(String label, TextView textView, String value) {
        textView.setText(label + " " + value);
    }

    public static void showAlert(Context context, String title, String message, int iconRes) {
        new AlertDialog.Builder(context)
                .setIcon(iconRes)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok_en), (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showAlert(Context context, String title, String message) {
        showAlert(context, title, message, 0);
    }

    public static void showInfoDialog(Context context, String message, int iconRes) {
        showAlert(context, "", message, iconRes);
    }

    /** Shows the server's answer to a saved form; OK closes the form's screen. */
    public static void showResultDialog(Activity activity, Context context, String message, int iconRes) {
        new AlertDialog.Builder(context)
                .setIcon(iconRes)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok_en), (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .show();
    }

    /** A readable file path for a picked file: the file itself, or a copy in the cache for content URIs. */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return "";
        }
        return copy.getAbsolutePath();
    }

    /** Saves a captured photo as a JPEG in the cache and returns its URI. */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    /** True (and says so) when the file is larger than MAX_FILE_SIZE. */
    public static boolean isFileTooLarge(File file, Context context) {
        if (file.length() > MAX_FILE_SIZE) {
            Toast.makeText(context, context.getString(R.string.file_too_large), Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    /** An object stored as JSON under the key in the app's preferences, or null. */
    public static <T> T getObject(Class<T> type, String key) {
        String json = SessionManager.getPreferences().getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
