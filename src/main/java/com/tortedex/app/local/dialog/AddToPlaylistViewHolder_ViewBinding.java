/*
 * Binds the four row views of AddToPlaylistViewHolder by id from the given root view and clears
 * them again on unbind. A missing id or a view of another type makes the lookup fail instead of
 * leaving a field null.
 */
package com.tortedex.app.local.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;

public class AddToPlaylistViewHolder_ViewBinding implements Unbinder {
  private AddToPlaylistViewHolder target;

  @UiThread
  public AddToPlaylistViewHolder_ViewBinding(AddToPlaylistViewHolder target, View source) {
    this.target = target;

    // Each view is found in source by id and cast to the field's declared type; the quoted text
    // names the field in any error message.
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'", MaterialCheckBox.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.playlistName = Utils.castView(Utils.findRequiredView(source, R.id.playlistName, "field 'playlistName'"), R.id.playlistName, "field 'playlistName'", MaterialTextView.class);
    target.playlistType = Utils.castView(Utils.findRequiredView(source, R.id.playlistType, "field 'playlistType'"), R.id.playlistType, "field 'playlistType'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddToPlaylistViewHolder target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to its views.
    target.checkBox = null;
    target.progressBar = null;
    target.playlistName = null;
    target.playlistType = null;
  }
}
