// Stand-in for com.github.vkay94.dtpv.DoubleTapPlayerView (DoubleTapPlayerView library, not
// served): a plain ExoPlayer StyledPlayerView, used by the app's bindings as a view type only.
package com.github.vkay94.dtpv;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class DoubleTapPlayerView extends StyledPlayerView {

    /**
     * No double-tap handling exists here, unlike the library's view, which passes double taps on
     * to an overlay.
     */
    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
