/*
 * Feeds a RecyclerView with playlist entries, creating an AddToPlaylistViewHolder for each row and
 * giving it the item at its position on bind. setItems replaces the whole list and redraws every
 * row.
 */
package com.tortedex.app.local.dialog;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.models.response.playlists.getplaylist.PlaylistsItem;

import java.util.ArrayList;
import java.util.List;

public class AddToPlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is zero until setItems runs; setItems keeps the caller's list
     * reference, and getItems returns that same reference.
     */
    private List<PlaylistsItem> items = new ArrayList<>();

    public PlaylistsItem getItem(int position) {
        return items.get(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<PlaylistsItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AddToPlaylistViewHolder) holder).set(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddToPlaylistViewHolder(parent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<PlaylistsItem> items) {
        this.items = items;
        // Redraws every row because the new list may differ in any way; no per-item change is
        // computed.
        notifyDataSetChanged();
    }
}
