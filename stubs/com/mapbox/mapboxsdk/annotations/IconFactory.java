// Stand-in for the Mapbox map renderer, written for this build: makes Icons from drawable
// resources without loading any bitmap.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;

public class IconFactory {
    private static final IconFactory INSTANCE = new IconFactory();

    private IconFactory() {
    }

    public static IconFactory getInstance(Context context) {
        return INSTANCE;
    }

    public Icon fromResource(int resId) {
        return new Icon(resId);
    }
}
