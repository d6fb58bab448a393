// Stand-in for the Mapbox map renderer, written for this build: a FrameLayout that draws only a
// plain light green ground. Lifecycle calls are no-ops; it owns one MapboxMap that keeps state
// for tests.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final MapboxMap map = new MapboxMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFC8E6C9);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    /**
     * Hands this view's map to the callback from the main thread once the view is on a window, as
     * the real map is ready only after its surface exists.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    public void setStyleUrl(String styleUrl) {
        map.setStyleUrl(styleUrl);
    }
}
