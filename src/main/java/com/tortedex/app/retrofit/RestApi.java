/*
 * Declares the Retrofit endpoints of the site's internal API that the screens call. Each method
 * POSTs its request model as the JSON body to a path relative to the Retrofit base URL and emits
 * the answer once as an RxJava Observable. Methods with a typed response rely on the converter
 * installed on the Retrofit builder; methods that return ResponseBody hand back the raw body for
 * the caller to parse. Every path adds prettyPrint=false so the answers come back compact.
 */
package com.tortedex.app.retrofit;

import com.tortedex.app.models.request.account.AccountInfoRequest;
import com.tortedex.app.models.request.account.AccountRequest;
import com.tortedex.app.models.request.channel.ChannelInfoRequest;
import com.tortedex.app.models.request.channel.SubscribeRequest;
import com.tortedex.app.models.request.channel.UnsubscribeRequest;
import com.tortedex.app.models.request.explore.ExploreRequest;
import com.tortedex.app.models.request.history.WatchHistoryRequest;
import com.tortedex.app.models.request.playlists.AddToPlaylistRequest;
import com.tortedex.app.models.request.playlists.CreateNewPlaylistRequest;
import com.tortedex.app.models.request.playlists.DeletePlaylistRequest;
import com.tortedex.app.models.request.playlists.GetAddToPlaylistsRequest;
import com.tortedex.app.models.request.playlists.PlaylistInfoRequest;
import com.tortedex.app.models.request.playlists.PlaylistRequest;
import com.tortedex.app.models.request.playlists.PrivatePlaylistRequest;
import com.tortedex.app.models.request.shorts.ReelItemWatchRequest;
import com.tortedex.app.models.request.subscriptions.SubscriptionsRequest;
import com.tortedex.app.models.request.watchlater.AddWatchLaterRequest;
import com.tortedex.app.models.request.watchlater.WatchLaterRequest;
import com.tortedex.app.models.response.account.AccountResponse;
import com.tortedex.app.models.response.account2.AccountInfoResponse;
import com.tortedex.app.models.response.explore.ExploreResponse;
import com.tortedex.app.models.response.playlists.addplaylist.AddToPlaylistResponse;
import com.tortedex.app.models.response.playlists.createplaylist.CreateNewPlaylistResponse;
import com.tortedex.app.models.response.playlists.getplaylist.PrivatePlaylistsResponse;
import com.tortedex.app.models.response.subscriptions.SubscriptionsResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The site's internal API as used by the screens. Every body carries the client context; the
 * session headers are added by the client built in Retrofit2.
 */
public interface RestApi {
    @POST("youtubei/v1/account/account_menu?prettyPrint=false")
    Observable<AccountResponse> getAccount(@Body AccountRequest request);

    /**
     * Five methods share the browse endpoint; only the request body decides which page the site
     * returns.
     */
    @POST("youtubei/v1/browse?prettyPrint=false")
    Observable<AccountInfoResponse> getAccountOverview(@Body AccountInfoRequest request);

    /**
     * Returns the raw body, so the caller parses the channel page itself.
     */
    @POST("youtubei/v1/browse?prettyPrint=false")
    Observable<ResponseBody> getChannelInfo(@Body ChannelInfoRequest request);

    @POST("youtubei/v1/subscription/subscribe?prettyPrint=false")
    Observable<ResponseBody> subscribe(@Body SubscribeRequest request);

    @POST("youtubei/v1/subscription/unsubscribe?prettyPrint=false")
    Observable<ResponseBody> unsubscribe(@Body UnsubscribeRequest request);

    @POST("youtubei/v1/browse?prettyPrint=false")
    Observable<ExploreResponse> explore(@Body ExploreRequest request);

    /**
     * The subscriptions list comes from the guide endpoint, not from browse.
     */
    @POST("youtubei/v1/guide?prettyPrint=false")
    Observable<SubscriptionsResponse> subscriptions(@Body SubscriptionsRequest request);

    /**
     * Clearing the watch history goes through the feedback endpoint; the request model carries
     * what the site needs.
     */
    @POST("youtubei/v1/feedback?prettyPrint=false")
    Observable<ResponseBody> clearWatchHistory(@Body WatchHistoryRequest request);

    @POST("youtubei/v1/playlist/get_add_to_playlist?prettyPrint=false")
    Observable<PrivatePlaylistsResponse> getAddToPlaylists(@Body GetAddToPlaylistsRequest request);

    /**
     * Four methods share edit_playlist; the request type decides whether a video is added or
     * removed and in which list.
     */
    @POST("youtubei/v1/browse/edit_playlist?prettyPrint=false")
    Observable<AddToPlaylistResponse> addToPlaylist(@Body AddToPlaylistRequest request);

    @POST("youtubei/v1/browse/edit_playlist?prettyPrint=false")
    Observable<ResponseBody> addVideoToWatchLater(@Body AddWatchLaterRequest request);

    @POST("youtubei/v1/browse/edit_playlist?prettyPrint=false")
    Observable<ResponseBody> removeVideoFromWatchLater(@Body WatchLaterRequest request);

    @POST("youtubei/v1/browse/edit_playlist?prettyPrint=false")
    Observable<ResponseBody> removeVideoFromPrivatePlaylist(@Body PrivatePlaylistRequest request);

    /**
     * Saving a playlist uses like/like and removing one uses like/removelike; both take the same
     * PlaylistRequest type.
     */
    @POST("youtubei/v1/like/like?prettyPrint=false")
    Observable<ResponseBody> savePlaylist(@Body PlaylistRequest request);

    @POST("youtubei/v1/like/removelike?prettyPrint=false")
    Observable<ResponseBody> removePlaylist(@Body PlaylistRequest request);

    /**
     * The only playlist call besides adding to one that has a typed response, so the caller gets
     * the created playlist parsed.
     */
    @POST("youtubei/v1/playlist/create?prettyPrint=false")
    Observable<CreateNewPlaylistResponse> createPlaylist(@Body CreateNewPlaylistRequest request);

    @POST("youtubei/v1/playlist/delete?prettyPrint=false")
    Observable<ResponseBody> deleteOwnPlaylist(@Body DeletePlaylistRequest request);

    @POST("youtubei/v1/browse?prettyPrint=false")
    Observable<ResponseBody> getPlaylistInfo(@Body PlaylistInfoRequest request);

    /**
     * Returns the raw body; the typed answer is not converted here.
     */
    @POST("youtubei/v1/reel/reel_item_watch?prettyPrint=false")
    Observable<ResponseBody> reelItemWatch(@Body ReelItemWatchRequest request);
}
