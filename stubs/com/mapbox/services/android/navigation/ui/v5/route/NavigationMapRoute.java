// Stand-in for the Mapbox navigation SDK, written for this build: would draw a route line on the
// map; here it draws nothing and only keeps the route it shows.
package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public class NavigationMapRoute {
    private DirectionsRoute route;

    /** navigation is unused (the app passes null); styleRes is ignored. */
    public NavigationMapRoute(Object navigation, MapView mapView, MapboxMap mapboxMap, int styleRes) {
    }

    public void addRoute(DirectionsRoute route) {
        this.route = route;
    }

    public void removeRoute() {
        route = null;
    }
}
