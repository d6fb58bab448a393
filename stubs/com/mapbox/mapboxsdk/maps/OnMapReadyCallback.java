// Stand-in for the Mapbox map renderer, written for this build: told when a MapView's map is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
