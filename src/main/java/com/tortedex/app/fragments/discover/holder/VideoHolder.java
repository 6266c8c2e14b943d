/*
 * Fills one explore video row from a VideoRenderer and routes its three click targets to the
 * adapter's listener. bind turns each optional text field into a string with textOf, so missing
 * fields become empty and their views hide or drop out of the detail line. largestUrl picks the
 * widest image both for the video thumbnail and for the uploader avatar. The click handlers are
 * set again on every bind, replacing those left from the video the recycled view showed before.
 */
package com.tortedex.app.fragments.discover.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tortedex.app.R;
import com.tortedex.app.fragments.discover.adapter.VideoListAdapter;
import com.tortedex.app.models.response.explore.ChannelThumbnailSupportedRenderers;
import com.tortedex.app.models.response.explore.Text;
import com.tortedex.app.models.response.explore.ThumbnailsItem;
import com.tortedex.app.models.response.explore.VideoRenderer;
import com.tortedex.app.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of an explore list: thumbnail, duration, title, uploader avatar and the uploader, view
 * count and upload time line. The views are filled by ButterKnife from list_stream_item_medium.
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.itemThumbnailView)
    ImageView thumbnails;
    @BindView(R.id.itemDurationView)
    TextView duration;
    @BindView(R.id.itemVideoTitleView)
    TextView title;
    @BindView(R.id.itemUploaderThumbnailView)
    CircleImageView itemUploaderThumbnailView;
    @BindView(R.id.itemAdditionalDetails)
    TextView additionalInfo;
    @BindView(R.id.btn_action)
    ImageButton btnMoreOptions;

    public VideoHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_stream_item_medium, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * The listener gets the adapter position at click time, so a row that moved reports its new
     * place.
     */
    public void bind(VideoRenderer video, VideoListAdapter.Listener listener) {
        title.setText(textOf(video.getTitle()));
        final String length = textOf(video.getLengthText());
        duration.setText(length);
        // An empty length hides the badge instead of leaving a blank box over the thumbnail.
        duration.setVisibility(length.isEmpty() ? View.GONE : View.VISIBLE);

        final List<String> details = new ArrayList<>();
        // Missing parts are dropped before joining, so e.g. owner "A" and time "2 days ago" with
        // no view count give "A • 2 days ago" without a doubled separator; all three missing gives
        // an empty line.
        for (String part : new String[]{textOf(video.getOwnerText()), textOf(video.getViewCountText()),
                textOf(video.getPublishedTimeText())}) {
            if (!part.isEmpty()) details.add(part);
        }
        additionalInfo.setText(String.join(" • ", details));

        final String thumbnailUrl = largestUrl(video.getThumbnail() == null ? null : video.getThumbnail().getThumbnails());
        // Glide loads into the row's image view on the row's context, replacing what the recycled
        // view showed; the placeholder shows while the image loads.
        Glide.with(itemView.getContext()).load(thumbnailUrl).placeholder(R.drawable.thumbnail_placeholder).into(thumbnails);

        final ChannelThumbnailSupportedRenderers avatar = video.getChannelThumbnailSupportedRenderers();
        // Any missing step in the avatar chain gives a null URL, which is handed to
        // ImageUtils.loadAvatar as it is.
        final String avatarUrl = avatar == null || avatar.getChannelThumbnailWithLinkRenderer() == null
                || avatar.getChannelThumbnailWithLinkRenderer().getThumbnail() == null ? null
                : largestUrl(avatar.getChannelThumbnailWithLinkRenderer().getThumbnail().getThumbnails());
        ImageUtils.loadAvatar(itemView.getContext(), itemUploaderThumbnailView, avatarUrl);

        // getAdapterPosition is read when the click happens, not captured at bind; during a
        // removal it can be RecyclerView.NO_POSITION, which is -1.
        itemView.setOnClickListener(v -> listener.onVideoClicked(getAdapterPosition()));
        itemUploaderThumbnailView.setOnClickListener(v -> listener.onChannelClicked(getAdapterPosition()));
        btnMoreOptions.setOnClickListener(v -> listener.onMoreOption(getAdapterPosition(), v));
    }

    /**
     * The first run's text, or the simple text; empty when the field is missing.
     */
    private static String textOf(Text text) {
        if (text == null) return "";
        // Only the first run is used, so a title split into runs ["Live: ", "Show"] returns "Live:
        // "; simpleText is read only when there is no usable first run.
        if (text.getRuns() != null && !text.getRuns().isEmpty() && text.getRuns().get(0).getText() != null) {
            return text.getRuns().get(0).getText();
        }
        return text.getSimpleText() == null ? "" : text.getSimpleText();
    }

    private static String largestUrl(List<ThumbnailsItem> items) {
        if (items == null || items.isEmpty()) return null;
        // Starting from the first item and replacing only on a strictly greater width keeps the
        // earliest of equal widths; e.g. widths 120, 320, 320 pick the second entry.
        ThumbnailsItem best = items.get(0);
        for (ThumbnailsItem item : items) {
            if (item.getWidth() > best.getWidth()) best = item;
        }
        return best.getUrl();
    }
}
