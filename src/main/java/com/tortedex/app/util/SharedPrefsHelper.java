/*
 * Static helpers that read and write the app's default SharedPreferences file, keyed by
 * caller-supplied strings. Primitive getters pair with setters that use asynchronous apply, while
 * arbitrary objects are stored as Gson JSON strings and read back with a caller-supplied Type.
 * Every method fetches the default preferences afresh from the Context, so the class holds no
 * state of its own.
 */
package com.tortedex.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SharedPrefsHelper {

    /**
     * A missing key returns 0, so callers cannot tell an unset value from a stored zero; the
     * three-argument overload lets them choose a distinguishable default.
     */
    public static long getLongPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    public static String getStringPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static long getLongPrefs(Context context, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }

    public static String getStringPrefs(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * Serialises the object with Gson, then on one editor removes the key and applies that removal
     * before putting the JSON and committing synchronously; unlike saveObjectPrefs it ignores the
     * commit result.
     */
    public static void applyObjectPrefs(Context context, String key, Object object) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(object);
        prefsEditor.remove(key);
        prefsEditor.apply();
        prefsEditor.putString(key, json);
        prefsEditor.commit();
    }

    /**
     * clear wipes every entry in the default preferences file, not only the names listed in Key,
     * and apply writes that change to disk asynchronously.
     */
    public static void clearPrefs(Context context) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.clear();
        prefsEditor.apply();
    }

    /**
     * Returns a boxed Boolean, but getBoolean supplies a primitive, so the result is never null; a
     * missing key gives false.
     */
    public static Boolean getBooleanPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static int getIntPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    /**
     * For generic containers pass a full Type, such as one from a Gson TypeToken, so element types
     * survive deserialisation; a plain class gives Gson no element type information.
     */
    public static Object loadObjectPrefs(Context context, String key, Type type) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // A key that was never saved reads back as the same empty default as an empty stored
        // value.
        String json = prefs.getString(key, "");
        // An empty stored value yields null
        return gson.fromJson(json, type);
    }

    public static void removePrefs(Context context, String key) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.remove(key);
        prefsEditor.apply();
    }

    /**
     * commit blocks the calling thread until the write finishes and returns whether it succeeded,
     * so the boolean reports the outcome of the disk write.
     */
    public static boolean saveObjectPrefs(Context context, String key, Object object) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(object);
        prefsEditor.putString(key, json);
        return prefsEditor.commit();
    }

    /**
     * apply updates the in-memory values at once and writes to disk later without returning a
     * result, so a failed write is not reported to the caller.
     */
    public static void setBooleanPrefs(Context context, String key, boolean value) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.apply();
    }

    public static void setIntPrefs(Context context, String key, int value) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt(key, value);
        prefsEditor.apply();
    }

    public static void setLongPrefs(Context context, String key, long value) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putLong(key, value);
        prefsEditor.apply();
    }

    public static void setStringPrefs(Context context, String key, String value) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString(key, value);
        prefsEditor.apply();
    }


    /**
     * Names of stored entries; no method in this class accepts a Key, so callers must turn a
     * constant into the string key themselves.
     */
    public enum Key {
        COOKIE,
        COOKIE_COPY,
        USER_NAME,
        USER_EMAIL,
        USER_AVATAR,
        VISITOR_DATA,
        WATCH_HISTORY_FEEDBACK_TOKEN,
        INTERSTITIAL_CAP_COUNTER,
        INTERSTITIAL_CAP,
        INTERSTITIAL_CAP_COUNTER_SEARCH,
        INTERSTITIAL_CAP_SEARCH
    }
}
