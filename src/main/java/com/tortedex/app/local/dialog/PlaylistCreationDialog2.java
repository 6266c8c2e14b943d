/*
 * Dialog that asks for a name and, on confirmation, sends one request to create an account
 * playlist holding the video whose id was passed to `newInstance`. Success and failure are
 * reported as toasts through the application context. The handlers are static, so the request does
 * not depend on the fragment once the dialog has closed. The answer is read by searching its
 * actions for the first one that opens a popup, then joining that popup's text runs into one
 * message.
 */
package com.tortedex.app.local.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.databinding.DialogPlaylistNameBinding;
import com.tortedex.app.models.request.playlists.CreateNewPlaylistRequest;
import com.tortedex.app.models.response.playlists.createplaylist.ActionsItem;
import com.tortedex.app.models.response.playlists.createplaylist.CreateNewPlaylistResponse;
import com.tortedex.app.models.response.playlists.createplaylist.RunsItem;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.util.Localization;

/**
 * Asks for a name, then creates a playlist of the signed-in account that holds one video.
 */
public final class PlaylistCreationDialog2 extends DialogFragment {
    private static final String KEY_VIDEO_ID = "videoId";

    private String videoId;

    /**
     * Use this instead of the constructor: the id is kept in the fragment's arguments, so it
     * survives when the system re-creates the fragment.
     */
    public static PlaylistCreationDialog2 newInstance(final String videoId) {
        final PlaylistCreationDialog2 instance = new PlaylistCreationDialog2();
        final Bundle args = new Bundle();
        args.putString(KEY_VIDEO_ID, videoId);
        instance.setArguments(args);
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // Without arguments, `videoId` stays null, and that null is added to the request as it is.
        if (getArguments() != null) {
            videoId = getArguments().getString(KEY_VIDEO_ID);
        }
        // getLayoutInflater would ask this dialog for its inflater while the dialog is being made.
        final DialogPlaylistNameBinding binding = DialogPlaylistNameBinding.inflate(LayoutInflater.from(requireContext()));
        // The name is read when the button is pressed, so it is whatever the field holds at that
        // moment, including an empty string.
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.new_playlist)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.create, (dialog, which) -> createPlaylist(binding.playlistName.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /**
     * The dialog closes on the button press, so the answer is reported with the application
     * context and the request is not tied to this fragment.
     */
    private void createPlaylist(final String title) {
        // The request carries one title and a single video id.
        final CreateNewPlaylistRequest request = new CreateNewPlaylistRequest();
        request.title = title;
        request.videoIds.add(videoId);

        // `applySchedulers` sets the threads the call and its result run on. Both handlers are
        // static method references, so neither keeps this fragment alive.
        Retrofit2.restApi()
                .createPlaylist(request)
                .compose(Retrofit2.applySchedulers())
                .subscribe(PlaylistCreationDialog2::onPlaylistCreated, PlaylistCreationDialog2::onCreateFailed);
    }

    private static boolean isPopupAction(final ActionsItem actionsItem) {
        return actionsItem.getOpenPopupAction() != null;
    }

    /**
     * The first action that opens a popup carries the confirmation; its text runs are joined into
     * one toast.
     */
    private static void onPlaylistCreated(final CreateNewPlaylistResponse response) {
        // Actions without a popup are skipped. Only the first matching action is read, even if
        // several match.
        final Optional<ActionsItem> actionsItem = Stream.of(response.getActions())
                .filter(PlaylistCreationDialog2::isPopupAction)
                .findFirst();
        // When no action opens a popup, the playlist may well have been created, but no message is
        // shown.
        if (actionsItem.isPresent()) {
            final String responseText = Localization.appendStrings(Stream.of(actionsItem.get()
                    .getOpenPopupAction()
                    .getPopup()
                    .getNotificationActionRenderer()
                    .getResponseText()
                    .getRuns()).map(RunsItem::getText).toList());
            Toast.makeText(App.getAppContext(), responseText, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every failure gets the same generic message, and the throwable is not inspected.
     */
    private static void onCreateFailed(final Throwable throwable) {
        Toast.makeText(App.getAppContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
