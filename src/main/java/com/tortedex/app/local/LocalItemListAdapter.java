/*
 * Holds the rows of a local list in order and creates a row holder by item kind.
 * `StreamStatisticsEntry` rows get a full holder, and any other item gets an empty placeholder
 * view. The selection listener is stored here and handed to each holder when it is bound. Changes
 * are announced to the `RecyclerView` with range inserts for additions and a full refresh for
 * clearing.
 */
package com.tortedex.app.local;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.database.LocalItem;
import com.tortedex.app.database.stream.StreamStatisticsEntry;
import com.tortedex.app.local.holder.LocalStatisticStreamItemHolder;
import com.tortedex.app.util.FallbackViewHolder;
import com.tortedex.app.util.OnClickGesture;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a list of items read from the local database.
 */
public class LocalItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only an identifier, compared in `onCreateViewHolder`, for the one view type this adapter
     * draws.
     */
    private static final int STREAM_STATISTICS_HOLDER_TYPE = 0x1000;

    /**
     * Owned by the adapter, so callers change it only through `addItems` and
     * `clearStreamItemList`.
     */
    private final ArrayList<LocalItem> localItems = new ArrayList<>();
    @Nullable
    private OnClickGesture<LocalItem> selectedListener;

    /**
     * Holders capture the listener when they are bound, so rows already on screen keep the old one
     * until they are bound again.
     */
    public void setSelectedListener(@Nullable final OnClickGesture<LocalItem> listener) {
        this.selectedListener = listener;
    }

    public void unsetSelectedListener() {
        this.selectedListener = null;
    }

    public void addItems(@Nullable final List<? extends LocalItem> data) {
        // A null or empty list changes nothing and sends no change event.
        if (data == null || data.isEmpty()) {
            return;
        }
        // New rows are appended. For example, with 3 rows present, adding 2 announces an insert of
        // 2 rows at position 3.
        final int start = localItems.size();
        localItems.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clearStreamItemList() {
        // Skips the full refresh when there is nothing to remove.
        if (localItems.isEmpty()) {
            return;
        }
        localItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return localItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Other kinds of local items get -1, a blank fallback row.
        return localItems.get(position) instanceof StreamStatisticsEntry
                ? STREAM_STATISTICS_HOLDER_TYPE : -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int type) {
        if (type == STREAM_STATISTICS_HOLDER_TYPE) {
            return new LocalStatisticStreamItemHolder(parent);
        }
        return new FallbackViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Placeholder holders have nothing to bind. The cast is sound because only
        // `StreamStatisticsEntry` positions get this holder type.
        if (holder instanceof LocalStatisticStreamItemHolder) {
            ((LocalStatisticStreamItemHolder) holder).updateFromItem(
                    (StreamStatisticsEntry) localItems.get(position), selectedListener);
        }
    }
}
