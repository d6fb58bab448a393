// Stand-in for the Mapbox map renderer, written for this build: a marker icon, known only by its
// drawable resource id. Icons from the same resource are equal.
package com.mapbox.mapboxsdk.annotations;

public class Icon {
    private final int resourceId;

    Icon(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Icon && ((Icon) o).resourceId == resourceId;
    }

    @Override
    public int hashCode() {
        return resourceId;
    }
}
