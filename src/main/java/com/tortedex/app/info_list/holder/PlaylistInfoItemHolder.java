/*
 * Reuses the playlist mini holder's behaviour, but inflates the full-size playlist list item
 * layout instead of the mini one.
 */
package com.tortedex.app.info_list.holder;

import android.view.ViewGroup;

import com.tortedex.app.R;
import com.tortedex.app.info_list.InfoItemBuilder;

public class PlaylistInfoItemHolder extends PlaylistMiniInfoItemHolder {
    public PlaylistInfoItemHolder(InfoItemBuilder infoItemBuilder, ViewGroup parent) {
        super(infoItemBuilder, R.layout.list_playlist_item, parent);
    }
}
