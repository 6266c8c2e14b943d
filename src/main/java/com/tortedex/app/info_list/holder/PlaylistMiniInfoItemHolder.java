/*
 * Binds a playlist to a compact row. The two-argument constructor uses the default layout, and the
 * other lets a subclass supply its own layout with the same view ids. On each bind it sets the
 * title and uploader, shows the video count and a publish time only when they hold a usable value,
 * and loads the thumbnail. It also sets both click handlers anew, so they act on the current item.
 */
package com.tortedex.app.info_list.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortedex.app.R;
import com.tortedex.app.info_list.InfoItemBuilder;
import com.tortedex.app.util.ImageUtils;
import com.tortedex.app.util.Localization;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;

/**
 * Compact playlist row: thumbnail with the number of videos, title, uploader and publish time.
 */
public class PlaylistMiniInfoItemHolder extends InfoItemHolder {
    public final ImageView itemThumbnailView;
    public final TextView itemStreamCountView;
    public final TextView itemTitleView;
    public final TextView itemUploaderView;
    public final TextView itemPublishedTimeView;
    public final View itemRoot;
    public final View btnAction;

    public PlaylistMiniInfoItemHolder(final InfoItemBuilder infoItemBuilder,
                                      final ViewGroup parent) {
        // Delegates so that the view lookups live in one constructor.
        this(infoItemBuilder, R.layout.list_playlist_mini_item, parent);
    }

    /** For subclasses with their own layout, which must have the same views. */
    public PlaylistMiniInfoItemHolder(final InfoItemBuilder infoItemBuilder, final int layoutId,
                                      final ViewGroup parent) {
        super(infoItemBuilder, layoutId, parent);
        // All lookups use the same ids, so a subclass layout missing one leaves that field null.
        itemThumbnailView = itemView.findViewById(R.id.itemThumbnailView);
        itemStreamCountView = itemView.findViewById(R.id.itemStreamCountView);
        itemTitleView = itemView.findViewById(R.id.itemTitleView);
        itemUploaderView = itemView.findViewById(R.id.itemUploaderView);
        itemPublishedTimeView = itemView.findViewById(R.id.itemPublishedTimeView);
        itemRoot = itemView.findViewById(R.id.itemRoot);
        btnAction = itemView.findViewById(R.id.btn_action);
    }

    @Override
    public void updateFromItem(final InfoItem infoItem) {
        // An item of another type leaves the row's previous content in place.
        if (!(infoItem instanceof PlaylistInfoItem)) {
            return;
        }
        final PlaylistInfoItem item = (PlaylistInfoItem) infoItem;

        itemTitleView.setText(item.getName());
        itemUploaderView.setText(item.getUploaderName());

        // Zero is still shown as a count; any negative value hides the view.
        if (item.getStreamCount() >= 0) {
            itemStreamCountView.setText(
                    Localization.localizeStreamCount(itemBuilder.getContext(), item.getStreamCount()));
            // Visibility is set in both branches because a reused row may have hidden the view for
            // an earlier playlist.
            itemStreamCountView.setVisibility(View.VISIBLE);
        } else {
            itemStreamCountView.setVisibility(View.GONE);
        }

        // The playlists of a channel carry their publish time where others have the uploader's
        // link (ChannelPlaylistInfoItemExtractor.getUploaderUrl); a link is not shown.
        final String publishedTime = item.getUploaderUrl();
        // Null or empty values are hidden, and so is any value with an http or https scheme. Only
        // other text is shown as the time.
        if (!TextUtils.isEmpty(publishedTime) && !URLUtil.isNetworkUrl(publishedTime)) {
            itemPublishedTimeView.setText(publishedTime);
            itemPublishedTimeView.setVisibility(View.VISIBLE);
        } else {
            itemPublishedTimeView.setVisibility(View.GONE);
        }

        ImageUtils.loadThumbnail(itemBuilder.getContext(), itemThumbnailView, item.getThumbnails());

        // Both handlers look up the same playlist listener when clicked. A tap on the row calls
        // selected.
        itemRoot.setOnClickListener(v -> {
            if (itemBuilder.getOnPlaylistSelectedListener() != null) {
                itemBuilder.getOnPlaylistSelectedListener().selected(item);
            }
        });
        // A tap on the action button calls more and passes the button's view along with the item.
        btnAction.setOnClickListener(v -> {
            if (itemBuilder.getOnPlaylistSelectedListener() != null) {
                itemBuilder.getOnPlaylistSelectedListener().more(item, v);
            }
        });
    }
}
