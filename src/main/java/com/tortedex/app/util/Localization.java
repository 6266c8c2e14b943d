/*
 * Formats numbers, durations and relative dates for display, mostly in the first locale of the
 * context's configuration. Short counts combine ICU compact formatting with plural resources. The
 * relative-date formatter is one static PrettyTime kept between calls. init builds it for the
 * default locale, and localizeUploadDate replaces it whenever the app locale differs.
 */
package com.tortedex.app.util;

import android.content.Context;
import android.icu.text.CompactDecimalFormat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.core.os.ConfigurationCompat;

import com.tortedex.app.R;

import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Counts, durations and dates written for the user, in the language of the app.
 */
public final class Localization {
    /** Put between the parts joined by {@link #concatenateStrings(String...)}. */
    private static final String DOT_SEPARATOR = " \u2022 ";

    /**
     * Shared by init and localizeUploadDate; it is null until either one runs.
     */
    private static PrettyTime prettyTime;

    private Localization() {
    }

    /** (Re)creates the relative-date formatter for the current default language. */
    public static void init() {
        prettyTime = new PrettyTime(Locale.getDefault());
    }

    @NonNull
    private static Locale getAppLocale(@NonNull final Context context) {
        final Locale locale = ConfigurationCompat.getLocales(
                context.getResources().getConfiguration()).get(0);
        // An empty locale list yields null, so the default locale is used instead.
        return locale != null ? locale : Locale.getDefault();
    }

    /** Joins the non-empty parts with a dot, e.g. "1.2K subscribers • 34 videos". */
    public static String concatenateStrings(final String... strings) {
        final StringBuilder result = new StringBuilder();
        for (final String string : strings) {
            // Null and empty parts are skipped without leaving a separator. For example, ("1.2K
            // subscribers", "", "34 videos") gives two parts joined by one dot.
            if (TextUtils.isEmpty(string)) {
                continue;
            }
            if (result.length() > 0) {
                result.append(DOT_SEPARATOR);
            }
            result.append(string);
        }
        return result.toString();
    }

    /** Joins the pieces of one text as they are, e.g. the runs of a server message. */
    public static String appendStrings(final List<String> strings) {
        final StringBuilder result = new StringBuilder();
        for (final String string : strings) {
            if (string != null) {
                result.append(string);
            }
        }
        return result.toString();
    }

    /** A count in short form, e.g. 1234 as "1.2K" and 5600000 as "5.6M" in English. */
    public static String shortCount(final Context context, final long count) {
        return CompactDecimalFormat.getInstance(getAppLocale(context),
                CompactDecimalFormat.CompactStyle.SHORT).format(count);
    }

    private static String shortCountWithUnit(final Context context, @PluralsRes final int unit,
                                             final long count) {
        // The plural form is chosen from the count clamped to int, while the text shows the
        // compact number. For example, 3000000000 picks the form for Integer.MAX_VALUE and reads
        // "3B" in English.
        return context.getResources().getQuantityString(unit,
                (int) Math.min(count, Integer.MAX_VALUE), shortCount(context, count));
    }

    /** e.g. "1.2K views". */
    public static String shortViewCount(final Context context, final long viewCount) {
        return shortCountWithUnit(context, R.plurals.views, viewCount);
    }

    /** e.g. "1.2K subscribers". */
    public static String shortSubscriberCount(final Context context, final long subscriberCount) {
        return shortCountWithUnit(context, R.plurals.subscribers, subscriberCount);
    }

    /** Listeners of a live audio stream, e.g. "1.2K listening". */
    public static String listeningCount(final Context context, final long listeningCount) {
        return shortCountWithUnit(context, R.plurals.listening, listeningCount);
    }

    /** The full number of videos, e.g. "1,234 videos". */
    public static String localizeStreamCount(final Context context, final long streamCount) {
        // Unlike the short counts, the number is written in full with locale grouping; the same
        // int clamp picks the plural.
        return context.getResources().getQuantityString(R.plurals.videos,
                (int) Math.min(streamCount, Integer.MAX_VALUE),
                NumberFormat.getInstance(getAppLocale(context)).format(streamCount));
    }

    /** A duration in seconds as a clock time, e.g. 75 as "1:15" and 3725 as "1:02:05". */
    public static String getDurationString(final long duration) {
        // Negative durations are treated as zero, giving "0:00". For example, 3725 splits into 1
        // hour, 2 minutes and 5 seconds.
        final long seconds = Math.max(duration, 0);
        final long hours = seconds / 3600;
        final long minutes = (seconds % 3600) / 60;
        final long secs = seconds % 60;
        // Hours appear only when nonzero, and Locale.US keeps the digits ASCII whatever the app
        // language.
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    /** How long ago the date was, e.g. "3 days ago". */
    public static String localizeUploadDate(final Context context,
                                            final OffsetDateTime offsetDateTime) {
        final Locale locale = getAppLocale(context);
        // Rebuilt when the app locale differs from the formatter's, so a language change shows in
        // the next date without calling init.
        if (prettyTime == null || !locale.equals(prettyTime.getLocale())) {
            prettyTime = new PrettyTime(locale);
        }
        return prettyTime.formatUnrounded(offsetDateTime);
    }
}
