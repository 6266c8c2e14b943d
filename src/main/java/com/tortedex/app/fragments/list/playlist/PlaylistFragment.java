/*
 * Shows a remote playlist as a list whose header holds the title, an uploader and video-count
 * line, and buttons to play, share and save the playlist to or remove it from the user's library.
 * The base class fetches the playlist through loadResult and further pages through
 * loadMoreItemsLogic, then calls handleResult. handleResult fills the header, records the playlist
 * id and starts a REST lookup whose JSON reply sets isToggled and the save icon. The save button
 * then sends a save or a remove request depending on isToggled and flips the flag only on success.
 * All request subscriptions go into one CompositeDisposable, which onDestroy disposes.
 */
package com.tortedex.app.fragments.list.playlist;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.textview.MaterialTextView;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.R;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.list.BaseListInfoFragment;
import com.tortedex.app.models.request.playlists.PlaylistInfoRequest;
import com.tortedex.app.models.request.playlists.PlaylistRequest;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.PlaylistPlayQueue;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.Localization;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.SharedUtils;
import com.tortedex.app.util.ThemeHelper;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.JsonUtils;

public class PlaylistFragment extends BaseListInfoFragment<PlaylistInfo> implements BackPressable {
  /**
   * Holds every REST subscription so that onDestroy can dispose them together and no callback
   * touches the views afterwards.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  private MaterialTextView playlistName;
  private MaterialTextView uploadName;
  private ImageView actionAddPlaylist;
  private ImageView actionSharePlaylist;
  private View actionPlayPlaylist;
  private Toolbar mToolbar;

  /**
   * Set from each handled result; while it is null or empty, both the state lookup and the save
   * toggle do nothing.
   */
  private String playlistId;
  /**
   * True when the last state reply or successful request says the playlist is in the library; it
   * picks whether the button sends save or remove.
   */
  private boolean isToggled;
  /**
   * Also kept apart from the composite so that a toggle can cancel only this pending lookup.
   */
  private Disposable playlistInfoDisposable;

  public static PlaylistFragment getInstance(int serviceId, String playlistUrl, String name) {
    PlaylistFragment instance = new PlaylistFragment();
    instance.setInitialData(serviceId, playlistUrl, name);
    return instance;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_playlist, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    compositeDisposable.dispose();
    compositeDisposable.clear();
  }

