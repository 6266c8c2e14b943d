// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.utils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Small string, number and URL helpers. */
public final class Utils {
    private static final Pattern NUMBER_WITH_MULTIPLIER = Pattern.compile("(\\d[\\d,.]*)\\s?([KMB]\\b)?");

    private Utils() {
    }

    public static boolean isNullOrEmpty(final String str) {
        return str == null || str.isEmpty();
    }

    public static <K, V> boolean isNullOrEmpty(final Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static String removeNonDigitCharacters(final String toRemove) {
        return toRemove.replaceAll("\\D+", "");
    }

    /** "1,234 views" gives 1234, "1.2M subscribers" 1200000, "3K" 3000. */
    public static long mixedNumberWordToLong(final String numberWord) throws ParsingException {
        if (numberWord == null) {
            throw new ParsingException("No number to read");
        }
        final Matcher matcher = NUMBER_WITH_MULTIPLIER.matcher(numberWord);
        if (!matcher.find()) {
            throw new ParsingException("No number in \"" + numberWord + "\"");
        }
        // Commas are dropped as thousands separators here and only upper-case K, M and B count, so
        // "1,5K" gives 15000; the library's Utils reads a comma as a decimal point and takes
        // either case, so "1,5K" gives 1500 there and "1,234" gives 1.
        final String multiplier = matcher.group(2);
        if (multiplier == null) {
            return Long.parseLong(removeNonDigitCharacters(matcher.group(1)));
        }
        final double value = Double.parseDouble(matcher.group(1).replace(",", ""));
        final double factor = multiplier.equals("K") ? 1e3 : multiplier.equals("M") ? 1e6 : 1e9;
        return (long) (value * factor);
    }

    public static URL stringToURL(final String url) throws MalformedURLException {
        return new URL(url.contains("://") ? url : "https://" + url);
    }

    /** The decoded value of a query parameter of a URL, or null. */
    public static String getQueryValue(final URL url, final String parameterName) {
        final String query = url.getQuery();
        if (query == null) {
            return null;
        }
        for (final String pair : query.split("&")) {
            final int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(parameterName)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name());
                } catch (final UnsupportedEncodingException | IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
