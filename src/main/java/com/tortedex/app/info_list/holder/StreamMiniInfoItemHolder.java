/*
 * Binds a `StreamInfoItem` to a compact list row and wires its clicks to the builder's stream
 * listener. Subclasses pass their own layout through the second constructor and extend
 * `updateFromItem`. Because rows are recycled, every bind sets each view's text, badge and
 * visibility again, so nothing left over from the previous item stays visible.
 */
package com.tortedex.app.info_list.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortedex.app.R;
import com.tortedex.app.info_list.InfoItemBuilder;
import com.tortedex.app.util.ImageUtils;
import com.tortedex.app.util.Localization;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * Compact video row: thumbnail with duration, title, and uploader, views and date on one line.
 */
public class StreamMiniInfoItemHolder extends InfoItemHolder {
    public final ImageView itemThumbnailView;
    public final TextView itemVideoTitleView;
    public final TextView itemAdditionalDetails;
    public final TextView itemDurationView;
    public final View itemRoot;
    public final View btnAction;

    /**
     * Uses the default compact layout.
     */
    public StreamMiniInfoItemHolder(final InfoItemBuilder infoItemBuilder, final ViewGroup parent) {
        this(infoItemBuilder, R.layout.list_stream_mini_item, parent);
    }

    /** For subclasses with their own layout, which must have the same views. */
    public StreamMiniInfoItemHolder(final InfoItemBuilder infoItemBuilder, final int layoutId,
                                    final ViewGroup parent) {
        // Every id below is looked up by the same name in whatever layout was passed in.
        super(infoItemBuilder, layoutId, parent);
        itemThumbnailView = itemView.findViewById(R.id.itemThumbnailView);
        itemVideoTitleView = itemView.findViewById(R.id.itemVideoTitleView);
        itemAdditionalDetails = itemView.findViewById(R.id.itemAdditionalDetails);
        itemDurationView = itemView.findViewById(R.id.itemDurationView);
        itemRoot = itemView.findViewById(R.id.itemRoot);
        btnAction = itemView.findViewById(R.id.btn_action);
    }

    @Override
    public void updateFromItem(final InfoItem infoItem) {
        // Items of other kinds leave the row as it was and attach no click handlers.
        if (!(infoItem instanceof StreamInfoItem)) {
            return;
        }
        final StreamInfoItem item = (StreamInfoItem) infoItem;

        itemVideoTitleView.setText(item.getName());
        itemAdditionalDetails.setText(getStreamInfoDetailLine(item));

        // A positive duration wins: a live stream that also reports a duration shows that
        // duration, not the live label.
        if (item.getDuration() > 0) {
            itemDurationView.setText(Localization.getDurationString(item.getDuration()));
            itemDurationView.setBackgroundResource(R.drawable.duration_background);
            itemDurationView.setVisibility(View.VISIBLE);
        } else if (item.getStreamType() == StreamType.LIVE_STREAM
                || item.getStreamType() == StreamType.AUDIO_LIVE_STREAM) {
            itemDurationView.setText(R.string.duration_live);
            itemDurationView.setBackgroundResource(R.drawable.duration_background_live);
            itemDurationView.setVisibility(View.VISIBLE);
        } else {
            // Hidden rather than emptied, so a recycled row does not keep the badge of an earlier
            // item.
            itemDurationView.setVisibility(View.GONE);
        }

        ImageUtils.loadThumbnail(itemBuilder.getContext(), itemThumbnailView, item.getThumbnails());

        // The listener is fetched when the click happens, not when the row is bound, so a listener
        // set on the builder later still receives clicks.
        itemRoot.setOnClickListener(v -> {
            if (itemBuilder.getOnStreamSelectedListener() != null) {
                itemBuilder.getOnStreamSelectedListener().selected(item);
            }
        });
        // The `more` callback also gets the pressed view, for example so a menu can be anchored to
        // it.
        btnAction.setOnClickListener(v -> {
            if (itemBuilder.getOnStreamSelectedListener() != null) {
                itemBuilder.getOnStreamSelectedListener().more(item, v);
            }
        });
    }

    /** e.g. "Uploader • 1.2K views • 3 days ago"; unknown parts are left out. */
    private String getStreamInfoDetailLine(final StreamInfoItem item) {
        // A negative count means the count is unknown. For example, -1 gives null here and the
        // views part is dropped, while 1200 is turned into a short form by `shortViewCount`.
        final String views = item.getViewCount() >= 0
                ? Localization.shortViewCount(itemBuilder.getContext(), item.getViewCount())
                : null;
        // A parsed upload date is preferred and shown relative to now. Without one, the service's
        // own date text is used as it is, and that text may itself be null.
        final String uploadDate = item.getUploadDate() != null
                ? Localization.localizeUploadDate(itemBuilder.getContext(),
                        item.getUploadDate().offsetDateTime())
                : item.getTextualUploadDate();
        return Localization.concatenateStrings(item.getUploaderName(), views, uploadDate);
    }
}
