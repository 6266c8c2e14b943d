/*
 * Sets a vertical orientation and then inflates its layout into itself through the binding, so the
 * layout's views become children of this LinearLayout. The one-argument constructor delegates with
 * null attributes, so code and XML creation take the same path.
 */
package com.tortedex.app.util.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tortedex.app.databinding.PlayerFastSeekSecondsViewBinding;

/**
 * The seconds indicator of the fast-seek overlay: a row of three triangles over the number of
 * seconds skipped.
 */
public class SecondsView extends LinearLayout {
    public SecondsView(final Context context) {
        this(context, null);
    }

    public SecondsView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        PlayerFastSeekSecondsViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
