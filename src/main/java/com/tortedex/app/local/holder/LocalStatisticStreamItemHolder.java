/*
 * Draws one `StreamStatisticsEntry` as a row. It shows the title, a detail line of the uploader
 * and the latest access date, a dot for rows still marked unwatched, the thumbnail and the
 * uploader avatar. Clicks on the row and on its action button go to the listener passed in at bind
 * time. The holder inflates its own layout, so the adapter only needs to pass the parent.
 */
package com.tortedex.app.local.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.R;
import com.tortedex.app.database.LocalItem;
import com.tortedex.app.database.stream.StreamStatisticsEntry;
import com.tortedex.app.util.ImageUtils;
import com.tortedex.app.util.Localization;
import com.tortedex.app.util.OnClickGesture;

import java.time.ZoneOffset;

/**
 * Row of a stream from the local history (a new video of a subscription): thumbnail, uploader
 * avatar, title, uploader and when it was recorded, and a dot while it is unwatched.
 */
public class LocalStatisticStreamItemHolder extends RecyclerView.ViewHolder {
    private final ImageView itemThumbnailView;
    private final ImageView itemUploaderThumbnailView;
    private final TextView itemVideoTitleView;
    private final TextView itemAdditionalDetails;
    private final View dot;
    private final View btnAction;

    public LocalStatisticStreamItemHolder(final ViewGroup parent) {
        // Inflated without attaching to the parent, since the `RecyclerView` adds the row itself.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_stream_notification_item, parent, false));
        itemThumbnailView = itemView.findViewById(R.id.itemThumbnailView);
        itemUploaderThumbnailView = itemView.findViewById(R.id.itemUploaderThumbnailView);
        itemVideoTitleView = itemView.findViewById(R.id.itemVideoTitleView);
        itemAdditionalDetails = itemView.findViewById(R.id.itemAdditionalDetails);
        dot = itemView.findViewById(R.id.dot);
        btnAction = itemView.findViewById(R.id.btn_action);
    }

    public void updateFromItem(final StreamStatisticsEntry entry,
                               @Nullable final OnClickGesture<LocalItem> listener) {
        // Every bind sets every view, so a recycled row shows nothing from its previous entry.
        itemVideoTitleView.setText(entry.title);
        // A missing access date gives null here, and that part is left out of the line. A present
        // date is read at the UTC offset before being shown relative to now.
        itemAdditionalDetails.setText(Localization.concatenateStrings(entry.uploader,
                entry.latestAccessDate == null ? null : Localization.localizeUploadDate(
                        itemView.getContext(),
                        entry.latestAccessDate.toInstant().atOffset(ZoneOffset.UTC))));
        // Any nonzero viewed value hides the dot. For example, 0 shows it and 1 hides it.
        dot.setVisibility(entry.viewed == 0 ? View.VISIBLE : View.GONE);

        // The thumbnails come from the converted stream item, while the avatar is loaded from the
        // entry's own stored URL.
        ImageUtils.loadThumbnail(itemView.getContext(), itemThumbnailView,
                entry.toStreamInfoItem().getThumbnails());
        ImageUtils.loadAvatar(itemView.getContext(), itemUploaderThumbnailView,
                entry.uploaderThumbnailUrl);

        // The listener is captured now. Passing null makes both click handlers do nothing.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.selected(entry);
            }
        });
        btnAction.setOnClickListener(v -> {
            if (listener != null) {
                listener.more(entry, v);
            }
        });
    }
}
