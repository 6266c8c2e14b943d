/*
 * Sizes the surface in onMeasure from three fields that the setters change: the video aspect ratio
 * and the lower and upper height bounds. Each setter returns early when its values are unchanged
 * and otherwise calls requestLayout, so a new measure pass runs only on a real change.
 */
package com.tortedex.app.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface the video is drawn on. It takes the width it is given and a height that fits the
 * video's aspect ratio, kept between the heights set with {@link #setHeights(int, int)}; when
 * that height is too low for the whole width, the surface narrows instead, so the video is never
 * cut.
 */
public class ExpandableSurfaceView extends SurfaceView {
    private int minHeight = 0;
    private int maxHeight = 0;
    private float videoAspectRatio = 0f;

    public ExpandableSurfaceView(final Context context) {
        super(context);
    }

    public ExpandableSurfaceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableSurfaceView(final Context context, final AttributeSet attrs,
                                 final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With neither a ratio nor a maximum height set, the size chosen by super.onMeasure stands
        // as it is.
        if (videoAspectRatio <= 0f && maxHeight <= 0) {
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows the given width through the ratio; with no ratio set, the given height is
        // used and only clamped.
        int height = videoAspectRatio > 0f
                ? (int) (width / videoAspectRatio)
                : MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0) {
            // minHeight only takes effect when maxHeight is positive. Example: width 1080 and
            // ratio 16/9 give a height of 607; with bounds 200..500 it becomes 500.
            height = Math.max(minHeight, Math.min(height, maxHeight));
        }
        // When clamping has lowered the height, the width shrinks so the ratio still holds: 500 *
        // 16/9 gives 888, so the surface measures 888 x 500 and the picture is not cut.
        if (videoAspectRatio > 0f && width / videoAspectRatio > height) {
            width = (int) (height * videoAspectRatio);
        }
        setMeasuredDimension(width, height);
    }

    /** The lowest and the highest the surface may be, in pixels. */
    public void setHeights(final int minHeight, final int maxHeight) {
        if (this.minHeight == minHeight && this.maxHeight == maxHeight) {
            return;
        }
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        requestLayout();
    }

    /** Width divided by height of the video, e.g. 16/9f. */
    public void setAspectRatio(final float aspectRatio) {
        if (videoAspectRatio == aspectRatio) {
            return;
        }
        videoAspectRatio = aspectRatio;
        requestLayout();
    }
}
