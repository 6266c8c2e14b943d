// Stand-in for com.github.vkay94.dtpv.youtube.YouTubeOverlay (DoubleTapPlayerView library, not
// served): a plain ConstraintLayout, used by the app's bindings as a view type only.
package com.github.vkay94.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class YouTubeOverlay extends ConstraintLayout {

    /**
     * Unlike the library's overlay, this one shows no seek animation on double taps.
     */
    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
