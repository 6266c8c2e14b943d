/*
 * Reuses the channel mini holder's binding and click handling, but inflates the full-size channel
 * list item layout instead of the mini one.
 */
package com.tortedex.app.info_list.holder;

import android.view.ViewGroup;

import com.tortedex.app.R;
import com.tortedex.app.info_list.InfoItemBuilder;

public class ChannelInfoItemHolder extends ChannelMiniInfoItemHolder {
    public ChannelInfoItemHolder(InfoItemBuilder infoItemBuilder, ViewGroup parent) {
        super(infoItemBuilder, R.layout.list_channel_item, parent);
    }
}
