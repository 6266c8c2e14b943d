/*
 * Binds one comment to a reused row. updateFromItem ignores items that are not comments. It fills
 * in the avatar, the name joined with the time, the linkified text and the like count, and it
 * replaces the click handler on every bind. Text preparation goes through TextLinkifier with this
 * holder's disposables, which are cleared at the start of each bind so that work for the previous
 * comment is stopped before the new one is set.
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
import com.tortedex.app.util.text.TextLinkifier;

import io.reactivex.disposables.CompositeDisposable;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.comments.CommentsInfoItem;

/**
 * Comment row: the author's avatar, name and comment time, the text with its links, and the
 * number of likes.
 */
public class CommentsInfoItemHolder extends InfoItemHolder {
    /** Preparing the text of the bound comment; cleared when the row shows another one. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final ImageView itemThumbnailView;
    public final TextView itemTitleView;
    public final TextView itemCommentContentView;
    public final TextView itemLikesCountView;

    public CommentsInfoItemHolder(final InfoItemBuilder infoItemBuilder, final ViewGroup parent) {
        super(infoItemBuilder, R.layout.list_comments_item, parent);
        itemThumbnailView = itemView.findViewById(R.id.itemThumbnailView);
        itemTitleView = itemView.findViewById(R.id.itemTitleView);
        itemCommentContentView = itemView.findViewById(R.id.itemCommentContentView);
        itemLikesCountView = itemView.findViewById(R.id.detail_thumbs_up_count_view);
    }

    @Override
    public void updateFromItem(final InfoItem infoItem) {
        // An item of another type leaves whatever the row showed before untouched.
        if (!(infoItem instanceof CommentsInfoItem)) {
            return;
        }
        final CommentsInfoItem item = (CommentsInfoItem) infoItem;

        ImageUtils.loadAvatar(itemBuilder.getContext(), itemThumbnailView, item.getUploaderAvatars());

        // A parsed date is localized here; without one, the service's own textual date is shown as
        // it is.
        final String commentTime = item.getUploadDate() != null
                ? Localization.localizeUploadDate(itemBuilder.getContext(),
                        item.getUploadDate().offsetDateTime())
                : item.getTextualUploadDate();
        itemTitleView.setText(Localization.concatenateStrings(item.getUploaderName(), commentTime));

        // clear disposes the pending work but keeps the container usable for this bind, unlike
        // dispose.
        disposables.clear();
        if (item.getCommentText() != null) {
            // ServiceList.YouTube is passed whatever service the comment comes from.
            TextLinkifier.fromDescription(itemCommentContentView, item.getCommentText(), 0,
                    ServiceList.YouTube, item.getUrl(), disposables,
                    TextLinkifier.SET_LINK_MOVEMENT_METHOD);
        } else {
            // Setting null removes text left over from the comment this row showed before.
            itemCommentContentView.setText(null);
        }

        // A count of zero or below leaves the view empty, for example 0 gives null text. Any
        // positive count is shortened by Localization.shortCount.
        itemLikesCountView.setText(item.getLikeCount() > 0
                ? Localization.shortCount(itemBuilder.getContext(), item.getLikeCount())
                : null);

        // Set anew on each bind so the lambda captures the current item, not an earlier one.
        itemView.setOnClickListener(v -> {
            if (itemBuilder.getOnCommentsSelectedListener() != null) {
                itemBuilder.getOnCommentsSelectedListener().selected(item);
            }
        });
    }
}
