/*
 * Implements java.util.function.Function as one shared class whose mapping is fixed by the integer
 * id passed to the constructor. apply casts its argument to the type the chosen case expects. It
 * then returns the result of a getter, a field read, a new object or a static helper on another
 * class. The id is stored once and never reassigned, so an instance always performs the same
 * mapping. Ids 0 to 28 pick explicit cases, and any other id, including a negative one, falls to
 * the default branch.
 */
package com.tortedex.app.player;

import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.fragments.library.history.HistoryExtractor;
import com.tortedex.app.fragments.library.playlists.LibraryPlaylistExtractor;
import com.tortedex.app.fragments.library.watchlater.WatchLaterExtractor;
import com.tortedex.app.fragments.list.playlist.PrivatePlaylistExtractor;
import com.tortedex.app.fragments.subscription.SubscriptionExtractor;
import com.tortedex.app.fragments.subscription.feeds.FeedsExtractor;
import com.tortedex.app.player.mediaitem.MediaItemTag;
import com.tortedex.app.player.mediasession.MediaSessionPlayerUi;
import com.tortedex.app.player.mediasource.ManagedMediaSourcePlaylist;
import com.tortedex.app.player.playqueue.PlayQueueItem;
import com.tortedex.app.player.ui.MainPlayerUi;
import com.tortedex.app.player.ui.VideoPlayerUi;

import java.util.function.Function;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public final /* synthetic */ class Player$$ExternalSyntheticLambda0 implements Function {
    /**
     * Set once by the constructor and read on every apply call; it alone decides which of the 30
     * branches runs, so two instances built with the same value behave identically.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * No range check is made here; an id outside 0 to 28 is accepted and later sends every call to
     * the default branch, which expects a TrackGroup.
     */
    public /* synthetic */ Player$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts obj to its own expected type before using it, so an object of another
        // type throws ClassCastException instead of yielding null. A null obj fails with
        // NullPointerException in branches that call a method or read a field on it, while
        // branches that hand obj to a static helper or constructor pass the null along.
        switch (this.$r8$classId) {
            case 0:
                return ((MediaItemTag) obj).getMaybeQuality();
            case 1:
                // Ids 1 to 4 each send the same JSON object to a different static helper on
                // HistoryExtractor. Ids 5 to 15 do likewise for the library playlist, watch-later,
                // private playlist, subscription and feed extractors, so the id, not the argument
                // type, decides which extractor handles it.
                return HistoryExtractor.$r8$lambda$Tme5_Mco9yQFzJZWD0_AIhreFp4((JsonObject) obj);
            case 2:
                return HistoryExtractor.$r8$lambda$aqQVlacWZsdpqN5thun2m7zEJvs((JsonObject) obj);
            case 3:
                return HistoryExtractor.$r8$lambda$3ZhCaG2gNQsHIDmu9JBYpf4DHlA((JsonObject) obj);
            case 4:
                return HistoryExtractor.$r8$lambda$AhVlUgELwhMp7jvhRyMGRTLmnl8((JsonObject) obj);
            case 5:
                return LibraryPlaylistExtractor.$r8$lambda$8qfqpl0WjjpO7sh_GI2rBfOJ_Vg((JsonObject) obj);
            case 6:
                return WatchLaterExtractor.$r8$lambda$pJLSDYNLRVofh8mFndkwHHo8btw((JsonObject) obj);
            case 7:
                return PrivatePlaylistExtractor.$r8$lambda$fcLE9L_Qc0y1WzD9DBQuaHJigIs((JsonObject) obj);
            case 8:
                return PrivatePlaylistExtractor.$r8$lambda$5FDM8e7VXmf9c5nfEsY393Xga64((JsonObject) obj);
            case 9:
                return PrivatePlaylistExtractor.$r8$lambda$YiuiQkMI1_Ht9cne1xFCQBJ7xfU((JsonObject) obj);
            case 10:
                return SubscriptionExtractor.$r8$lambda$TPzDsLP0uoRR8CKQuNdGhljDzXU((JsonObject) obj);
            case 11:
                return SubscriptionExtractor.$r8$lambda$bhoIvsO_6GtvEWOjhlgiE8UARDY((JsonObject) obj);
            case 12:
                return SubscriptionExtractor.$r8$lambda$s57cZ6trNHBQMgZQ5xsVhDObU60((JsonObject) obj);
            case 13:
                return SubscriptionExtractor.$r8$lambda$HhshOsZVGaIM2a_FHl02_e0mKeM((JsonObject) obj);
            case 14:
                return SubscriptionExtractor.$r8$lambda$cecLkGudyOWFOMPKCXoeSHXkmPQ((JsonObject) obj);
            case 15:
                return FeedsExtractor.$r8$lambda$9epgJb3riF0QCjdT0fQyRDhyl_M((JsonObject) obj);
            case 16:
                // Ids 16 and 25 both take a MediaItemTag.Quality rather than the tag itself; id 25
                // reads the selected video stream directly, while id 16 delegates to a static
                // helper on Player.
                return Player.$r8$lambda$UtKdUTv_LrAM34YbHzT5Bq_xhlI((MediaItemTag.Quality) obj);
            case 17:
                return ((MediaItemTag) obj).getMaybeStreamInfo();
            case 18:
                return ((VideoPlayerUi) obj).getBinding();
            case 19:
                // Ids 17 and 19 run the same getter, so either id yields the same stream info for
                // a given tag.
                return ((MediaItemTag) obj).getMaybeStreamInfo();
            case 20:
                return MediaItemTag.$r8$lambda$S_tLvg79SMxRopQ6H2328sQPzWM((MediaItem) obj);
            case 21:
                return MediaItemTag.$r8$lambda$txu1B7otcJqRU9RSMBnAW9jvRk8((MediaItem.LocalConfiguration) obj);
            case 22:
                return ManagedMediaSourcePlaylist.$r8$lambda$fKbI3Hj6lcp_EreBKhX7wtQd7Ws((MediaItemTag) obj);
            case 23:
                return ((MediaSessionPlayerUi) obj).getSessionToken();
            case 24:
                // A new PlayQueueItem is built on every call, so mapping the same StreamInfoItem
                // twice gives two distinct queue items.
                return new PlayQueueItem((StreamInfoItem) obj);
            case 25:
                return ((MediaItemTag.Quality) obj).getSelectedVideoStream();
            case 26:
                return MainPlayerUi.$r8$lambda$Hdb_XIpg32QxXN8gmVeLSF5VbPw((ViewParent) obj);
            case 27:
                return ((AppCompatActivity) obj).getWindow();
            case 28:
                // Reads the public field of the track group directly instead of calling a method.
                return ((Tracks.Group) obj).mediaTrackGroup;
            // Any id not matched above, whether negative or above 28, lands here.
            default:
                return VideoPlayerUi.$r8$lambda$uJih4nNqiOGs__ZaZmZv3YOmaJU((TrackGroup) obj);
        }
    }
}
