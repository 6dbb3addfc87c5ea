// Stand-in for the ads SDK's native ad media view: an empty frame, the stand-in's ads carry no media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    /**
     * Unlike the SDK's MediaView, which shows the ad's main image or video, this stub draws
     * nothing.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
