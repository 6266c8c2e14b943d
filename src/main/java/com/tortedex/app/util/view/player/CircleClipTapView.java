/*
 * Draws one fixed shape. The path is rebuilt in onSizeChanged whenever the view's size changes,
 * and onDraw only fills it with the translucent paint, so no geometry is computed per frame.
 */
package com.tortedex.app.util.view.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The tap ripple of the fast-seek overlay: a translucent area on the side of the player that was
 * double tapped, bounded towards the middle by an arc.
 */
public class CircleClipTapView extends View {
    /** Translucent white, as drawn over the video. */
    private static final int BACKGROUND_COLOR = 0x30FFFFFF;
    /** How far the arc bulges towards the middle, as a part of the view's height. */
    private static final float ARC_SIZE = 0.33f;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shapePath = new Path();

    public CircleClipTapView(final Context context) {
        this(context, null);
    }

    public CircleClipTapView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(BACKGROUND_COLOR);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The start half of the view, closed by an arc that reaches ARC_SIZE * h further in.
        final float halfWidth = w * 0.5f;
        // Example: w 1000 and h 600 give halfWidth 500 and arc 198, so the straight top and bottom
        // edges end at x 302 and the curve's control point sits at x 698 at mid-height.
        final float arc = h * ARC_SIZE;
        // reset drops the shape built for the previous size before the new one is added.
        shapePath.reset();
        shapePath.moveTo(0f, 0f);
        shapePath.lineTo(halfWidth - arc, 0f);
        // A quadratic curve reaches halfway towards its control point, so the arc's deepest point
        // falls exactly on halfWidth (302 and 698 average to 500 in the example).
        shapePath.quadTo(halfWidth + arc, h * 0.5f, halfWidth - arc, h);
        shapePath.lineTo(0f, h);
        shapePath.close();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(shapePath, backgroundPaint);
    }
}
