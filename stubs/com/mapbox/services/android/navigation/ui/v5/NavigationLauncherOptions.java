// Stand-in for the Mapbox navigation SDK, written for this build: what to navigate (the route,
// and whether to simulate driving it).
package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

/**
 * Keeps only the route and simulation flag from its Builder; build() checks nothing, so an unset
 * route stays null and simulation false.
 */
public final class NavigationLauncherOptions {
    private final DirectionsRoute directionsRoute;
    private final boolean shouldSimulateRoute;

    private NavigationLauncherOptions(Builder builder) {
        this.directionsRoute = builder.directionsRoute;
        this.shouldSimulateRoute = builder.shouldSimulateRoute;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DirectionsRoute directionsRoute() {
        return directionsRoute;
    }

    public boolean shouldSimulateRoute() {
        return shouldSimulateRoute;
    }

    public static final class Builder {
        private DirectionsRoute directionsRoute;
        private boolean shouldSimulateRoute;

        public Builder directionsRoute(DirectionsRoute directionsRoute) {
            this.directionsRoute = directionsRoute;
            return this;
        }

        public Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
            this.shouldSimulateRoute = shouldSimulateRoute;
            return this;
        }

        public NavigationLauncherOptions build() {
            return new NavigationLauncherOptions(this);
        }
    }
}
