/*
 * Shows one playlist row in the add-to-playlist dialog and sends an add or remove request when the
 * user taps the row's checkbox. set fills in the title, checkbox state and privacy icon, then
 * installs the checkbox listener. onCheckedChanged builds an AddToPlaylistRequest from the item's
 * add or remove endpoint and subscribes to it, and a progress bar replaces the checkbox while the
 * request runs. On success the box is set to the requested state and any popup text from the
 * response is toasted; on failure the box is reverted and a generic error toast is shown.
 */
package com.tortedex.app.local.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;
import com.tortedex.app.models.request.playlists.AddToPlaylistRequest;
import com.tortedex.app.models.response.playlists.addplaylist.ActionsItem;
import com.tortedex.app.models.response.playlists.addplaylist.AddToPlaylistResponse;
import com.tortedex.app.models.response.playlists.addplaylist.OpenPopupAction;
import com.tortedex.app.models.response.playlists.getplaylist.PlaylistAddToOptionRenderer;
import com.tortedex.app.models.response.playlists.getplaylist.PlaylistsItem;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.util.Localization;
import com.tortedex.app.util.ThemeHelper;
import com.tortedex.app.util.recyclerview.AbstractViewHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AddToPlaylistViewHolder extends AbstractViewHolder {
    /**
     * Collects the subscriptions of the edit requests started from this row.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.checkBox)
    MaterialCheckBox checkBox;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.playlistName)
    MaterialTextView playlistName;

    @BindView(R.id.playlistType)
    ImageView playlistType;

    public AddToPlaylistViewHolder(ViewGroup parent) {
        super(parent, R.layout.add_to_playlist_item);

    }

    /**
     * Runs on subscribe; the disposable argument is not used, only the progress display changes.
     */
    private void onRequestStarted(Disposable disposable) {
        setProgressVisible(true);
    }

    /**
     * Runs through doOnTerminate, so the progress bar is hidden after both success and error.
     */
    private void onRequestFinished() {
        setProgressVisible(false);
    }

    private static boolean isPopupAction(ActionsItem actionsItem) {
        return actionsItem.getOpenPopupAction() != null;
    }

    /**
     * A null response or any status other than STATUS_SUCCEEDED returns early, leaving the
     * checkbox as the user's tap left it.
     */
    private void onRequestSucceeded(boolean isChecked, AddToPlaylistResponse addToPlaylistResponse) {
        if (addToPlaylistResponse == null) return;
        if (!addToPlaylistResponse.getStatus().equals("STATUS_SUCCEEDED")) return;

        checkBox.setChecked(isChecked);

        // Only the first action that has a popup is used; if there is none, no toast is shown.
        Optional<ActionsItem> actionsItem = Stream.of(addToPlaylistResponse.getActions()).filter(AddToPlaylistViewHolder::isPopupAction).findFirst();
        if (actionsItem.isPresent()) {
            OpenPopupAction openPopupAction = actionsItem.get().getOpenPopupAction();
            if (openPopupAction != null) {
                // Passes the text of every run in the popup's response text to
                // Localization.appendStrings to build the toast message.
                String responseText = Localization.appendStrings(Stream.of(openPopupAction
                        .getPopup()
                        .getNotificationActionRenderer()
                        .getResponseText()
                        .getRuns()).map(run -> run.getText()).toList());
                Toast.makeText(itemView.getContext(), responseText, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onRequestFailed(boolean isChecked, Throwable throwable) {
        setProgressVisible(false);
        // Reverts the tap: for example, a tap that checked the box (isChecked true) leaves it
        // unchecked again.
        checkBox.setChecked(!isChecked);
        Toast.makeText(itemView.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    private void onCheckedChanged(PlaylistsItem playlistsItem, CompoundButton checkBox, boolean isChecked) {
        // Only acts while the box is pressed, so the setChecked calls in set, onRequestSucceeded
        // and onRequestFailed do not start another request.
        if (checkBox.isPressed()) {
            final AddToPlaylistRequest request = new AddToPlaylistRequest();
            request.playlistId = playlistsItem.getPlaylistAddToOptionRenderer().getPlaylistId();

            // Checking sends the add endpoint's actions and unchecking sends the remove endpoint's
            // actions, both for the same playlist id.
            if (isChecked) {
                request.actions = playlistsItem
                        .getPlaylistAddToOptionRenderer()
                        .getAddToPlaylistServiceEndpoint()
                        .getPlaylistEditEndpoint()
                        .getActions();
            } else {
                request.actions = playlistsItem
                        .getPlaylistAddToOptionRenderer()
                        .getRemoveFromPlaylistServiceEndpoint()
                        .getPlaylistEditEndpoint()
                        .getActions();
            }

            // isChecked is captured so both callbacks know which state was requested;
            // doOnSubscribe shows the progress bar and doOnTerminate hides it.
            compositeDisposable.add(Retrofit2
                    .restApi()
                    .addToPlaylist(request)
                    .compose(Retrofit2.applySchedulers())
                    .doOnSubscribe(this::onRequestStarted)
                    .doOnTerminate(this::onRequestFinished)
                    .subscribe(response -> onRequestSucceeded(isChecked, response), throwable -> onRequestFailed(isChecked, throwable))
            );
        }
    }

    private void setProgressVisible(boolean b) {
        // INVISIBLE rather than GONE keeps the space of the hidden view, so the row does not shift
        // while the two swap.
        checkBox.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    public void set(PlaylistsItem playlistsItem) {
        final PlaylistAddToOptionRenderer playlistAddToOptionRenderer = playlistsItem.getPlaylistAddToOptionRenderer();
        playlistName.setText(playlistAddToOptionRenderer.getTitle().getSimpleText());
        // Only the value ALL counts as checked; any other value leaves the box unchecked.
        checkBox.setChecked(playlistAddToOptionRenderer.getContainsSelectedVideos().equals("ALL"));

        // A privacy value other than these three leaves the icon unchanged, so a recycled row
        // keeps the icon of the item it showed before.
        switch (playlistAddToOptionRenderer.getPrivacy()) {
            case "PRIVATE" -> playlistType.setImageResource(ThemeHelper.resolveResourceIdFromAttr(playlistType.getContext(), R.attr.lock));
            case "PUBLIC" -> playlistType.setImageResource(ThemeHelper.resolveResourceIdFromAttr(playlistType.getContext(), R.attr.ic_public));
            case "UNLISTED" -> playlistType.setImageResource(ThemeHelper.resolveResourceIdFromAttr(playlistType.getContext(), R.attr.unlisted));
        }


        // Installed after the setChecked call above and replaced on every bind, so taps always
        // refer to the item currently shown.
        checkBox.setOnCheckedChangeListener((checkBox, isChecked) -> onCheckedChanged(playlistsItem, checkBox, isChecked));
    }
}
