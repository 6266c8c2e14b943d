/*
 * Binds the six child views of a video list item to a VideoHolder. The constructor finds each view
 * by id in the item view, checks its class, and stores it on the holder. unbind nulls those same
 * six fields. No listeners are set, so unbind only has to clear fields, and a second call throws.
 */
package com.tortedex.app.fragments.discover.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoHolder_ViewBinding implements Unbinder {
	private VideoHolder target;

	public VideoHolder_ViewBinding(VideoHolder target, View source) {
		this.target = target;

		// Every lookup is required, so an item layout that lacks one of these ids, or has a view
		// of another class there, fails when the binding is built rather than later when the
		// holder is used.
		target.thumbnails = Utils.castView(Utils.findRequiredView(source, R.id.itemThumbnailView, "field 'thumbnails'"), R.id.itemThumbnailView, "field 'thumbnails'", ImageView.class);
		target.duration = Utils.castView(Utils.findRequiredView(source, R.id.itemDurationView, "field 'duration'"), R.id.itemDurationView, "field 'duration'", TextView.class);
		target.title = Utils.castView(Utils.findRequiredView(source, R.id.itemVideoTitleView, "field 'title'"), R.id.itemVideoTitleView, "field 'title'", TextView.class);
		// The layout must use a CircleImageView at this id, or the cast check fails.
		target.itemUploaderThumbnailView = Utils.castView(Utils.findRequiredView(source, R.id.itemUploaderThumbnailView, "field 'itemUploaderThumbnailView'"), R.id.itemUploaderThumbnailView, "field 'itemUploaderThumbnailView'", CircleImageView.class);
		target.additionalInfo = Utils.castView(Utils.findRequiredView(source, R.id.itemAdditionalDetails, "field 'additionalInfo'"), R.id.itemAdditionalDetails, "field 'additionalInfo'", TextView.class);
		target.btnMoreOptions = Utils.castView(Utils.findRequiredView(source, R.id.btn_action, "field 'btnMoreOptions'"), R.id.btn_action, "field 'btnMoreOptions'", ImageButton.class);
	}

	@Override
	public void unbind() {
		VideoHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before clearing the fields means a repeated unbind reaches the check
		// above and throws.
		this.target = null;

		target.thumbnails = null;
		target.duration = null;
		target.title = null;
		target.itemUploaderThumbnailView = null;
		target.additionalInfo = null;
		target.btnMoreOptions = null;
	}
}
