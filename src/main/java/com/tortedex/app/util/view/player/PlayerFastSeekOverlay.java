/*
 * Inflates its layout through the view binding with attachToParent true, so the layout's views
 * become children of this ConstraintLayout. The one-argument constructor delegates with null
 * attributes, so views created in code and views inflated from XML both inflate the layout exactly
 * once.
 */
package com.tortedex.app.util.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortedex.app.databinding.PlayerFastSeekOverlayBinding;

/**
 * Overlay of the player shown while seeking by double tap: the tap ripple and the seconds
 * indicator.
 */
public class PlayerFastSeekOverlay extends ConstraintLayout {
    public PlayerFastSeekOverlay(final Context context) {
        this(context, null);
    }

    public PlayerFastSeekOverlay(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        PlayerFastSeekOverlayBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
