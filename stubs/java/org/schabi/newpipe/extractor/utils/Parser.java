// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Regular-expression reads. */
public final class Parser {

    private Parser() {
    }

    /** The given group of the first match of the pattern in the input. */
    public static String matchGroup(final int group, final String pattern, final String input)
            throws ParsingException {
        final Matcher matcher = Pattern.compile(pattern).matcher(input);
        if (!matcher.find()) {
            throw new ParsingException("Pattern \"" + pattern + "\" not found in \"" + input + "\"");
        }
        return matcher.group(group);
    }
}
