// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK, not served):
// the media slot of a native ad layout, a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No media content or image scale type can be set here, unlike the SDK's MediaView.
 */
public final class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
