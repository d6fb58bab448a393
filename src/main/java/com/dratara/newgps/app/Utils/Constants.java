package com.dratara.newgps.app.Utils;

import android.location.Location;

import com.dratara.newgps.app.Models.ElectricResponseModel.ResponseModel;
import com.mapbox.geojson.Point;

/**
 * Values shared between screens: the device location, the route ends, the chosen charging point,
 * the ad placement ids, the map token and the charging-point server.
 */
public class Constants {

    // Placeholders: the real token and placement ids are not part of this source.
    public static final String MAPBOX_ACCESS_TOKEN = "mapbox-access-token";

    // Address of the charging-point server (Open Charge Map's POI shape).
    public static String CHARGING_POINT_SERVER = "https://api.openchargemap.io";

    /**
     * Written from GPS by DashboardActivity and read when routing. It is null until the first fix.
     */
    public static Location location;
    /**
     * The route ends are set just before RouteDetailsActivity starts, and each is a Point built
     * longitude first.
     */
    public static Point originPosition;
    public static Point destinationPosition;
    public static ResponseModel nearByResponseModel;

    public static String getFbInterId() {
        return "fb-interstitial-placement";
    }

    public static String getFbNativeId() {
        return "fb-native-placement";
    }

    public static String getFbBannerId() {
        return "fb-banner-placement";
    }
}
