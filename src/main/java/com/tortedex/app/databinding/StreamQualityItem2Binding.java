/*
 * Holds typed references to the stream_quality_item2 layout: a radio button and three text views
 * for format name, quality and size inside a RelativeLayout root. The two inflate overloads lead
 * to bind, which finds each child by id in the order radio button, format name, quality, size. The
 * binding is built only when all four are found; otherwise the first missing one is reported by
 * resource name through a NullPointerException.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class StreamQualityItem2Binding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RadioButton radioButton;

  @NonNull public final TextView streamFormatName;

  @NonNull public final TextView streamQuality;

  @NonNull public final TextView streamSize;

  private StreamQualityItem2Binding(
      @NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButton,
      @NonNull TextView streamFormatName,
      @NonNull TextView streamQuality,
      @NonNull TextView streamSize) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.streamFormatName = streamFormatName;
    this.streamQuality = streamQuality;
    this.streamSize = streamSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamQualityItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamQualityItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while inflate still returns the
    // RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.stream_quality_item2, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamQualityItem2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Each break jumps to the error path after this block, with id set to the lookup that returned
    // null.
    missingId:
    {
      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.stream_format_name;
      TextView streamFormatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamFormatName == null) {
        break missingId;
      }

      id = R.id.stream_quality;
      TextView streamQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamQuality == null) {
        break missingId;
      }

      id = R.id.stream_size;
      TextView streamSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamSize == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new StreamQualityItem2Binding(
          (RelativeLayout) rootView, radioButton, streamFormatName, streamQuality, streamSize);
    }
    // Since the search stops at the first failure, if both stream_quality and stream_size are
    // missing the message names only stream_quality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
