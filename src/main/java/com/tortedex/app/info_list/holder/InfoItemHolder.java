/*
 * Base RecyclerView holder that inflates the given layout with the builder's context and keeps the
 * builder for subclasses, which fill the row in updateFromItem.
 */
package com.tortedex.app.info_list.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.info_list.InfoItemBuilder;

import org.schabi.newpipe.extractor.InfoItem;

public abstract class InfoItemHolder extends RecyclerView.ViewHolder {
    protected final InfoItemBuilder itemBuilder;

    public InfoItemHolder(InfoItemBuilder infoItemBuilder, int layoutId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent still
        // supplies the layout params.
        super(LayoutInflater.from(infoItemBuilder.getContext()).inflate(layoutId, parent, false));
        itemBuilder = infoItemBuilder;
    }

    public abstract void updateFromItem(InfoItem infoItem);
}
