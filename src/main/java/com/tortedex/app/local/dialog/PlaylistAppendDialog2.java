/*
 * Dialog that lists the user's playlists for one video and lets each row add or remove that video.
 * Once the view exists, it attaches the adapter to the RecyclerView, requests the playlists for
 * videoId and passes the first content entry's playlists to AddToPlaylistAdapter. The video id
 * comes from getInstance and is carried across recreation through the saved state bundle. The
 * new-playlist button closes this dialog and opens PlaylistCreationDialog2 for the same video, and
 * running requests are disposed in onDestroy.
 */
package com.tortedex.app.local.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortedex.app.R;
import com.tortedex.app.models.request.playlists.GetAddToPlaylistsRequest;
import com.tortedex.app.models.response.playlists.getplaylist.AddToPlaylistRenderer;
import com.tortedex.app.models.response.playlists.getplaylist.PlaylistsItem;
import com.tortedex.app.models.response.playlists.getplaylist.PrivatePlaylistsResponse;
import com.tortedex.app.retrofit.Retrofit2;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public final class PlaylistAppendDialog2 extends DialogFragment {
    /**
     * Set by getInstance before the dialog is shown, or restored in onCreate from saved state.
     */
    private String videoId;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.playlist_list)
    RecyclerView playlistRecyclerView;
    private AddToPlaylistAdapter addToPlaylistAdapter;

    private void getAddToPlaylist() {
        final GetAddToPlaylistsRequest getAddToPlaylistsRequest = new GetAddToPlaylistsRequest();
        // Asks for playlists for exactly one video id; the result arrives in onPlaylistsLoaded and
        // errors go to ignoreError.
        getAddToPlaylistsRequest.videoIds.add(videoId);

        compositeDisposable.add(Retrofit2
                .restApi()
                .getAddToPlaylists(getAddToPlaylistsRequest)
                .compose(Retrofit2.applySchedulers())
                .subscribe(this::onPlaylistsLoaded, PlaylistAppendDialog2::ignoreError)
        );
    }

    public static PlaylistAppendDialog2 getInstance(final String videoId) {
        PlaylistAppendDialog2 instance = new PlaylistAppendDialog2();
        // The id is stored on the instance, not in fragment arguments, so it survives recreation
        // only through onSaveInstanceState.
        instance.setVideoId(videoId);

        return instance;
    }

    private void initRecyclerView() {
        playlistRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        playlistRecyclerView.setAdapter(addToPlaylistAdapter);
    }

    private void onPlaylistsLoaded(final PrivatePlaylistsResponse privatePlaylistsResponse) {
        // Returns without change when the response or its contents are missing or empty; only the
        // first contents entry is read.
        if (privatePlaylistsResponse == null) return;
        if (privatePlaylistsResponse.getContents() == null) return;
        if (privatePlaylistsResponse.getContents().isEmpty()) return;

        final AddToPlaylistRenderer addToPlaylistRenderer = privatePlaylistsResponse
                .getContents()
                .get(0)
                .getAddToPlaylistRenderer();

        if (addToPlaylistRenderer != null) {
            final List<PlaylistsItem> playlistsItems = addToPlaylistRenderer.getPlaylists();
            addToPlaylistAdapter.setItems(playlistsItems);
        }
    }

    /**
     * Failures are swallowed: no error is shown and the list keeps whatever it held.
     */
    private static void ignoreError(final Throwable throwable) {
        // Ignore
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the system builds a new instance without videoId, so the saved value is
        // read back here.
        if (savedInstanceState != null) {
            videoId = savedInstanceState.getString("video_id");
        }
        // Created here so it exists before onViewCreated attaches it to the RecyclerView.
        addToPlaylistAdapter = new AddToPlaylistAdapter();
    }

    @OnClick(R.id.newPlaylist)
    public void onCreateNewPlaylist() {
        dismiss();
        // Shown with the parent fragment manager, the same one that held this dialog, after this
        // dialog is dismissed.
        PlaylistCreationDialog2.newInstance(videoId).show(getParentFragmentManager(), "PlaylistCreationDialog2");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_playlists, container);
        // Fills playlistRecyclerView and wires the newPlaylist and done buttons through
        // PlaylistAppendDialog2_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any playlist request still running, so onPlaylistsLoaded cannot reach the
        // adapter after the dialog is destroyed.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putString("video_id", videoId);
    }

    @OnClick(R.id.done)
    public void onDone() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before loading starts, so the loaded items appear through
        // setItems.
        initRecyclerView();
        getAddToPlaylist();
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
