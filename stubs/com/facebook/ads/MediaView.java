// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), written for this build.
// The media (image/video) slot of a native ad layout; a plain solid slot.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF90A4AE);
    }
}
