// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

/** Info of a paged list: the items of the first page and the marker of the next one. */
public abstract class ListInfo<T extends InfoItem> extends Info {
    private List<T> relatedItems = new ArrayList<>();
    private Page nextPage;

    protected ListInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public List<T> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(final List<T> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public Page getNextPage() {
        return nextPage;
    }

    public void setNextPage(final Page nextPage) {
        this.nextPage = nextPage;
    }

    public boolean hasNextPage() {
        return Page.isValid(nextPage);
    }
}
