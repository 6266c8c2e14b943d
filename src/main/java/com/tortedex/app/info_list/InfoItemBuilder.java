/*
 * Holds the state that all rows of an info list share: a Context fixed at construction, and one
 * optional click callback per kind of item. The holders read a callback when the click happens,
 * not when they bind. So setting or replacing a listener after rows are bound takes effect on the
 * next click. Every listener starts as null, and the holders skip the click while it is.
 */
package com.tortedex.app.info_list;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tortedex.app.util.OnClickGesture;

import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.comments.CommentsInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * What the rows of an info list share: the context to inflate and format with, and the click
 * callbacks for each kind of item.
 */
public class InfoItemBuilder {
    /**
     * Final and set once; the holders use it for formatting text and loading images.
     */
    private final Context context;

    /**
     * Null until set; while null, the holders ignore clicks on rows of that kind.
     */
    private OnClickGesture<StreamInfoItem> onStreamSelectedListener;
    private OnClickGesture<ChannelInfoItem> onChannelSelectedListener;
    private OnClickGesture<PlaylistInfoItem> onPlaylistSelectedListener;
    private OnClickGesture<CommentsInfoItem> onCommentsSelectedListener;

    public InfoItemBuilder(@NonNull final Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public OnClickGesture<StreamInfoItem> getOnStreamSelectedListener() {
        return onStreamSelectedListener;
    }

    /**
     * Null is allowed and turns clicks on stream rows off again.
     */
    public void setOnStreamSelectedListener(final OnClickGesture<StreamInfoItem> listener) {
        this.onStreamSelectedListener = listener;
    }

    public OnClickGesture<ChannelInfoItem> getOnChannelSelectedListener() {
        return onChannelSelectedListener;
    }

    public void setOnChannelSelectedListener(final OnClickGesture<ChannelInfoItem> listener) {
        this.onChannelSelectedListener = listener;
    }

    public OnClickGesture<PlaylistInfoItem> getOnPlaylistSelectedListener() {
        return onPlaylistSelectedListener;
    }

    public void setOnPlaylistSelectedListener(final OnClickGesture<PlaylistInfoItem> listener) {
        this.onPlaylistSelectedListener = listener;
    }

    public OnClickGesture<CommentsInfoItem> getOnCommentsSelectedListener() {
        return onCommentsSelectedListener;
    }

    public void setOnCommentsSelectedListener(final OnClickGesture<CommentsInfoItem> listener) {
        this.onCommentsSelectedListener = listener;
    }
}
