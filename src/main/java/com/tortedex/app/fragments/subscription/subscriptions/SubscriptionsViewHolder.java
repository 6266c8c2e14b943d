/*
 * Binds one subscription row. The constructor inflates the row layout through its base class and
 * routes clicks on the row root to the adapter's Listener, and set fills the avatar, channel name
 * and live badge from an ItemsItem. The annotated view fields are filled by
 * SubscriptionsViewHolder_ViewBinding, so they can be used only once that binding has run.
 */
package com.tortedex.app.fragments.subscription.subscriptions;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.models.response.subscriptions.ItemsItem;
import com.tortedex.app.util.ImageUtils;
import com.tortedex.app.util.recyclerview.AbstractViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubscriptionsViewHolder
    extends AbstractViewHolder {

    @BindView(R.id.itemRoot)
    ConstraintLayout itemRoot;

    @BindView(R.id.channel_thumbnail)
    CircleImageView channelThumbnail;

    @BindView(R.id.channel_name)
    AppCompatTextView channelName;

    @BindView(R.id.live_broadcasting)
    View liveBroadcasting;

    public SubscriptionsViewHolder(
        ViewGroup parent,
        SubscriptionsAdapter.Listener listener
    ) {
        super(parent, R.layout.list_subscriptions_item);
        // The position is read when the click happens, not here, so the same holder reports the
        // right row after being rebound.
        itemRoot.setOnClickListener(v -> onItemClick(listener, v));
    }

    private void onItemClick(final SubscriptionsAdapter.Listener listener, View v) {
        // Passes the adapter position, which counts the header if one is set;
        // SubscriptionsAdapter.getItem turns it back into an items index. RecyclerView gives
        // NO_POSITION (-1) while the holder has no bound position.
        listener.onChannelSelected(getBindingAdapterPosition());
    }

    /**
     * Each nested part is null-checked before use, and when a part is missing the matching view is
     * left as it is.
     */
    public void set(final ItemsItem item) {
        if (item.getGuideEntryRenderer() != null) {
            if (item.getGuideEntryRenderer().getThumbnail() != null &&
                item.getGuideEntryRenderer().getThumbnail().getThumbnails() != null &&
                !item
                    .getGuideEntryRenderer()
                    .getThumbnail()
                    .getThumbnails()
                    .isEmpty()) {
                // Only the first thumbnail in the list is used.
                String thumbnail = item
                    .getGuideEntryRenderer()
                    .getThumbnail()
                    .getThumbnails()
                    .get(0)
                    .getUrl();
                //noinspection ConstantConditions
                ImageUtils.loadAvatar(
                    App.getAppContext(),
                    channelThumbnail,
                    thumbnail
                );
            }
            if (item.getGuideEntryRenderer().getFormattedTitle() != null) {
                final String title = item
                    .getGuideEntryRenderer()
                    .getFormattedTitle()
                    .getSimpleText();
                channelName.setText(title);
            }
            if (item.getGuideEntryRenderer().getBadges() != null) {
                final boolean broadcasting = item
                    .getGuideEntryRenderer()
                    .getBadges()
                    .isLiveBroadcasting();
                // GONE rather than INVISIBLE, so a row without the badge gives up its space.
                liveBroadcasting.setVisibility(broadcasting ? View.VISIBLE : View.GONE);
            }
        }
    }
}
