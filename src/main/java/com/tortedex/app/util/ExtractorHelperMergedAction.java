/*
 * One class serving four unrelated callback interfaces; which behaviour runs depends on which
 * interface method is called and, for invoke, on classId. accept stores a fetched Info in
 * ExtractorHelper's cache. execute schedules work through a JobInfoScheduler. invoke sends either
 * position-discontinuity events to a Player.Listener or a media item transition to an
 * AnalyticsListener. The meaning of first, second and intValue changes with each of these paths.
 */
package com.tortedex.app.util;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.functions.Consumer;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;

public final class ExtractorHelperMergedAction implements SynchronizationGuard.CriticalSection, ListenerSet.Event,
        Consumer {

    /**
     * classId matters only to invoke. intValue serves as the service id in accept, as a number in
     * execute, and as the event argument in invoke.
     */
    public final int classId, intValue;
    public final Object first, second;

    public ExtractorHelperMergedAction(int intValue, Object first, Object second, int classId) {
        this.classId = classId;
        this.intValue = intValue;
        this.first = first;
        this.second = second;
    }

    /**
     * Analytics form: classId is fixed at 3, so invoke takes the default branch and reports a
     * media item transition with first as the event time.
     */
    public ExtractorHelperMergedAction(AnalyticsListener.EventTime eventTime, Object second, int intValue) {
        this.classId = 3;
        this.first = eventTime;
        this.second = second;
        this.intValue = intValue;
    }

    /**
     * Reads intValue as the service id, first as the url and second as the InfoType, in the order
     * ExtractorHelper.putCache expects; o is the Info to store.
     */
    @Override
    public final void accept(Object o) {
        ExtractorHelper.callPutCache(intValue, (String) first, (InfoItem.InfoType) second, (Info) o);
    }

    /**
     * Casts first to an Uploader and its workScheduler to JobInfoScheduler, then schedules the
     * TransportContext in second with intValue plus one and false; returns null because the
     * critical section produces no value.
     */
    @Override
    public final Object execute() {
        ((JobInfoScheduler) ((Uploader) first).workScheduler).schedule((AutoValue_TransportContext) second, intValue + 1,
                false);
        return null;
    }

    @Override
    public final void invoke(Object o) {
        switch (classId) {
            // Calls both the one-argument and the three-argument onPositionDiscontinuity on the
            // listener, in that order, with intValue as the reason and first and second as the old
            // and new positions.
            case 2: {
                // reading the field makes sure ExoPlayerImpl is initialized
                int clinit = ExoPlayerImpl.$r8$clinit;
                ((Player.Listener) o).onPositionDiscontinuity(intValue);
                ((Player.Listener) o).onPositionDiscontinuity((Player.PositionInfo) first, (Player.PositionInfo) second, intValue);
                return;
            }
            // Any classId other than 2, including the 3 set by the analytics constructor.
            default: {
                ((AnalyticsListener) o).onMediaItemTransition((AnalyticsListener.EventTime) first,
                        (MediaItem) second, intValue);
            }
        }
    }
}
