/*
 * An Rx Consumer that routes one emitted value to a static VideoDetailFragment handler chosen by
 * id. The value is loaded comments, one of three kinds of error, or a response body. Any id
 * outside 0 to 4 instead treats target as a SubscribeListener and reports the response body to its
 * onUnsubscribed.
 */
package com.tortedex.app.fragments.detail;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.comments.CommentsInfo;

/** Forwards Rx results and errors to the fragment or the subscribe listener, selected by id. */
public final class VideoDetailCallbackConsumer implements Consumer {
    public final int $id;
    public final Object target;

    public VideoDetailCallbackConsumer(int i, Object obj) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // The id must agree with both the emitted type and the target type. Ids 0 to 4 need a
        // VideoDetailFragment target; otherwise the casts throw ClassCastException.
        switch (this.$id) {
            case 0:
                VideoDetailFragment.onCommentsLoaded((VideoDetailFragment) this.target, (CommentsInfo) obj);
                return;
            case 1:
                VideoDetailFragment.onLoadError((VideoDetailFragment) this.target, (Throwable) obj);
                return;
            case 2:
                VideoDetailFragment.onRequestError((VideoDetailFragment) this.target, (Throwable) obj);
                return;
            case 3:
                VideoDetailFragment.onFetchError((VideoDetailFragment) this.target, (Throwable) obj);
                return;
            case 4:
                VideoDetailFragment.onResponseReceived((VideoDetailFragment) this.target, (ResponseBody) obj);
                return;
            default:
                ((SubscribeListener) this.target).onUnsubscribed((ResponseBody) obj);
                return;
        }
    }
}
