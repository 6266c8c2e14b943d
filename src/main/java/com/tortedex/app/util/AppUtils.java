/*
 * Keeps the signed-in state and user profile in shared preferences under SharedPrefsHelper keys.
 * From the stored cookie string it derives both the logged-in check and the per-request
 * Authorization header, so saveCookies must run before either can see a session. signOut removes
 * the cookie and the three profile keys together. The remaining methods are stateless helpers for
 * locale codes, URL ids, connectivity and finding an activity's fragment manager.
 */
package com.tortedex.app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tortedex.app.App;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Session, locale and URL helpers. The signed-in session is the site's cookie string, kept in the
 * app's shared preferences.
 */
public final class AppUtils {
    private static final String SESSION_COOKIE = "SAPISID";

    /**
     * The id must be exactly 11 id characters after one of the markers, and the lookahead rejects
     * a longer run. For example, "?v=abcdefghijk&t=5" gives "abcdefghijk", but twelve id
     * characters in a row give no match.
     */
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:[?&]v=|youtu\\.be/|/shorts/|/embed/|/live/)([A-Za-z0-9_-]{11})(?![A-Za-z0-9_-])");
    /**
     * Takes every id character after /channel/ and stops at the first other character, such as /
     * or ?.
     */
    private static final Pattern CHANNEL_ID = Pattern.compile("/channel/([A-Za-z0-9_-]+)");

    private AppUtils() {
    }

    public static void saveCookies(final String cookies) {
        SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.COOKIE.name(), cookies);
    }

    /**
     * The stored cookie string, or "" when none is stored.
     */
    public static String getCookies() {
        return SharedPrefsHelper.getStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.COOKIE.name());
    }

    /**
     * Signed in means the stored cookies carry the session cookie.
     */
    public static boolean isLoggedIn() {
        // Cookies that lack this one count as signed out, and so does this cookie with an empty
        // value.
        return !TextUtils.isEmpty(getCookieValue(getCookies(), SESSION_COOKIE));
    }

    public static void signOut() {
        final Context context = App.getAppContext();
        SharedPrefsHelper.removePrefs(context, SharedPrefsHelper.Key.COOKIE.name());
        SharedPrefsHelper.removePrefs(context, SharedPrefsHelper.Key.USER_NAME.name());
        SharedPrefsHelper.removePrefs(context, SharedPrefsHelper.Key.USER_EMAIL.name());
        SharedPrefsHelper.removePrefs(context, SharedPrefsHelper.Key.USER_AVATAR.name());
    }

    public static void saveUserName(final String name) {
        SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_NAME.name(), name);
    }

    public static void saveUserEmail(final String email) {
        SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_EMAIL.name(), email);
    }

    public static void saveUserAvatar(final String url) {
        SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_AVATAR.name(), url);
    }

    /**
     * The Authorization value the site expects with session cookies:
     * "SAPISIDHASH &lt;time&gt;_&lt;sha1 of "time SAPISID origin"&gt;".
     */
    public static String getAuthorization(final String cookies) {
        final String sapisid = getCookieValue(cookies, SESSION_COOKIE);
        // The time is in seconds, not milliseconds. The same value appears both before the
        // underscore and inside the hashed text.
        final long time = System.currentTimeMillis() / 1000;
        return "SAPISIDHASH " + time + "_" + sha1Hex(time + " " + sapisid + " " + Constants.getSiteOrigin());
    }

    private static String getCookieValue(final String cookies, final String name) {
        if (cookies == null) {
            return null;
        }
        // Splits on ";" and trims each name and value, so "a=1; SAPISID=xyz" gives "xyz" for
        // SAPISID. A piece without "=", or with nothing before it, is skipped, and the first match
        // wins.
        for (final String cookie : cookies.split(";")) {
            final int eq = cookie.indexOf('=');
            if (eq > 0 && cookie.substring(0, eq).trim().equals(name)) {
                return cookie.substring(eq + 1).trim();
            }
        }
        return null;
    }

    private static String sha1Hex(final String text) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest(text.getBytes(StandardCharsets.UTF_8));
            final StringBuilder hex = new StringBuilder();
            for (final byte b : digest) {
                // %02x prints a byte as unsigned with two digits, so -1 becomes "ff" and a 20-byte
                // digest becomes 40 characters.
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (final NoSuchAlgorithmException e) {
            // Turned into an unchecked exception, since every Java platform must provide SHA-1.
            throw new IllegalStateException(e);
        }
    }

    public static String getLanguageCode(final Context context) {
        return getLocale(context).getLanguage();
    }

    public static String getCountryCode(final Context context) {
        final String country = getLocale(context).getCountry();
        // A locale with only a language, such as plain English, has an empty country and falls
        // back to "US".
        return TextUtils.isEmpty(country) ? "US" : country;
    }

    private static Locale getLocale(final Context context) {
        // Uses the first locale of the configuration's list, the user's top preference.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * The 11-character video id of a watch, short, embed or short-link URL, or null.
     */
    public static String getVideoId(final String url) {
        if (url == null) {
            return null;
        }
        final Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * The channel id of a "/channel/&lt;id&gt;" URL, or null.
     */
    public static String getChannelId(final String url) {
        if (url == null) {
            return null;
        }
        final Matcher matcher = CHANNEL_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static boolean isYouTubeVideo(final String url) {
        return getVideoId(url) != null;
    }

    public static boolean isOnline(final Context context) {
        final ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The fragment manager of the activity behind a (possibly wrapped) context.
     */
    public static FragmentManager getFragmentManager(final Context context) {
        Context current = context;
        // Unwraps one layer at a time, for example a theme wrapper around the activity. The chain
        // ends at a base that is not a wrapper, and reaching it without finding an activity
        // throws.
        while (current instanceof ContextWrapper) {
            if (current instanceof FragmentActivity) {
                return ((FragmentActivity) current).getSupportFragmentManager();
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalArgumentException("No activity behind " + context);
    }
}
