/*
 * Implements java.util.function.Predicate as one shared class whose test is chosen by the integer
 * id given to the constructor. test casts its argument to the type the chosen case expects and
 * returns the boolean from a static helper on another class. These include a MediaItemTag.Quality
 * check on Player, a Song check on SongsFragment, a long run of JsonObject checks across the
 * channel, home, library, subscription and feed extractors, and a Tracks.Group check on
 * VideoPlayerUi. The id is never reassigned after construction, so an instance always applies the
 * same test.
 */
package com.tortedex.app.player;

import com.google.android.exoplayer2.Tracks;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.download.ui.songs.Song;
import com.tortedex.app.download.ui.songs.SongsFragment;
import com.tortedex.app.fragments.channel.channels.SubChannelExtractor;
import com.tortedex.app.fragments.channel.live.ChannelLiveExtractor;
import com.tortedex.app.fragments.channel.playlists.ChannelPlaylistExtractor;
import com.tortedex.app.fragments.channel.shorts.ChannelShortsExtractor;
import com.tortedex.app.fragments.channel.shorts.YouTubeShortInfoItemExtractor;
import com.tortedex.app.fragments.channel.videos.ChannelVideoExtractor;
import com.tortedex.app.fragments.home.HomePageExtractor;
import com.tortedex.app.fragments.library.history.HistoryExtractor;
import com.tortedex.app.fragments.library.playlists.LibraryPlaylistExtractor;
import com.tortedex.app.fragments.library.watchlater.WatchLaterExtractor;
import com.tortedex.app.fragments.list.playlist.PrivatePlaylistExtractor;
import com.tortedex.app.fragments.subscription.SubscriptionExtractor;
import com.tortedex.app.fragments.subscription.feeds.FeedsExtractor;
import com.tortedex.app.player.mediaitem.MediaItemTag;
import com.tortedex.app.player.ui.VideoPlayerUi;

import java.util.function.Predicate;

