/*
 * Lays out a list of extractor InfoItems as rows, with an optional header before them and an
 * optional footer after them, and picks a row holder by item kind and size. Positions run header,
 * then items, then footer, so item index = position - 1 when a header exists, and the footer sits
 * at sizeConsideringHeaderOffset(). Items grow through addInfoItemList and are emptied by
 * clearStreamItemList. The InfoItemBuilder shared by all item holders carries the click listeners
 * set on the adapter.
 */
package com.tortedex.app.info_list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.info_list.holder.ChannelInfoItemHolder;
import com.tortedex.app.info_list.holder.ChannelMiniInfoItemHolder;
import com.tortedex.app.info_list.holder.CommentsInfoItemHolder;
import com.tortedex.app.info_list.holder.InfoItemHolder;
import com.tortedex.app.info_list.holder.PlaylistInfoItemHolder;
import com.tortedex.app.info_list.holder.PlaylistMiniInfoItemHolder;
import com.tortedex.app.info_list.holder.StreamInfoItemHolder;
import com.tortedex.app.info_list.holder.StreamMiniInfoItemHolder;
import com.tortedex.app.util.FallbackViewHolder;
import com.tortedex.app.util.OnClickGesture;
import com.tortedex.app.util.recyclerview.ViewBinderHelper;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.comments.CommentsInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class InfoListAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header and footer types stay below the item types, which start at 0x100, so the two ranges
     * never collide.
     */
    private static final int HEADER_TYPE = 0;
    private static final int FOOTER_TYPE = 1;

    /**
     * Each full variant is its mini variant with the low bit set, e.g. 0x100 | 1 = 0x101 for
     * streams; comments use 0x401 and have no mini variant.
     */
    private static final int MINI_STREAM_HOLDER_TYPE = 0x100;
    private static final int STREAM_HOLDER_TYPE = MINI_STREAM_HOLDER_TYPE | 1;

    private static final int MINI_CHANNEL_HOLDER_TYPE = 0x200;
    private static final int CHANNEL_HOLDER_TYPE = MINI_CHANNEL_HOLDER_TYPE | 1;

    private static final int MINI_PLAYLIST_HOLDER_TYPE = 0x300;
    private static final int PLAYLIST_HOLDER_TYPE = MINI_PLAYLIST_HOLDER_TYPE | 1;

    private static final int COMMENT_HOLDER_TYPE = 0x401;

    private final ArrayList<InfoItem> infoItemList;
    private final InfoItemBuilder infoItemBuilder;

    private boolean useMiniVariant = false;
    /**
     * The footer counts as a row only when a footer view is set and this flag is true.
     */
    private boolean showFooter = false;
    private View header = null;
    private View footer = null;

    public final ViewBinderHelper binderHelper = new ViewBinderHelper();

    public InfoListAdapter(final Activity context) {
        infoItemBuilder = new InfoItemBuilder(context);
        infoItemList = new ArrayList<>();
        binderHelper.setOpenOnlyOne(true);
    }

    /**
     * Index just past the last item, which is where the footer goes; with a header and 3 items it
     * is 4.
     */
    private int sizeConsideringHeaderOffset() {
        return infoItemList.size() + (header != null ? 1 : 0);
    }

    /**
     * Example with a header, 3 items and a shown footer: offsetStart is 4, the footer's old
     * position; adding 2 items notifies an insertion at 4..5, then a move of the footer row from 4
     * to its new place at 6. A null list is ignored.
     */
    public void addInfoItemList(final List<InfoItem> data) {
        if (data != null) {
            final int offsetStart = sizeConsideringHeaderOffset();
            infoItemList.addAll(data);
            notifyItemRangeInserted(offsetStart, data.size());

            if (footer != null && showFooter) {
                notifyItemMoved(offsetStart, sizeConsideringHeaderOffset());
            }
        }
    }

    /**
     * Returns early on an empty list so no full rebind is posted for nothing.
     */
    public void clearStreamItemList() {
        if (infoItemList.isEmpty()) {
            return;
        }

        infoItemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: a header, 3 items and a shown footer give 5 positions, with the header at 0,
        // items at 1..3 and the footer at 4.
        int count = infoItemList.size();

        if (header != null) {
            count++;
        }

        if (footer != null && showFooter) {
            count++;
        }

        return count;
    }

    @Override
    public int getItemViewType(final int position) {
        if (header != null && position == 0) {
            return HEADER_TYPE;
        }

        final int adjustedPosition = header != null ? position - 1 : position;

        // With no header and 3 items, position 3 is the footer, since the adjusted position equals
        // the list size.
        if (footer != null && adjustedPosition == infoItemList.size() && showFooter) {
            return FOOTER_TYPE;
        }

        final InfoItem item = infoItemList.get(adjustedPosition);

        switch (item.getInfoType()) {
            case STREAM:
                return useMiniVariant ? MINI_STREAM_HOLDER_TYPE : STREAM_HOLDER_TYPE;
            case CHANNEL:
                return useMiniVariant ? MINI_CHANNEL_HOLDER_TYPE : CHANNEL_HOLDER_TYPE;
            case PLAYLIST:
                return useMiniVariant ? MINI_PLAYLIST_HOLDER_TYPE : PLAYLIST_HOLDER_TYPE;
            case COMMENT:
                return COMMENT_HOLDER_TYPE;
        }

        // An info type not matched above falls through to -1, which onCreateViewHolder turns into
        // an empty fallback holder.
        return -1;
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    @NonNull
    public ArrayList<InfoItem> getItemsList() {
        return infoItemList;
    }

    @Override
    public void onBindViewHolder(
        final RecyclerView.ViewHolder holder,
        final int position
    ) {
        if (holder instanceof InfoItemHolder) {
            int pos = position;
            if (header != null) {
                pos--;
            }
            ((InfoItemHolder) holder).updateFromItem(infoItemList.get(pos));
        } else if (holder instanceof HFHolder) {
            // Header and footer holders share one class; the position decides which view is
            // assigned.
            if (position == 0 && header != null) {
                ((HFHolder) holder).view = header;
            }

            if (position == sizeConsideringHeaderOffset() && footer != null && showFooter) {
                ((HFHolder) holder).view = footer;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        final ViewGroup parent,
        final int type
    ) {
        switch (type) {
            case HEADER_TYPE:
                return new HFHolder(header);
            case FOOTER_TYPE:
                return new HFHolder(footer);
            case MINI_STREAM_HOLDER_TYPE:
                return new StreamMiniInfoItemHolder(infoItemBuilder, parent);
            case STREAM_HOLDER_TYPE:
                return new StreamInfoItemHolder(infoItemBuilder, parent);
            case MINI_CHANNEL_HOLDER_TYPE:
                return new ChannelMiniInfoItemHolder(infoItemBuilder, parent);
            case CHANNEL_HOLDER_TYPE:
                return new ChannelInfoItemHolder(infoItemBuilder, parent);
            case MINI_PLAYLIST_HOLDER_TYPE:
                return new PlaylistMiniInfoItemHolder(infoItemBuilder, parent);
            case PLAYLIST_HOLDER_TYPE:
                return new PlaylistInfoItemHolder(infoItemBuilder, parent);
            case COMMENT_HOLDER_TYPE:
                return new CommentsInfoItemHolder(infoItemBuilder, parent);
            default:
                return new FallbackViewHolder(new View(parent.getContext()));
        }
    }

    /**
     * Only stores the view; it becomes a row once showFooter(true) is in effect with a view set.
     */
    public void setFooter(@Nullable final View view) {
        footer = view;
    }

    /**
     * Reference comparison, so setting the same view again does not rebind everything.
     */
    public void setHeader(@Nullable final View header) {
        final boolean changed = header != this.header;
        this.header = header;

        if (changed) {
            notifyDataSetChanged();
        }
    }

    /**
     * The four listener setters hand the listener to the shared InfoItemBuilder, which every item
     * holder is built with.
     */
    public void setOnChannelSelectedListener(final OnClickGesture<ChannelInfoItem> listener) {
        infoItemBuilder.setOnChannelSelectedListener(listener);
    }

    public void setOnCommentsSelectedListener(final OnClickGesture<CommentsInfoItem> listener) {
        infoItemBuilder.setOnCommentsSelectedListener(listener);
    }

    public void setOnPlaylistSelectedListener(final OnClickGesture<PlaylistInfoItem> listener) {
        infoItemBuilder.setOnPlaylistSelectedListener(listener);
    }

    public void setOnStreamSelectedListener(final OnClickGesture<StreamInfoItem> listener) {
        infoItemBuilder.setOnStreamSelectedListener(listener);
    }

    /**
     * The footer position is the same before and after the flag changes, since it depends only on
     * the header and the item count.
     */
    public void showFooter(final boolean show) {
        if (show == showFooter) {
            return;
        }

        showFooter = show;

        if (show) {
            notifyItemInserted(sizeConsideringHeaderOffset());
        } else {
            notifyItemRemoved(sizeConsideringHeaderOffset());
        }
    }

    /**
     * Only stores the flag; it takes effect as getItemViewType is next asked for each position.
     */
    public void useMiniItemVariants(final boolean useMiniVariants) {
        useMiniVariant = useMiniVariants;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public static class HFHolder
        extends RecyclerView.ViewHolder {
        public View view;

        public HFHolder(final View v) {
            super(v);
            view = v;
        }
    }
}
