// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.localization;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/**
 * Turns English relative dates ("3 days ago", "Streamed 2 hours ago", "1 year ago") into dates
 * counted back from the moment the parser was made.
 */
public class TimeAgoParser {
    private static final Pattern AGO = Pattern.compile(
            "(\\d+)\\s*(second|sec|minute|min|hour|hr|day|week|month|year)s?\\b", Pattern.CASE_INSENSITIVE);

    private final OffsetDateTime now;

    public TimeAgoParser() {
        now = OffsetDateTime.now(ZoneOffset.UTC);
    }

    public DateWrapper parse(final String textualDate) throws ParsingException {
        if (textualDate == null) {
            throw new ParsingException("No date to parse");
        }
        final String lower = textualDate.toLowerCase(Locale.ROOT);
        if (lower.contains("just now") || lower.contains("today")) {
            return new DateWrapper(now, true);
        } else if (lower.contains("yesterday")) {
            return new DateWrapper(now.minusDays(1), true);
        }
        final Matcher matcher = AGO.matcher(lower);
        if (!matcher.find()) {
            throw new ParsingException("Could not parse the date \"" + textualDate + "\"");
        }
        final long amount = Long.parseLong(matcher.group(1));
        final ChronoUnit unit;
        switch (matcher.group(2)) {
            case "second":
            case "sec":
                unit = ChronoUnit.SECONDS;
                break;
            case "minute":
            case "min":
                unit = ChronoUnit.MINUTES;
                break;
            case "hour":
            case "hr":
                unit = ChronoUnit.HOURS;
                break;
            case "day":
                unit = ChronoUnit.DAYS;
                break;
            case "week":
                unit = ChronoUnit.WEEKS;
                break;
            case "month":
                unit = ChronoUnit.MONTHS;
                break;
            default:
                unit = ChronoUnit.YEARS;
                break;
        }
        // Every result here, seconds and hours included, is marked approximate and kept to the
        // second; the library marks only day-or-longer results approximate and truncates those to
        // the hour.
        return new DateWrapper(now.minus(amount, unit), true);
    }
}
