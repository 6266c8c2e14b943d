/*
 * Shows a pageable list of info items in a RecyclerView and turns taps into navigation and server
 * requests. An InfoListAdapter is created in onAttach, placed in the list in initViews (wrapped in
 * a native ad adapter for some subclasses) and given its click handlers in initListeners.
 * Scrolling near the end calls onScrollToBottom, which calls the subclass's loadMoreItems;
 * handleNextItems clears the loading flag again. Stream items get a popup menu whose watch-later
 * and private-playlist actions send requests tracked in a CompositeDisposable, which is disposed
 * in onDestroy. The adapter's items are written to and read back from StateSaver, so they survive
 * a recreation.
 */
package com.tortedex.app.fragments.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.R;
import com.tortedex.app.adsmanager.admob.AdMobInterstitialAd;
import com.tortedex.app.adsmanager.nativead.AdMobNativeAdAdapter;
import com.tortedex.app.fragments.BaseStateFragment;
import com.tortedex.app.fragments.OnScrollBelowItemsListener;
import com.tortedex.app.fragments.channel.videos.ChannelVideosFragment;
import com.tortedex.app.fragments.detail.RelatedVideosFragment;
import com.tortedex.app.fragments.home.HomeFragment;
import com.tortedex.app.fragments.library.history.WatchHistoryFragment;
import com.tortedex.app.fragments.library.watchlater.WatchLaterFragment;
import com.tortedex.app.fragments.list.main.TrendingFragment;
import com.tortedex.app.fragments.list.playlist.PlaylistFragment;
import com.tortedex.app.fragments.list.playlist.PrivatePlaylistFragment;
import com.tortedex.app.fragments.list.search.SearchFragment;
import com.tortedex.app.fragments.subscription.feeds.FeedsFragment;
import com.tortedex.app.info_list.InfoListAdapter;
import com.tortedex.app.local.dialog.PlaylistAppendDialog2;
import com.tortedex.app.models.request.playlists.PrivatePlaylistRequest;
import com.tortedex.app.models.request.watchlater.AddWatchLaterRequest;
import com.tortedex.app.models.request.watchlater.WatchLaterRequest;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.SinglePlayQueue;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.OnClickGesture;
import com.tortedex.app.util.SharedUtils;
import com.tortedex.app.util.StateSaver;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.comments.CommentsInfoItem;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public abstract class BaseListFragment<I, N> extends BaseStateFragment<I> implements ListViewContract<I, N>, StateSaver.WriteRead {

    /**
     * Holds the subscriptions of the watch-later and private-playlist requests so that onDestroy
     * can cancel any still pending.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until onAttach runs, which is why getPlayQueue and updateListFooter check it before
     * use.
     */
    protected InfoListAdapter infoListAdapter;
    protected RecyclerView itemsList;
    protected StateSaver.SavedState savedState;
    /**
     * Set in initViews only for the subclasses listed there and null for every other subclass.
     */
    protected AdMobNativeAdAdapter adMobNativeAdAdapter;

    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////

    private PlayQueue getPlayQueue(final int index) {
        // With no adapter yet, an empty queue starting at position 0 is returned instead of
        // failing.
        if (infoListAdapter == null) {
            return new SinglePlayQueue(Collections.emptyList(), 0);
        }
        List<InfoItem> infos = infoListAdapter.getItemsList();
        // Channels, playlists and comments are dropped here, so the queue holds only the stream
        // items, in list order.
        List<StreamInfoItem> streamInfos = new ArrayList<>(infos.size());
        for (final InfoItem item : infos) if (item instanceof StreamInfoItem)
            streamInfos.add(((StreamInfoItem) item));

        return new SinglePlayQueue(streamInfos, index);
    }

    /**
     * Returns true for every item id, including ids not handled below, so the popup always treats
     * the click as consumed.
     */
    private boolean onPopupMenuItemClick(StreamInfoItem selectedItem, Fragment fragment, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                SharedUtils.shareUrl(activity);
                break;
            case R.id.action_play:
                NavigationHelper.openVideoDetailFragment(activity, getFM(), selectedItem.getServiceId(),
                        selectedItem.getUrl(), selectedItem.getName(), null, false);
                break;
            case R.id.action_append_playlist:
                // Adding to a playlist needs a signed-in user; without one the login screen is
                // opened instead of the dialog.
                if (AppUtils.isLoggedIn()) {
                    PlaylistAppendDialog2.getInstance(AppUtils.getVideoId(selectedItem.getUrl())).show(getFM(), "PlaylistAppendDialog2");
                } else {
                    NavigationHelper.openLoginFragment(getFM());
                }
                break;
            case R.id.action_save_to_watch_later:
                if (AppUtils.isLoggedIn()) {
                    try {
                        // A URL from which no video id can be parsed raises ParsingException, and
                        // it gets the same toast as a failed request.
                        saveToWatchLater(selectedItem);
                    } catch (ParsingException e) {
                        Toast.makeText(activity, R.string.error_to_add_watch_later, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NavigationHelper.openLoginFragment(getFM());
                }
                break;
            case R.id.action_remove_from_watch_later:
                // Unlike save and append, the two remove actions run without a login check.
                removeFromWatchLater(fragment, selectedItem);
                break;
            case R.id.action_remove_from_private_playlist:
                removeFromPrivatePlaylist(fragment, selectedItem);
                break;
        }
        return true;
    }

    /**
     * Calls the onItemSelected hook first, so subclasses see the item before the detail screen
     * opens.
     */
    final void onStreamSelected(final StreamInfoItem selectedItem) {
        onItemSelected(selectedItem);
        NavigationHelper.openVideoDetailFragment(activity, getFM(), selectedItem.getServiceId(),
                selectedItem.getUrl(), selectedItem.getName(), null, false);
    }

    private void removeFromPrivatePlaylist(final Fragment fragment, final StreamInfoItem selectedItem) {
        PrivatePlaylistRequest request = new PrivatePlaylistRequest();
        PrivatePlaylistRequest.Action action = new PrivatePlaylistRequest.Action();
        // The video id for removal comes from the item's short description, while saveToWatchLater
        // derives its id from the URL.
        action.setVideoId = selectedItem.getShortDescription();
        request.actions.add(action);
        // Requires the fragment to be a PrivatePlaylistFragment, since its playlistId is read
        // through this cast.
        request.playlistId = ((PrivatePlaylistFragment) fragment).playlistId;

        compositeDisposable.add(Retrofit2.restApi().removeVideoFromPrivatePlaylist(request)
                .compose(Retrofit2.applySchedulers()).subscribe(
                        response -> {
                            // After a successful removal the playlist fragment reloads, so the
                            // removed video leaves the list.
                            Toast.makeText(activity, R.string.removed_video_from_private_playlist, Toast.LENGTH_SHORT).show();
                            ((PrivatePlaylistFragment) fragment).reloadContent();
                        },
                        throwable -> Toast.makeText(activity, R.string.error_to_remove_from_private_playlist, Toast.LENGTH_SHORT).show()
                ));
    }

    private void removeFromWatchLater(final Fragment fragment, final StreamInfoItem selectedItem) {
        WatchLaterRequest request = new WatchLaterRequest();
        WatchLaterRequest.Action action = new WatchLaterRequest.Action();
        action.setVideoId = selectedItem.getShortDescription();
        request.actions.add(action);

        compositeDisposable.add(Retrofit2.restApi().removeVideoFromWatchLater(request)
                .compose(Retrofit2.applySchedulers()).subscribe(
                        response -> {
                            Toast.makeText(activity, R.string.watch_later_cleared, Toast.LENGTH_SHORT).show();
                            // The toast appears wherever the action came from, but only a
                            // WatchLaterFragment in the holder is reloaded.
                            if (fragment instanceof WatchLaterFragment) {
                                ((WatchLaterFragment) fragment).reloadContent();
                            }
                        },
                        throwable -> Toast.makeText(activity, R.string.error_to_clear_watch_later, Toast.LENGTH_SHORT).show()
                ));
    }

    private void saveToWatchLater(final StreamInfoItem selectedItem) throws ParsingException {
        AddWatchLaterRequest request = new AddWatchLaterRequest();
        AddWatchLaterRequest.Action action = new AddWatchLaterRequest.Action();
        // The id is parsed from the item's URL by the YouTube link handler, which throws
        // ParsingException for a URL it does not match.
        action.addedVideoId = YoutubeStreamLinkHandlerFactory.INSTANCE.getId(selectedItem.getUrl());
        request.actions.add(action);

        compositeDisposable.add(Retrofit2.restApi().addVideoToWatchLater(request)
                .compose(Retrofit2.applySchedulers()).subscribe(
                        response -> Toast.makeText(activity, R.string.watch_later_added, Toast.LENGTH_SHORT).show(),
                        throwable -> Toast.makeText(activity, R.string.error_to_add_watch_later, Toast.LENGTH_SHORT).show()
                ));
    }

    @Override
    public String generateSuffix() {
        // Makes the StateSaver key suffix from the current item count, so 25 items give
        // ".25.list"; infoListAdapter must be set by then.
        return "." + infoListAdapter.getItemsList().size() + ".list";
    }

    public View getListFooter() {
        // Inflated with itemsList as parent for layout params but not attached, since the adapter
        // places the footer itself.
        return activity.getLayoutInflater().inflate(R.layout.pignate_footer, itemsList, false);
    }

    public View getListHeader() {
        // No header by default; subclasses can override this to return one, and initViews hands it
        // to the adapter.
        return null;
    }

    /**
     * Subclasses can override this for another layout, such as a grid; initViews applies it before
     * any adapter is set.
     */
    public RecyclerView.LayoutManager getListLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void handleNextItems(N result) {
        // Clearing the flag lets the next onScrollToBottom call request another page.
        isLoading.set(false);
    }

    /**
     * Check if the next page exists.
     */
    public abstract boolean hasMoreItems();

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Fades the list in over 200 ms once loading ends; showError fades it out the same way.
        AnimationUtils.animateView(itemsList, true, 200L);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        infoListAdapter.setOnStreamSelectedListener(new OnClickGesture<StreamInfoItem>() {
            @Override
            public void selected(StreamInfoItem selectedItem) {
                // A stream tap first goes through the interstitial ad, and navigation happens only
                // in its completion callback.
                AdMobInterstitialAd.getInstance().showInterstitialAd(activity, () -> onStreamSelected(selectedItem));
            }

            @Override
            public void more(final StreamInfoItem selectedItem, final View view) {
                showPopupMenu(selectedItem, view);
            }
        });

        infoListAdapter.setOnChannelSelectedListener(new OnClickGesture<ChannelInfoItem>() {
            @Override
            public void selected(ChannelInfoItem selectedItem) {
                try {
                    onItemSelected(selectedItem);
                    NavigationHelper.openChannelFragment(
                            getFM(), selectedItem.getServiceId(), selectedItem.getUrl(), selectedItem.getName());
                } catch (Exception e) {
                }
            }
        });

        infoListAdapter.setOnPlaylistSelectedListener(new OnClickGesture<PlaylistInfoItem>() {
            @Override
            public void selected(PlaylistInfoItem selectedItem) {
                try {
                    onItemSelected(selectedItem);
                    NavigationHelper.openPlaylistFragment(getFM(), selectedItem.getServiceId(),
                            selectedItem.getUrl(), selectedItem.getName());
                } catch (Exception e) {
                }
            }
        });

        infoListAdapter.setOnCommentsSelectedListener(new OnClickGesture<CommentsInfoItem>() {
            @Override
            public void selected(CommentsInfoItem selectedItem) {
                onItemSelected(selectedItem);
            }
        });

        // Removing earlier listeners keeps a repeated initListeners from adding a second
        // pagination listener, which would trigger duplicate page loads.
        itemsList.clearOnScrollListeners();
        itemsList.addOnScrollListener(new OnScrollBelowItemsListener() {
            @Override
            public void onScrolledDown(RecyclerView recyclerView) {
                onScrollToBottom();
            }
        });
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        itemsList = rootView.findViewById(R.id.items_list);
        // The layout manager comes from the overridable getter, so subclasses control the
        // arrangement without changing this method.
        itemsList.setLayoutManager(getListLayoutManager());
        // Footer and header go on infoListAdapter itself, before any wrapping, so they stay in
        // place inside the ad adapter.
        infoListAdapter.setFooter(getListFooter());
        infoListAdapter.setHeader(getListHeader());

        // The subclass type picks the ad layout: "medium" for these four screens, "small" for the
        // six below, and no ads for any other subclass.
        if (this instanceof HomeFragment || this instanceof SearchFragment ||
                this instanceof FeedsFragment || this instanceof TrendingFragment) {
            adMobNativeAdAdapter = AdMobNativeAdAdapter.Builder.with(
                    getString(R.string.admob_native_ad), infoListAdapter, "medium")
                    .build();
            itemsList.setAdapter(adMobNativeAdAdapter);
        } else if (this instanceof ChannelVideosFragment || this instanceof PrivatePlaylistFragment ||
                this instanceof PlaylistFragment || this instanceof RelatedVideosFragment ||
                this instanceof WatchHistoryFragment || this instanceof WatchLaterFragment) {
            adMobNativeAdAdapter = AdMobNativeAdAdapter.Builder.with(
                    getString(R.string.admob_native_ad), infoListAdapter, "small")
                    .build();
            itemsList.setAdapter(adMobNativeAdAdapter);
        } else {
            itemsList.setAdapter(infoListAdapter);
        }
    }

    /**
     * Loads more items to the current list.
     */
    public abstract void loadMoreItems();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Creating the adapter at attach time means it exists before initViews and initListeners,
        // which both use it without a null check.
        infoListAdapter = new InfoListAdapter(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the fragment would not receive onCreateOptionsMenu, so the action bar
        // setup below would not run.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true);
            // The up arrow is hidden when the list serves as the front page, since there is
            // nothing to go back to.
            supportActionBar.setDisplayHomeAsUpEnabled(!useAsFrontPage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels requests still in flight, so their toast and reload callbacks do not
        // run on a destroyed fragment.
        compositeDisposable.dispose();
        compositeDisposable.clear();
        // Hands the saved state back to StateSaver so it can release what it stored for this
        // fragment.
        StateSaver.onDestroy(savedState);
    }

    /**
     * Empty hook that runs before navigation for every tapped item type; subclasses override it to
     * react to selection.
     */
    public void onItemSelected(InfoItem selectedItem) {
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Keeps what StateSaver returns, so a later save or onDestroy refers to that same entry.
        this.savedState = StateSaver.tryToRestore(savedState, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whether the activity is changing configuration is passed on, so StateSaver can handle a
        // rotation apart from other saves.
        savedState = StateSaver.tryToSave(activity.isChangingConfigurations(), savedState, outState, this);
    }

    public void onScrollToBottom() {
        // No request is made when no next page exists or a load is still running, so fast
        // scrolling cannot start a second load at once.
        if (hasMoreItems() && !isLoading.get()) loadMoreItems();
    }

    @Override
    public void readFrom(Queue<Object> savedObjects) {
        infoListAdapter.getItemsList().clear();
        // Expects the first queued object to be the item list that writeTo added; the unchecked
        // cast fails if the queue holds something else.
        infoListAdapter.getItemsList().addAll((List<InfoItem>) savedObjects.poll());
    }

    @Override
    public void reloadContent() {
        // The old items are cleared before the superclass reloads, so new results do not get
        // appended to stale ones.
        infoListAdapter.clearStreamItemList();
        super.reloadContent();
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        // The loading footer is hidden when there is nothing to show, as it is again in showError.
        showListFooter(false);
    }

    @Override
    public void showError(final String message, final boolean showRetryButton) {
        super.showError(message, showRetryButton);
        showListFooter(false);
        AnimationUtils.animateView(itemsList, false, 200L);
    }

    @Override
    public void showListFooter(final boolean show) {
        // Posted to the list's queue so the adapter changes after the current layout or scroll
        // pass; updateListFooter rechecks for null because the view may be gone by then.
        itemsList.post(() -> updateListFooter(show));
    }

    private void updateListFooter(final boolean show) {
        if (infoListAdapter != null && itemsList != null) infoListAdapter.showFooter(show);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @SuppressLint("RestrictedApi")
    public void showPopupMenu(StreamInfoItem selectedItem, View anchor) {
        // Returns early when the fragment is not attached, since the menu needs the activity's
        // resources and fragment manager.
        if (activity == null || activity.getResources() == null || getActivity() == null) {
            return;
        }
        // The fragment currently in fragment_holder, not necessarily this one, decides which
        // actions are visible and is passed on to the remove handlers.
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        final PopupMenu mPopupMenu = new PopupMenu(activity, anchor, Gravity.END, 0, R.style.mPopupMenu);
        final SupportMenuInflater inflater = new SupportMenuInflater(activity);
        final MenuBuilder mMenuBuilder = (MenuBuilder) mPopupMenu.getMenu();
        inflater.inflate(R.menu.menu_popup, mMenuBuilder);
        // In the watch-later list, saving is hidden and removal is shown in its place.
        if (fragment instanceof WatchLaterFragment) {
            mMenuBuilder.findItem(R.id.action_save_to_watch_later).setVisible(false);
            mMenuBuilder.findItem(R.id.action_remove_from_watch_later).setVisible(true);
        }
        if (fragment instanceof PrivatePlaylistFragment) {
            mMenuBuilder.findItem(R.id.action_save_to_watch_later).setVisible(true);
            // Removal from a private playlist is offered only when that playlist's isEditable flag
            // is set.
            mMenuBuilder.findItem(R.id.action_remove_from_private_playlist).setVisible(((PrivatePlaylistFragment) fragment).isEditable);
        }

        mPopupMenu.show();
        // Setting the listener after show() still works, because the popup cannot be clicked
        // before this method returns.
        mPopupMenu.setOnMenuItemClickListener(item -> onPopupMenuItemClick(selectedItem, fragment, item));
    }

    @Override
    public void writeTo(Queue<Object> objectsToSave) {
        // Adds the adapter's item list as the only saved object; readFrom polls it back in the
        // same position.
        objectsToSave.add(infoListAdapter.getItemsList());
    }
}
