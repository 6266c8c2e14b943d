/*
 * Every public loader picks one URL, through getBestImageUrl when given a list, and hands it to
 * load with a placeholder and an animation choice. load goes through Glide bound to the
 * application context. An empty URL clears the view and shows the placeholder instead. Avatars
 * skip both placeholder and cross-fade, while thumbnails and banners use the thumbnail placeholder
 * with the fade.
 */
package com.tortedex.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.tortedex.app.R;

import java.util.List;

import org.schabi.newpipe.extractor.Image;

/**
 * Loads channel avatars, video thumbnails and channel banners into image views. From a list of
 * sizes of one image the largest is taken.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * The url of the largest image in the list; of images of unknown size (height -1) the last
     * one, as the lists come ordered from small to large.
     */
    @Nullable
    private static String getBestImageUrl(@Nullable final List<Image> images) {
        if (images == null || images.isEmpty()) {
            return null;
        }
        Image best = images.get(0);
        for (final Image image : images) {
            // The >= lets a later image of equal height replace an earlier one. For example,
            // heights 90, 180, 360 give 360, and three images of height -1 give the last.
            if (image.getHeight() >= best.getHeight()) {
                best = image;
            }
        }
        return best.getUrl();
    }

    private static RequestManager glide(final Context context) {
        // The application context ties no load to a screen that might already be destroyed.
        return Glide.with(context.getApplicationContext());
    }

    private static void load(final Context context, final ImageView imageView,
                             @Nullable final String url, @DrawableRes final int placeholder,
                             final boolean animate) {
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any load still pending for this view, so a recycled row does not
            // later show an older image over the placeholder.
            glide(context).clear(imageView);
            // 0 means no placeholder, as loadAvatar passes; in that case the view is emptied.
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        if (animate) {
            glide(context).load(url).placeholder(placeholder).into(imageView);
        } else {
            // Circle image views cannot show the cross-fade drawable, so avatars are set directly.
            glide(context).load(url).placeholder(placeholder).dontAnimate().into(imageView);
        }
    }

    public static void loadAvatar(final Context context, final ImageView imageView,
                                  @Nullable final String url) {
        // Uses placeholder 0 and no animation, so an avatar without a URL is left blank.
        load(context, imageView, url, 0, false);
    }

    public static void loadAvatar(final Context context, final ImageView imageView,
                                  @Nullable final List<Image> images) {
        loadAvatar(context, imageView, getBestImageUrl(images));
    }

    public static void loadThumbnail(final Context context, final ImageView imageView,
                                     @Nullable final List<Image> images) {
        // Takes the largest of the given sizes; a null or empty list leaves the thumbnail
        // placeholder.
        load(context, imageView, getBestImageUrl(images), R.drawable.thumbnail_placeholder, true);
    }

    public static void loadChannelBanner(final Context context, final ImageView imageView,
                                         @Nullable final String url) {
        load(context, imageView, url, R.drawable.thumbnail_placeholder, true);
    }

    public static void loadChannelBanner(final Context context, final ImageView imageView,
                                         @Nullable final List<Image> images) {
        loadChannelBanner(context, imageView, getBestImageUrl(images));
    }
}
