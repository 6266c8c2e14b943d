// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.time.OffsetDateTime;

/** A date, and whether it was worked out from a rough text such as "3 days ago". */
public class DateWrapper implements Serializable {
    private final OffsetDateTime offsetDateTime;
    private final boolean approximation;

    public DateWrapper(final OffsetDateTime offsetDateTime, final boolean approximation) {
        this.offsetDateTime = offsetDateTime;
        this.approximation = approximation;
    }

    public DateWrapper(final OffsetDateTime offsetDateTime) {
        this(offsetDateTime, false);
    }

    public OffsetDateTime offsetDateTime() {
        return offsetDateTime;
    }

    public boolean isApproximation() {
        return approximation;
    }
}
