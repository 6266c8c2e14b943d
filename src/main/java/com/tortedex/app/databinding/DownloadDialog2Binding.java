/*
 * Gives typed access to the views of the download_dialog2 layout. Its LinearLayout root holds an
 * ad view, a file-name field, a thumbnail with play button and duration, a scroll view, and
 * separate audio and video lists with their headers. bind finds twelve children by ID and takes
 * the container field from the root itself, so container and getRoot return the same object.
 * Either every field is filled or bind throws, naming the first ID in lookup order that was not
 * found.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tortedex.app.R;

public final class DownloadDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout audioHeader;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView detailThumbnailPlayButton;

  @NonNull
  public final TextView duration;

  @NonNull
  public final EditText fileName;

  @NonNull
  public final RecyclerView recyclerviewAudio;

  @NonNull
  public final RecyclerView recyclerviewVideo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  @NonNull
  public final LinearLayout videoHeader;

  private DownloadDialog2Binding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout audioHeader, @NonNull MaterialButton btnDownload,
      @NonNull LinearLayout container, @NonNull ImageView detailThumbnailPlayButton,
      @NonNull TextView duration, @NonNull EditText fileName,
      @NonNull RecyclerView recyclerviewAudio, @NonNull RecyclerView recyclerviewVideo,
      @NonNull NestedScrollView scrollView, @NonNull ShapeableImageView thumbnail,
      @NonNull RelativeLayout thumbnailContainer, @NonNull LinearLayout videoHeader) {
    this.rootView = rootView;
    this.adView = adView;
    this.audioHeader = audioHeader;
    this.btnDownload = btnDownload;
    this.container = container;
    this.detailThumbnailPlayButton = detailThumbnailPlayButton;
    this.duration = duration;
    this.fileName = fileName;
    this.recyclerviewAudio = recyclerviewAudio;
    this.recyclerviewVideo = recyclerviewVideo;
    this.scrollView = scrollView;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
    this.videoHeader = videoHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; when attachToParent is
    // true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.download_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialog2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the ID that failed and the message below
    // names it; views found before the failure are discarded.
    missingId: {
      id = R.id.adView;
      // The cast fails with a ClassCastException if the layout declares a type other than AdView
      // for this ID.
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.audioHeader;
      LinearLayout audioHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioHeader == null) {
        break missingId;
      }

      id = R.id.btn_download;
      MaterialButton btnDownload = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so no ID check runs; the cast needs a
      // LinearLayout root and fails with a ClassCastException, not the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.detail_thumbnail_play_button;
      ImageView detailThumbnailPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailThumbnailPlayButton == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.file_name;
      EditText fileName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.recyclerview_audio;
      RecyclerView recyclerviewAudio = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAudio == null) {
        break missingId;
      }

      id = R.id.recyclerview_video;
      RecyclerView recyclerviewVideo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewVideo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      RelativeLayout thumbnailContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.videoHeader;
      LinearLayout videoHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoHeader == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; container already passed the same cast, so
      // this one cannot fail here.
      return new DownloadDialog2Binding((LinearLayout) rootView, adView, audioHeader, btnDownload,
          container, detailThumbnailPlayButton, duration, fileName, recyclerviewAudio,
          recyclerviewVideo, scrollView, thumbnail, thumbnailContainer, videoHeader);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