  @Override
  public void initViews(View rootView, Bundle savedInstanceState) {
    super.initViews(rootView, savedInstanceState);
    mToolbar = rootView.findViewById(R.id.default_toolbar);
    // Registering the toolbar lets onCreateOptionsMenu find it through getSupportActionBar.
    activity.getDelegate().setSupportActionBar(mToolbar);

    // The header is inflated with itemsList as parent only for layout params and is not attached;
    // the adapter shows it through setHeader.
    View playlistControl = getLayoutInflater().inflate(R.layout.remote_playlist_control, itemsList, false);
    this.playlistName = playlistControl.findViewById(R.id.playlistTitle);
    this.uploadName = playlistControl.findViewById(R.id.uploaderName);
    this.actionAddPlaylist = playlistControl.findViewById(R.id.actionAddPlaylist);
    this.actionSharePlaylist = playlistControl.findViewById(R.id.actionSharePlaylist);
    this.actionPlayPlaylist = playlistControl.findViewById(R.id.actionPlayPlaylist);

    infoListAdapter.useMiniItemVariants(true);
    infoListAdapter.setHeader(playlistControl);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The action bar can be null, hence the check.
    ActionBar mActionBar = activity.getSupportActionBar();
    if (mActionBar != null) {
      mActionBar.setDisplayHomeAsUpEnabled(true);
      mActionBar.setDisplayShowTitleEnabled(true);
    }
    inflater.inflate(R.menu.menu_playlist, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      case R.id.menu_item_search:
        // Search always opens for the YouTube service with an empty query, whatever this
        // fragment's serviceId is.
        NavigationHelper.openSearchFragment(activity.getSupportFragmentManager(), Constants.YOUTUBE_SERVICE_ID, "");
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void initListeners() {
    super.initListeners();
    mToolbar.setNavigationOnClickListener(v -> onPopBackStack());
    // The queue is built when clicked, so it holds the stream items loaded at that moment and
    // starts at the first one.
    actionPlayPlaylist.setOnClickListener(v -> NavigationHelper.playOnMainPlayer(activity, getPlayQueue(), false));
    actionAddPlaylist.setOnClickListener(v -> addOrRemovePlaylist());
  }

  @Override
  public void handleResult(PlaylistInfo result) {
    super.handleResult(result);
    // Set here rather than in initListeners because it needs the result; the shared text is the
    // name and the URL on two lines.
    actionSharePlaylist.setOnClickListener(v -> SharedUtils.shareUrl(activity, result.getName() + "\n" + result.getUrl()));
    this.playlistId = result.getId();
    // Runs after playlistId is set, because the lookup reads that field.
    getPlaylistInfo();
    playlistName.setText(result.getName());

    // A count of zero or below, such as 0 or -1, shows the infinity sign with "videos"; a count of
    // 25 goes through localizeStreamCount.
    String videoCount = result.getStreamCount() <= 0 ? "\u221e videos" : Localization.localizeStreamCount(activity, result.getStreamCount());
    uploadName.setText(Localization.concatenateStrings(result.getUploaderName(), videoCount));

    // Checked after super.handleResult; with no items, play is disabled and tinted dark, otherwise
    // enabled with the primary tint.
    if (infoListAdapter.getItemsList().isEmpty()) {
      actionPlayPlaylist.setEnabled(false);
      actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.dark)));
    } else {
      actionPlayPlaylist.setEnabled(true);
      actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.youtube_primary_color)));
    }
  }

  @Override
  public void showLoading() {
    super.showLoading();
    // Hides the list with a 100 ms animation while loading.
    AnimationUtils.animateView(itemsList, false, 100L);
  }

  @Override
  public Single loadMoreItemsLogic() {
    // Continues from currentNextPage, which the base class keeps between loads.
    return ExtractorHelper.getMorePlaylistItems(serviceId, url, currentNextPage);
  }

  @Override
  public Single<PlaylistInfo> loadResult(boolean forceReload) {
    return ExtractorHelper.getPlaylistInfo(serviceId, url, forceReload);
  }

  @Override
  public boolean onBackPressed() {
    onPopBackStack();
    return true;
  }

  private void onPopBackStack() {
    // When getFM returns null, nothing is popped.
    if (getFM() != null) {
      getFM().popBackStack();
    }
  }

  private void addOrRemovePlaylist() {
    // A user who is not logged in is sent to the login screen, and no request is made.
    if (!AppUtils.isLoggedIn()) {
      NavigationHelper.openLoginFragment(getFM());
      return;
    }
    if (TextUtils.isEmpty(playlistId)) {
      return;
    }
    // A saved state asked for before this toggle would undo it when it arrives later.
    if (playlistInfoDisposable != null) {
      playlistInfoDisposable.dispose();
    }
    PlaylistRequest.Target target = new PlaylistRequest.Target();
    target.playlistId = playlistId;
    PlaylistRequest request = new PlaylistRequest();
    request.target = target;
    // The flag and icon change only in the success callbacks; the error callbacks do nothing, so a
    // failed request leaves the old state shown.
    if (isToggled) {
      compositeDisposable.add(Retrofit2.restApi().removePlaylist(request).compose(Retrofit2.applySchedulers())
              .subscribe(responseBody -> {
                isToggled = false;
                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_add));
                Toast.makeText(activity, getString(R.string.removed_playlist_from_library), Toast.LENGTH_SHORT).show();
              }, throwable -> {
              }));
    } else {
      compositeDisposable.add(Retrofit2.restApi().savePlaylist(request).compose(Retrofit2.applySchedulers())
              .subscribe(responseBody -> {
                isToggled = true;
                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_check));
                Toast.makeText(activity, getString(R.string.saved_playlist_to_library), Toast.LENGTH_SHORT).show();
              }, throwable -> {
              }));
    }
  }

  private void getPlaylistInfo() {
    if (TextUtils.isEmpty(playlistId)) {
      return;
    }
    PlaylistInfoRequest request = new PlaylistInfoRequest();
    // The browse id is the playlist id with "VL" put in front.
    request.browseId = "VL" + playlistId;
    // The same subscription goes into the composite for onDestroy and into the field so that
    // addOrRemovePlaylist can cancel it.
    compositeDisposable.add(playlistInfoDisposable = Retrofit2.restApi().getPlaylistInfo(request).compose(Retrofit2.applySchedulers())
            .subscribe(responseBody -> {
              try {
                JsonObject jsonObject = JsonUtils.toJsonObject(responseBody.string());
                // The isEmpty check picks the reply layout: a playlistHeaderRenderer header is
                // read directly, otherwise the page-header path in the else branch.
                JsonObject playlistInfo = jsonObject.getObject("header").getObject("playlistHeaderRenderer");
                if (!playlistInfo.isEmpty()) {
                  // A missing isToggled key counts as false, which shows the add icon.
                  isToggled = playlistInfo.getObject("saveButton").getObject("toggleButtonRenderer").getBoolean("isToggled", false);
                  actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, isToggled
                          ? R.attr.ic_playlist_check
                          : R.attr.ic_playlist_add));
                } else {
                  // Newer page layout keeps the save toggle inside the page header actions
                  JsonArray elements = jsonObject.getObject("header")
                          .getObject("pageHeaderRenderer")
                          .getObject("content")
                          .getObject("pageHeaderViewModel")
                          .getObject("actions")
                          .getObject("flexibleActionsViewModel")
                          .getArray("actionsRows");
                  // Only the first actions row is scanned; each action with a
                  // toggleButtonViewModel sets the flag and icon, so the last such action wins.
                  for (Object element : elements.getObject(0).getArray("actions")) {
                    JsonObject action = (JsonObject) element;
                    if (action.containsKey("toggleButtonViewModel")) {
                      isToggled = action.getObject("toggleButtonViewModel").getBoolean("isToggled", false);
                      actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, isToggled
                              ? R.attr.ic_playlist_check
                              : R.attr.ic_playlist_add));
                    }
                  }
                }
              } catch (ParsingException | IOException ignored) {
              }
            }, throwable -> {
            }));
  }

  private PlayQueue getPlayQueue() {
    return getPlayQueue(0);
  }

  /**
   * Non-stream items in the adapter are skipped, and the queue gets the next page from currentInfo
   * so that it can load more past the loaded items.
   */
  private PlayQueue getPlayQueue(final int index) {
    final List<StreamInfoItem> streamItems = new ArrayList<>();
    for (InfoItem item : infoListAdapter.getItemsList()) {
      if (item instanceof StreamInfoItem) {
        streamItems.add((StreamInfoItem) item);
      }
    }

    return new PlaylistPlayQueue(
            currentInfo.getServiceId(),
            currentInfo.getUrl(), currentInfo.getNextPage(), streamItems, index);
  }
}
