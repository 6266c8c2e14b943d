// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.channel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

/** A channel's name, avatars, banners and subscriber count. */
public class ChannelInfo extends Info {
    private List<Image> avatars = Collections.emptyList();
    private List<Image> banners = Collections.emptyList();
    private long subscriberCount = -1;

    public ChannelInfo(final int serviceId, final String id, final String url, final String originalUrl,
                       final String name) {
        super(serviceId, id, url, originalUrl, name);
    }

    public static ChannelInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        // Only avatars, banners and the subscriber count are read here; the library's ChannelInfo
        // also reads further fields, such as the description.
        final ChannelExtractor extractor = service.getChannelExtractor(service.getChannelLHFactory().fromUrl(url));
        extractor.fetchPage();
        final ChannelInfo info = new ChannelInfo(extractor.getServiceId(), extractor.getId(), extractor.getUrl(),
                extractor.getOriginalUrl(), extractor.getName());
        try {
            info.avatars = extractor.getAvatars();
        } catch (final Exception e) {
            info.addError(e);
        }
        try {
            info.banners = extractor.getBanners();
        } catch (final Exception e) {
            info.addError(e);
        }
        try {
            info.subscriberCount = extractor.getSubscriberCount();
        } catch (final Exception e) {
            info.addError(e);
        }
        return info;
    }

    public List<Image> getAvatars() {
        return avatars;
    }

    public List<Image> getBanners() {
        return banners;
    }

    public long getSubscriberCount() {
        return subscriberCount;
    }
}
