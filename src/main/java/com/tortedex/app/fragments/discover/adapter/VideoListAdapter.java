/*
 * Backs the list of videos in one explore category. setItems keeps only the incoming entries that
 * carry a video renderer, onBindViewHolder hands each renderer to a VideoHolder, and clicks come
 * back to the Listener as positions. Because those positions index the filtered list, the listener
 * has to resolve them with getItem and not against the list it passed to setItems.
 */
package com.tortedex.app.fragments.discover.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.fragments.discover.holder.VideoHolder;
import com.tortedex.app.models.response.explore.ItemsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one explore category. Clicks are reported by position; the listener reads the
 * row back with getItem.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoHolder> {
    /**
     * Every callback carries a position in this adapter's filtered list, not in the list given to
     * setItems; e.g. with input [spacer, videoA], videoA is at position 0.
     */
    public interface Listener {
        void onVideoClicked(int position);

        void onChannelClicked(int position);

        void onMoreOption(int position, View anchor);
    }

    private final Listener listener;
    private final List<ItemsItem> items = new ArrayList<>();

    public VideoListAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list. Entries that are not videos (shelf spacers and the like) are left
     * out, so every position holds a video.
     */
    public void setItems(List<ItemsItem> newItems) {
        // The old rows are always dropped first; a null argument leaves the list empty instead of
        // failing.
        items.clear();
        if (newItems != null) {
            for (ItemsItem item : newItems) {
                if (item != null && item.getVideoRenderer() != null) items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public ItemsItem getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.bind(items.get(position).getVideoRenderer(), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
