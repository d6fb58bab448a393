// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), written for this build.
// The ad-choices badge of a native ad; an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
