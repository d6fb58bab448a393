// Stand-in for the Mapbox navigation SDK, written for this build: asks for a route. No directions
// server is called; the route is worked out here as one straight (great-circle) leg from origin to
// destination, timed at a plain speed for the profile.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.LegStep;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.api.directions.v5.models.StepIntersection;
import com.mapbox.api.directions.v5.models.StepManeuver;
import com.mapbox.geojson.Point;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Response;

public final class NavigationRoute {
    private static final double EARTH_RADIUS_M = 6371008.8;

    private final Point origin;
    private final Point destination;
    private final String profile;

    private NavigationRoute(Builder builder) {
        this.origin = builder.origin;
        this.destination = builder.destination;
        this.profile = builder.profile;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /** Answers on the main thread. The Call handed to the callback is always null. */
    public void getRoute(final Callback<DirectionsResponse> callback) {
        final Response<DirectionsResponse> response = route(origin, destination, profile);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(null, response));
    }

    /** The route as the server would send it, or a 422 error for a bad profile or coordinate. */
    static Response<DirectionsResponse> route(Point origin, Point destination, String profile) {
        double speed = speedMetresPerSecond(profile);
        if (speed <= 0) {
            return error("Unknown profile: " + profile);
        }
        if (!valid(origin) || !valid(destination)) {
            return error("Coordinate is invalid");
        }
        // Straight great-circle distance; the real service follows the road network.
        double distance = haversine(origin, destination);
        double duration = distance / speed;
        String mode = profile.startsWith("driving") ? "driving" : profile;
        // Only a depart and an arrive step, with no route geometry; real routes carry a step per
        // maneuver.
        LegStep depart = step(origin, "depart", mode, distance, duration);
        LegStep arrive = step(destination, "arrive", mode, 0, 0);
        RouteLeg leg = RouteLeg.builder()
                .distance(distance)
                .duration(duration)
                .steps(Arrays.asList(depart, arrive))
                .build();
        DirectionsRoute route = DirectionsRoute.builder()
                .distance(distance)
                .duration(duration)
                .legs(Collections.singletonList(leg))
                .build();
        // The response builder writes each route's index back into the list, so it must be settable.
        DirectionsResponse body = DirectionsResponse.builder()
                .code("Ok")
                .routes(Arrays.asList(route))
                .build();
        return Response.success(body);
    }

    private static double speedMetresPerSecond(String profile) {
        if ("driving".equals(profile) || "driving-traffic".equals(profile)) {
            // A fixed 50 km/h, so 10 km takes 10000 / 13.89 = 720 s; the real service uses road
            // speeds.
            return 50 / 3.6;
        } else if ("cycling".equals(profile)) {
            return 15 / 3.6;
        } else if ("walking".equals(profile)) {
            return 5 / 3.6;
        }
        return 0;
    }

    private static boolean valid(Point p) {
        return p != null && Math.abs(p.latitude()) <= 90 && Math.abs(p.longitude()) <= 180;
    }

    private static double haversine(Point a, Point b) {
        double dLat = Math.toRadians(b.latitude() - a.latitude());
        double dLng = Math.toRadians(b.longitude() - a.longitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude()))
                * Math.cos(Math.toRadians(b.latitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static LegStep step(Point p, String type, String mode, double distance, double duration) {
        double[] location = {p.longitude(), p.latitude()};
        // distance, duration, weight, mode and maneuver are required by the LegStep builder.
        return LegStep.builder()
                .distance(distance)
                .duration(duration)
                .weight(duration)
                .mode(mode)
                .maneuver(StepManeuver.builder().type(type).rawLocation(location).build())
                .intersections(Collections.singletonList(
                        StepIntersection.builder().rawLocation(location).build()))
                .build();
    }

    private static Response<DirectionsResponse> error(String message) {
        String json = "{\"message\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        return Response.error(422, ResponseBody.create(MediaType.parse("application/json"), json));
    }

    public static final class Builder {
        private Point origin;
        private Point destination;
        private String profile;

        public Builder accessToken(String accessToken) {
            return this;
        }

        public Builder origin(Point origin) {
            this.origin = origin;
            return this;
        }

        public Builder destination(Point destination) {
            this.destination = destination;
            return this;
        }

        public Builder profile(String profile) {
            this.profile = profile;
            return this;
        }

        /** Accepted but ignored: there is always exactly one route. */
        public Builder alternatives(boolean alternatives) {
            return this;
        }

        public NavigationRoute build() {
            return new NavigationRoute(this);
        }
    }
}
