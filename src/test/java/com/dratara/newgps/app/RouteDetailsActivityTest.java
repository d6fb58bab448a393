/*
 * Builds RouteDetailsActivity under Robolectric for three destinations from the same London
 * origin. The tests check the time and distance texts, the layout, the map markers, the camera,
 * the style buttons, the navigation hand-off and the failure path. routeFromLondonTo writes the
 * static Constants origin and destination before building the activity, because the activity reads
 * them while it is set up. It then idles the main looper so posted work has finished before any
 * assertion runs.
 */
package com.dratara.newgps.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratara.newgps.app.Utils.Constants;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouteDetailsActivityTest {

    private static RouteDetailsActivity routeFromLondonTo(double lat, double lng) {
        // Point.fromLngLat takes longitude first, so the helper's (lat, lng) arguments go in
        // swapped.
        Constants.originPosition = Point.fromLngLat(-0.1278, 51.5074);
        Constants.destinationPosition = Point.fromLngLat(lng, lat);
        RouteDetailsActivity activity = Robolectric.buildActivity(RouteDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(RouteDetailsActivity activity, int id) {
        // The cast throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawsTheRouteAndStartsNavigationOnIt() {
        RouteDetailsActivity activity = routeFromLondonTo(51.7520, -1.2577);

        // From one hour up, the text is expected to read hours then minutes. The under-an-hour
        // case is tested separately.
        assertEquals("1 Hour 39 Mins", text(activity, R.id.textViewTotalTime));
        assertEquals("83 Km", text(activity, R.id.textViewTotalDistance));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayoutTop).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonConfirm).getVisibility());
        // Once the route has been drawn, the waiting dialog is expected to be closed.
        assertFalse(activity.progressDialog.isShowing());
        // Laid out, Confirm sits below the time and distance bar, above a 50dp banner.
        ViewGroup banners = activity.findViewById(R.id.banner_in_route_details);
        assertEquals(1, banners.getChildCount());
        // The banner's height in pixels is 50dp times the screen density, rounded. For example,
        // density 1.5 gives 75 px.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), banners.getChildAt(0).getHeight());
        int[] bar = new int[2];
        int[] confirm = new int[2];
        activity.findViewById(R.id.relativeLayoutTop).getLocationInWindow(bar);
        activity.findViewById(R.id.buttonConfirm).getLocationInWindow(confirm);
        // The top of Confirm must be at or below the bottom edge of the bar (its top plus its
        // height), so the two do not overlap.
        assertTrue(confirm[1] >= bar[1] + activity.findViewById(R.id.relativeLayoutTop).getHeight());
        // Marker 0 is the origin with the red icon and marker 1 is the destination with the green
        // icon. One coordinate of each is enough to tell them apart.
        assertEquals(2, activity.map.getMarkers().size());
        assertEquals(51.5074, activity.map.getMarkers().get(0).getPosition().getLatitude(), 1e-9);
        assertEquals(IconFactory.getInstance(activity).fromResource(R.drawable.redmarker), activity.map.getMarkers().get(0).getIcon());
        assertEquals(-1.2577, activity.map.getMarkers().get(1).getPosition().getLongitude(), 1e-9);
        assertEquals(IconFactory.getInstance(activity).fromResource(R.drawable.greenmarker), activity.map.getMarkers().get(1).getIcon());
        // The camera is expected to centre on the destination's latitude.
        assertEquals(51.7520, activity.map.getCameraPosition().target.getLatitude(), 1e-9);

        activity.findViewById(R.id.buttonConfirm).performClick();
        NavigationLauncherOptions options = NavigationLauncher.lastOptions();
        // assertSame needs the very route object the activity holds, not an equal copy. With
        // simulation off, navigation follows real location updates.
        assertSame(activity.currentRoute, options.directionsRoute());
        assertFalse(options.shouldSimulateRoute());

        // Each button swaps the map style, and the order of clicks leaves the streets style last.
        activity.findViewById(R.id.imageViewSattlite).performClick();
        assertEquals("mapbox://styles/mapbox/satellite-v9", activity.map.getStyleUrl());
        activity.findViewById(R.id.imageViewTerrian).performClick();
        assertEquals("mapbox://styles/mapbox/satellite-streets-v10", activity.map.getStyleUrl());
        activity.findViewById(R.id.imageViewMap).performClick();
        assertEquals("mapbox://styles/mapbox/streets-v10", activity.map.getStyleUrl());
    }

    @Test
    public void showsMinutesAloneUnderAnHour() {
        // A destination a few kilometres away gives a time under an hour, so only minutes are
        // shown.
        RouteDetailsActivity activity = routeFromLondonTo(51.5430, -0.1340);

        assertEquals("5 Mins", text(activity, R.id.textViewTotalTime));
        assertEquals("4 Km", text(activity, R.id.textViewTotalDistance));
    }

    @Test
    public void aRefusedRequestShowsTheMessageAndNoRoute() {
        // Latitude 95 is outside the valid range of -90 to 90, which is what drives the request
        // into its failure path.
        RouteDetailsActivity activity = routeFromLondonTo(95, -1.2577);

        assertEquals("No routes found, make sure you set the right user and access token.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayoutTop).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonConfirm).getVisibility());
        // The waiting dialog gives way to the error dialog, whose Okay closes the screen.
        assertFalse(activity.progressDialog.isShowing());
        // The latest dialog is the error dialog, and its Okay button is expected to finish the
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOkay).performClick();
        assertTrue(activity.isFinishing());
    }
}
