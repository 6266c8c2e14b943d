/*
 * Shows a playlist in a list whose header holds the title, an uploader and count line, and play,
 * share and save actions. The base class loads the playlist through ExtractorHelper and passes it
 * to handleResult. That method stores the playlist id and makes a second Retrofit2 request for the
 * raw playlist header. The header's privacy and editable flags choose the save-button icon and
 * whether the delete menu item shows. Save, remove and delete calls update the UI only on success,
 * and every subscription goes into one CompositeDisposable that is disposed in onDestroy.
 */
package com.tortedex.app.fragments.list.playlist;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.textview.MaterialTextView;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.R;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.list.BaseListInfoFragment;
import com.tortedex.app.models.request.playlists.DeletePlaylistRequest;
import com.tortedex.app.models.request.playlists.PlaylistInfoRequest;
import com.tortedex.app.models.request.playlists.PlaylistRequest;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.PlaylistPlayQueue;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.Localization;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.SharedUtils;
import com.tortedex.app.util.ThemeHelper;
import com.tortedex.app.util.dialog.DialogUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.JsonUtils;

public class PrivatePlaylistFragment extends BaseListInfoFragment<PrivatePlaylistInfo> implements BackPressable {

    private MaterialTextView playlistName;
    private MaterialTextView uploadName;

    private ImageView actionAddPlaylist;
    private ImageView actionSharePlaylist;
    private View actionPlayPlaylist;

    private Toolbar mToolbar;

    /**
     * Holds every REST subscription made by this fragment so they can all be disposed together
     * when it is destroyed.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Menu mMenu;

    /**
     * Set from each loaded result; while it is null or empty the header, save and delete requests
     * are all skipped.
     */
    public String playlistId;

    /**
     * True when the playlist is saved in the user's library, read from the header's save button
     * and flipped after each successful save or remove; it decides which of the two calls
     * addOrRemovePlaylist makes next.
     */
    private boolean isToggled;
    /**
     * Each flag compares the same privacy string with one value, so at most one of the three is
     * true after a header response.
     */
    private boolean isPrivate;
    private boolean isPublic;
    private boolean isUnlisted;
    public boolean isEditable;

    /**
     * Queue that starts playing from the first stream item.
     */
    private PlayQueue getPlayQueue() {
        return getPlayQueue(0);
    }

    /**
     * Keeps only the stream items currently in the adapter, so index counts positions in that
     * filtered list, not in the adapter; the next page of the current info is passed along with
     * its service and URL.
     */
    private PlayQueue getPlayQueue(final int index) {
        final List<StreamInfoItem> streamItems = new ArrayList<>();
        for (final InfoItem i : infoListAdapter.getItemsList()) {
            if (i instanceof StreamInfoItem) streamItems.add((StreamInfoItem) i);
        }

        return new PlaylistPlayQueue(
                currentInfo.getServiceId(), currentInfo.getUrl(),
                currentInfo.getNextPage(), streamItems, index);
    }

