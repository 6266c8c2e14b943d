/*
 * Shows a list of subscription entries in a RecyclerView, with an optional single header view at
 * position 0. Every position-based method shifts by one when a header is set, so adapter position
 * p maps to items index p - 1; with no header the two match. Row holders report clicks through the
 * Listener, and setItems or setHeader trigger a full rebind.
 */
package com.tortedex.app.fragments.subscription.subscriptions;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.models.response.subscriptions.ItemsItem;
import com.tortedex.app.util.FallbackViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionsAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header and row view types; any other type value gets an empty fallback holder.
     */
    private static final int HEADER_TYPE = 0;
    private static final int VIDEO_TYPE = 1;
    private View header = null;
    @NonNull
    private List<ItemsItem> items = new ArrayList<>();
    @NonNull
    private final Listener listener;

    public SubscriptionsAdapter(@NonNull final Listener listener) {
        this.listener = listener;
    }

    /**
     * Takes an adapter position, such as the one passed to Listener, and converts it to an items
     * index; with a header, position 3 reads items.get(2), and position 0 would ask for index -1.
     */
    public ItemsItem getItem(int position) {
        if (header != null) {
            position--;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        int size = items.size();
        return header != null ? size + 1 : size;
    }

    @Override
    public int getItemViewType(final int position) {
        if (header != null && position == 0) {
            return HEADER_TYPE;
        }

        return VIDEO_TYPE;
    }

    /**
     * Returns the list the adapter holds, the same object last passed to setItems, not a copy.
     */
    @NonNull
    public List<ItemsItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(
        final RecyclerView.ViewHolder holder,
        final int position
    ) {
        // Only adapter position 0 with a header set is bound as the header; the holder's view
        // field is pointed at the current header view.
        if (holder instanceof HeaderViewHolder && position == 0 && header != null) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.view = header;
            return;
        }

        if (holder instanceof SubscriptionsViewHolder) {
            // Same header shift as getItem: with a header, position 1 binds items.get(0).
            int pos = header != null ? position - 1 : position;
            final ItemsItem item = items.get(pos);
            ((SubscriptionsViewHolder) holder).set(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        final ViewGroup parent,
        final int type
    ) {
        switch (type) {
            case VIDEO_TYPE:
                return new SubscriptionsViewHolder(parent, listener);
            case HEADER_TYPE:
                return new HeaderViewHolder(header);
            default:
                return new FallbackViewHolder(new View(parent.getContext()));
        }
    }

    public void setHeader(@Nullable final View header) {
        // Compares by reference, so passing the same view again skips the full rebind.
        final boolean changed = header != this.header;
        this.header = header;

        if (changed) {
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the given list object itself and rebinds every row.
     */
    public void setItems(@NonNull final List<ItemsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface Listener {
        void onChannelSelected(int position);
    }

    public static class HeaderViewHolder
        extends RecyclerView.ViewHolder {
        public View view;

        public HeaderViewHolder(final View v) {
            super(v);
            view = v;
        }
    }
}
