package com.zenlatec.medtrack.session;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zenlatec.medtrack.App;

/**
 * The signed-in session kept in the app's shared preferences: the user's name, the API token and the
 * chosen language ("en" unless "ar" was picked).
 */
public class SessionManager {

    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_LANGUAGE = "language";

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.context);
    }

    public static String getUserName() {
        return getPreferences().getString(KEY_USER_NAME, "");
    }

    public static String getToken() {
        return getPreferences().getString(KEY_TOKEN, "");
    }

    public static String getLanguage() {
        return getPreferences().getString(KEY_LANGUAGE, "en");
    }

    public static void setLanguage(String language) {
        getPreferences().edit().putString(KEY_LANGUAGE, language).commit();
    }

    /** Logout: forgets the user and the token; the chosen language stays. */
    public static void clear() {
        getPreferences().edit().remove(KEY_USER_NAME).remove(KEY_TOKEN).remove("UserInfo").commit();
    }
}
