/*
 * Shows a stream as a large row: the superclass fills the title, detail line, duration badge,
 * thumbnail and click handling, and this class then adds the uploader's avatar. Inflating
 * `list_stream_item_medium` through the superclass's layout constructor means that layout must
 * also hold every view the superclass looks up.
 */
package com.tortedex.app.info_list.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.tortedex.app.R;
import com.tortedex.app.info_list.InfoItemBuilder;
import com.tortedex.app.util.ImageUtils;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Full-size video row: the mini row's content under a large thumbnail, with the uploader's
 * avatar.
 */
public class StreamInfoItemHolder extends StreamMiniInfoItemHolder {
    public final ImageView itemUploaderThumbnailView;

    public StreamInfoItemHolder(final InfoItemBuilder infoItemBuilder, final ViewGroup parent) {
        super(infoItemBuilder, R.layout.list_stream_item_medium, parent);
        // Looked up after the superclass constructor has inflated the layout, because `itemView`
        // exists only from then on.
        itemUploaderThumbnailView = itemView.findViewById(R.id.itemUploaderThumbnailView);
    }

    @Override
    public void updateFromItem(final InfoItem infoItem) {
        // The superclass returns early for items that are not a `StreamInfoItem`, so for those
        // nothing in the row is updated.
        super.updateFromItem(infoItem);
        if (infoItem instanceof StreamInfoItem) {
            ImageUtils.loadAvatar(itemBuilder.getContext(), itemUploaderThumbnailView,
                    ((StreamInfoItem) infoItem).getUploaderAvatars());
        }
    }
}