public final /* synthetic */ class Player$$ExternalSyntheticLambda1 implements Predicate {
    /**
     * Selects the branch in test; ids 0 to 28 have explicit cases and every other value reaches
     * the default.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * Stores the id without validating it; an unmatched id is not rejected here and shows up only
     * as a ClassCastException if the default branch receives something other than a Tracks.Group.
     */
    public /* synthetic */ Player$$ExternalSyntheticLambda1(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final boolean test(Object obj) {
        // No branch returns a constant; each result comes from the delegated helper, and a wrongly
        // typed argument throws ClassCastException at the cast before the helper runs.
        switch (this.$r8$classId) {
            case 0:
                // Id 0 is the only test on a playback quality value, and its helper lives on
                // Player itself.
                return Player.$r8$lambda$KOnSnfs655Js_k6irRBllzZqNbk((MediaItemTag.Quality) obj);
            case 1:
                // Id 1 is the only test on a downloaded Song; every later id except the default
                // takes a JsonObject.
                return SongsFragment.$r8$lambda$ru0HkN4dAIks0DrC8uEd1KS2cL4((Song) obj);
            case 2:
                // Ids 2 to 28 all take a JsonObject: two ids each for the sub-channel, live,
                // channel playlist, shorts, channel video, home, library playlist, watch-later,
                // subscription and feed extractors, and three each for history and private
                // playlists. Because all of these accept the same type, a wrong id gives no type
                // error, only the wrong filter.
                return SubChannelExtractor.$r8$lambda$OWD8N4AbjqPU0CN1pQ0TdqiP6_s((JsonObject) obj);
            case 3:
                return SubChannelExtractor.$r8$lambda$hfeWG90DI1h5wgn2mMjsXWKtRds((JsonObject) obj);
            case 4:
                return ChannelLiveExtractor.$r8$lambda$UY8dhwMziDTImPUbRx6_Je6jmJY((JsonObject) obj);
            case 5:
                return ChannelLiveExtractor.$r8$lambda$1YEcbHrZstGwrKk6AtFbU_vW_go((JsonObject) obj);
            case 6:
                return ChannelPlaylistExtractor.$r8$lambda$LdI3dGYdwvuZtzxF0d7WharmVqU((JsonObject) obj);
            case 7:
                return ChannelPlaylistExtractor.$r8$lambda$8SgRSmE9pCg7BWKCs2skq5hFek8((JsonObject) obj);
            case 8:
                return ChannelShortsExtractor.$r8$lambda$irorw8sS8FlLeS1quzSvnJYn7DA((JsonObject) obj);
            case 9:
                return ChannelShortsExtractor.$r8$lambda$BvAyIg_cU78BwtvF6VgOfhXb7qA((JsonObject) obj);
            case 10:
                // Id 10 is the only JSON test routed to the short info item extractor rather than
                // to a channel tab extractor.
                return YouTubeShortInfoItemExtractor.$r8$lambda$1RLw1U9TqPS_7CXIRp1ecjQK22c((JsonObject) obj);
            case 11:
                return ChannelVideoExtractor.$r8$lambda$Sa6a9Esm9wCLWY7_ZAUo9ynDIeY((JsonObject) obj);
            case 12:
                return ChannelVideoExtractor.$r8$lambda$4sA_zLbK6Iv9H6tszsBUb_E9hsA((JsonObject) obj);
            case 13:
                return HomePageExtractor.$r8$lambda$W_DwKkBN3EtOT6Ta_kTj6vyQIfA((JsonObject) obj);
            case 14:
                return HomePageExtractor.$r8$lambda$6JKPsYeQoCx4xU4_gaJOMpI4bFQ((JsonObject) obj);
            case 15:
                return HistoryExtractor.$r8$lambda$yNBY_u5n9tv4Kq5yyDW3IKMPgeA((JsonObject) obj);
            case 16:
                return HistoryExtractor.$r8$lambda$bhwqD3FHSZ4gMOy1fTazTChu8Gs((JsonObject) obj);
            case 17:
                return HistoryExtractor.$r8$lambda$8GjPyghb4zaA2U6kLN6feOBVtAY((JsonObject) obj);
            case 18:
                return LibraryPlaylistExtractor.$r8$lambda$2npkjmJhWV3pwr4g2ZjL60xdC9g((JsonObject) obj);
            case 19:
                return LibraryPlaylistExtractor.$r8$lambda$YZlVbFy2lTsDBBwUeMcXXqr4ULg((JsonObject) obj);
            case 20:
                return WatchLaterExtractor.$r8$lambda$mEG2i4O_Ie_RA18HVDlQdCKhbGQ((JsonObject) obj);
            case 21:
                return WatchLaterExtractor.$r8$lambda$aAr78WofQ9xka1qMgJN_exu4zok((JsonObject) obj);
            case 22:
                return PrivatePlaylistExtractor.$r8$lambda$o1M82yW6ZS0g7atdolHB7pgudMQ((JsonObject) obj);
            case 23:
                return PrivatePlaylistExtractor.$r8$lambda$sPno4A0FGj3CsJ69sEAFB7_l3IE((JsonObject) obj);
            case 24:
                return PrivatePlaylistExtractor.$r8$lambda$Se7OfbLzhxFJJqmD_PkefWkIy8M((JsonObject) obj);
            case 25:
                return SubscriptionExtractor.$r8$lambda$bDHEyhqNgB0SYFH_mXvZ_AozhQA((JsonObject) obj);
            case 26:
                return SubscriptionExtractor.$r8$lambda$6IADLyd6y5lNz8eFq_N9ReA506w((JsonObject) obj);
            case 27:
                return FeedsExtractor.$r8$lambda$m4HlN74CvGUr9lqoxr4MzKdMmCc((JsonObject) obj);
            case 28:
                return FeedsExtractor.$r8$lambda$rgSUtU668XxH_oCUB28zIKRf6Y4((JsonObject) obj);
            default:
                // Reached by any id outside 0 to 28.
                return VideoPlayerUi.$r8$lambda$rT8lPA94Dn0dsPLMVkQqlxZkZO8((Tracks.Group) obj);
        }
    }
}