    @Override
    public void handleResult(@NonNull final PrivatePlaylistInfo result) {
        super.handleResult(result);

        // The shared text is the playlist name and its URL separated by a newline.
        actionSharePlaylist.setOnClickListener(v -> SharedUtils.shareUrl(activity, result.getName() + "\n" + result.getUrl()));
        playlistId = result.getId();
        // Runs after playlistId is assigned, because the request is built from it and is skipped
        // when it is empty.
        getPlaylistInfo();

        playlistName.setText(result.getName());

        final String videoCount;
        // A count of zero or below, such as -1 when the count is unknown, shows "∞ videos" instead
        // of a localized count.
        if (result.getStreamCount() <= 0) {
            videoCount = "\u221e videos";
        } else {
            videoCount = Localization.localizeStreamCount(activity, result.getStreamCount());
        }

        // With no uploader name only the count is shown; otherwise both are joined, for example
        // the uploader name followed by "12 videos".
        if (TextUtils.isEmpty(result.getUploaderName())) {
            uploadName.setText(videoCount);
        } else {
            uploadName.setText(Localization.concatenateStrings(result.getUploaderName(), videoCount));
        }

        // An empty adapter disables the play button and tints it dark, so playback never starts
        // from an empty queue.
        if (infoListAdapter.getItemsList().isEmpty()) {
            actionPlayPlaylist.setEnabled(false);
            actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.dark)));
        } else {
            actionPlayPlaylist.setEnabled(true);
            actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.youtube_primary_color)));
        }
    }

    /**
     * Opens the login screen when signed out and does nothing when there is no playlist id.
     * Otherwise it removes the playlist if it is saved and saves it if not. Only success changes
     * isToggled, the icon and the toast; errors are ignored, so the button keeps its state and the
     * user can tap again.
     */
    private void addOrRemovePlaylist() {
        if (AppUtils.isLoggedIn()) {
            if (!TextUtils.isEmpty(playlistId)) {
                final PlaylistRequest.Target target = new PlaylistRequest.Target();
                target.playlistId = playlistId;

                final PlaylistRequest request = new PlaylistRequest();
                request.target = target;

                if (isToggled) {
                    compositeDisposable.add(Retrofit2.restApi().removePlaylist(request).compose(Retrofit2.applySchedulers()).subscribe(
                            success -> {
                                isToggled = false;
                                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_add));
                                Toast.makeText(activity, getString(R.string.removed_playlist_from_library), Toast.LENGTH_SHORT).show();
                            }, error -> {
                            }
                    ));
                } else {
                    compositeDisposable.add(Retrofit2.restApi().savePlaylist(request).compose(Retrofit2.applySchedulers()).subscribe(
                            success -> {
                                isToggled = true;
                                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_check));
                                Toast.makeText(activity, getString(R.string.saved_playlist_to_library), Toast.LENGTH_SHORT).show();
                            }, error -> {
                            }
                    ));
                }
            }
        } else {
            NavigationHelper.openLoginFragment(getFM());
        }
    }

    /**
     * Deletes the user's own playlist. On success it shows a toast and leaves the screen through
     * onBackPressed; on failure it only shows an error toast.
     */
    private void deletePlaylist() {
        if (!TextUtils.isEmpty(playlistId)) {
            final DeletePlaylistRequest request = new DeletePlaylistRequest();
            request.playlistId = playlistId;

            compositeDisposable.add(Retrofit2.restApi().deleteOwnPlaylist(request).compose(Retrofit2.applySchedulers()).subscribe(
                success -> {
                    Toast.makeText(activity, R.string.playlist_deleted, Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }, error -> {
                    Toast.makeText(activity, R.string.error_to_delete_playlist, Toast.LENGTH_SHORT).show();
                }
            ));
        }
    }

    /**
     * Creates the fragment with the service, URL and name that the base class uses for loadResult.
     */
    public static PrivatePlaylistFragment getInstance(int serviceId, String url, String name) {
        final PrivatePlaylistFragment instance = new PrivatePlaylistFragment();
        instance.setInitialData(serviceId, url, name);
        return instance;
    }

    /**
     * Requests the header for the browse id "VL" plus the playlist id and reads
     * header.playlistHeaderRenderer from the raw response body. Network, IO and parsing errors are
     * swallowed, leaving the header and menu as they were. The success handler uses mMenu, which
     * is assigned in onCreateOptionsMenu.
     */
    private void getPlaylistInfo() {
        if (!TextUtils.isEmpty(playlistId)) {
            final PlaylistInfoRequest request = new PlaylistInfoRequest();
            request.browseId = "VL" + playlistId;

            compositeDisposable.add(Retrofit2.restApi().getPlaylistInfo(request).compose(Retrofit2.applySchedulers()).subscribe(
                success -> {
                    try {
                        final JsonObject headerJson = JsonUtils.toJsonObject(success.string()).getObject("header").getObject("playlistHeaderRenderer");
                        // An empty renderer hides both the delete item and the save button.
                        if (!headerJson.isEmpty()) {
                            // The playlist's privacy decides the header action icon and whether it can be deleted
                            isPrivate = headerJson.getString("privacy", null).equals("PRIVATE");
                            isPublic = headerJson.getString("privacy", null).equals("PUBLIC");
                            isUnlisted = headerJson.getString("privacy", null).equals("UNLISTED");
                            isEditable = headerJson.getBoolean("isEditable", false);

                            // Private, unlisted and editable public playlists show the delete item
                            // and a disabled status icon (lock, unlisted or public) instead of the
                            // save toggle.
                            if (isPrivate) {
                                mMenu.findItem(R.id.menu_item_delete_playlist).setVisible(true);
                                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.lock));
                                actionAddPlaylist.setEnabled(false);
                            } else if (isPublic) {
                                if (isEditable) {
                                    mMenu.findItem(R.id.menu_item_delete_playlist).setVisible(true);
                                    actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_public));
                                    actionAddPlaylist.setEnabled(false);
                                } else {
                                    mMenu.findItem(R.id.menu_item_delete_playlist).setVisible(false);
                                    final int bellRes;
                                    // Only a public playlist that is not editable shows the save
                                    // toggle; its state comes from
                                    // saveButton.toggleButtonRenderer.isToggled and defaults to
                                    // false when absent.
                                    isToggled = headerJson.getObject("saveButton").getObject("toggleButtonRenderer").getBoolean("isToggled", false);

                                    if (isToggled) {
                                        bellRes = ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_check);
                                    } else {
                                        bellRes = ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_add);
                                    }
                                    actionAddPlaylist.setImageResource(bellRes);
                                    actionAddPlaylist.setEnabled(true);
                                }
                            } else if (isUnlisted) {
                                mMenu.findItem(R.id.menu_item_delete_playlist).setVisible(true);
                                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.unlisted));
                                actionAddPlaylist.setEnabled(false);
                            }
                        } else {
                            mMenu.findItem(R.id.menu_item_delete_playlist).setVisible(false);
                            actionAddPlaylist.setVisibility(View.GONE);
                        }
                    } catch (ParsingException | IOException e) {

                    }
                }, error -> {
                }
            ));
        }
    }

    private void onPopBackStack() {
        // getFM can be null when the fragment is not attached, so the pop is skipped then.
        if (getFM() != null) {
            getFM().popBackStack();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        mToolbar.setNavigationOnClickListener(view -> onPopBackStack());

        // Playback always starts at the first stream item using whatever items are loaded at the
        // time of the tap.
        actionPlayPlaylist.setOnClickListener(v -> NavigationHelper.playOnMainPlayer(activity, getPlayQueue(), false));
        actionAddPlaylist.setOnClickListener(v -> addOrRemovePlaylist());
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        super.initViews(v, savedInstanceState);

        mToolbar = v.findViewById(R.id.default_toolbar);
        activity.getDelegate().setSupportActionBar(mToolbar);

        // itemsList is passed only for layout params and the view is not attached to it; the
        // adapter shows it as the list header.
        @SuppressLint("InflateParams") final View headerRootLayout = getLayoutInflater().inflate(R.layout.remote_playlist_control, itemsList, false);

        playlistName = headerRootLayout.findViewById(R.id.playlistTitle);

        uploadName = headerRootLayout.findViewById(R.id.uploaderName);

        actionAddPlaylist = headerRootLayout.findViewById(R.id.actionAddPlaylist);

        actionSharePlaylist = headerRootLayout.findViewById(R.id.actionSharePlaylist);

        actionPlayPlaylist = headerRootLayout.findViewById(R.id.actionPlayPlaylist);

        // Compact item layouts are used for the playlist rows.
        infoListAdapter.useMiniItemVariants(true);
        infoListAdapter.setHeader(headerRootLayout);
    }

    @Override
    public Single loadMoreItemsLogic() {
        // Continues from currentNextPage, which the base class advances as pages arrive.
        return ExtractorHelper.getMorePrivatePlaylistItems(serviceId, url, currentNextPage);
    }

    @Override
    public Single loadResult(boolean forceReload) {
        // forceReload is passed through to ExtractorHelper.
        return ExtractorHelper.getPrivatePlaylistInfo(serviceId, url, forceReload);
    }

    @Override
    public boolean onBackPressed() {
        onPopBackStack();
        // Returning true reports back as always consumed; leaving the screen is done by popping
        // the fragment back stack.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final android.view.MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        final ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        inflater.inflate(R.menu.menu_playlist, menu);
        // Kept so the header response can show or hide the delete item later.
        this.mMenu = menu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending save, remove, delete or header request so its callback cannot touch
        // views after destruction.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Home goes back, and delete asks for confirmation before calling deletePlaylist; every
        // item is also passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_item_delete_playlist) {
            DialogUtils.show(activity, getString(R.string.delete_playlist_dialog_title), getString(R.string.delete_playlist_dialog_message), getString(R.string.delete), (dialog, i) -> deletePlaylist(), getString(R.string.cancel), (dialog, i) -> dialog.cancel());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list with a 100 ms animation while a load is in progress.
        AnimationUtils.animateView(itemsList, false, 100);
    }
}
