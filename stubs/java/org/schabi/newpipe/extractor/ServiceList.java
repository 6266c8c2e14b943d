// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import java.util.List;

import org.schabi.newpipe.extractor.services.youtube.YoutubeService;

/** The services this stand-in knows: the video site alone, with id 0. */
public final class ServiceList {
    public static final YoutubeService YouTube = new YoutubeService(0);

    private ServiceList() {
    }

    static List<StreamingService> all() {
        // Only the one service here, unlike the library's longer list.
        return List.of(YouTube);
    }
}
