// Stand-in for the Mapbox map renderer, written for this build: the map behind a MapView. It draws
// nothing and keeps the style, camera and markers so a test can read them back.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapboxMap {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private String styleUrl;
    private CameraPosition cameraPosition; // null until the camera is first moved

    MapboxMap() {
    }

    public void setStyle(String styleUrl) {
        this.styleUrl = styleUrl;
    }

    public void setStyleUrl(String styleUrl) {
        this.styleUrl = styleUrl;
    }

    public String getStyleUrl() {
        return styleUrl;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition();
    }

    /** Jumps straight to the new position; there is no animation. */
    public void animateCamera(CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Removes all markers. */
    public void clear() {
        markers.clear();
    }

    /**
     * Hands back the options themselves; the real map returns a Marker.
     */
    public MarkerOptions addMarker(MarkerOptions options) {
        markers.add(options);
        return options;
    }

    public List<MarkerOptions> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }
}
