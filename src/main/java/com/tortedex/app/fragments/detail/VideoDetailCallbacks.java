/*
 * Bundles three unrelated callbacks behind one class that holds an id. The id only affects accept.
 * onComplete always forwards the task to VideoDetailFragment.onTaskComplete, and apply always
 * returns a ChannelInfoItem's URL.
 */
package com.tortedex.app.fragments.detail;

import com.annimon.stream.function.Function;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Consumer;

import org.schabi.newpipe.extractor.channel.ChannelInfoItem;

/** Error handlers, a task completion handler and a channel URL mapper. */
public final class VideoDetailCallbacks implements Consumer, OnCompleteListener, Function {
    public final int $id;

    public VideoDetailCallbacks(int i) {
        this.$id = i;
    }

    @Override
    public final void accept(Object obj) {
        // Only id 1 goes to SubscribeListener's unsubscribe error handler. Every other id,
        // including 0, goes to VideoDetailFragment.handleError.
        switch (this.$id) {
            case 1:
                SubscribeListener.onUnsubscribeError((Throwable) obj);
                return;
            default:
                VideoDetailFragment.handleError((Throwable) obj);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        VideoDetailFragment.onTaskComplete(task);
    }

    @Override
    public final Object apply(Object obj) {
        return ((ChannelInfoItem) obj).getUrl();
    }
}
