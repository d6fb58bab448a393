// Stand-in for the Mapbox map renderer, written for this build: a camera move, holding the
// position to move to.
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdate {
    private final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
