// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), written for this build.
// The icon slot of a native ad layout; a plain solid slot.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF607D8B);
    }
}
