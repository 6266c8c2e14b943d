// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Reads the fields every kind of list item has. */
public interface InfoItemExtractor {
    String getName() throws ParsingException;

    String getUrl() throws ParsingException;

    List<Image> getThumbnails() throws ParsingException;
}
