/*
 * Runs ElectricCarChargingPointsActivity and APIManager against local HTTP servers under
 * Robolectric. Each test starts with a ChargePointServer whose address replaces
 * Constants.CHARGING_POINT_SERVER and with a device location fixed in London; serve swaps in a
 * one-off server whose body depends on the query. APIManager answers from worker threads through
 * the main looper, so idleUntil keeps draining the looper until a condition holds. The tests cover
 * marker colours and filters, the nearest-point list and detail screen, map styles, a point with
 * missing fields, and each error path of APIManager.
 */
package com.dratara.newgps.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dratara.newgps.app.Interfaces.ElectricAPIListener;
import com.dratara.newgps.app.Models.ElectricResponseModel.ResponseModel;
import com.dratara.newgps.app.Services.APIManager;
import com.dratara.newgps.app.Utils.Constants;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import chargepointserver.ChargePointServer;

@RunWith(RobolectricTestRunner.class)
public class ElectricCarChargingPointsActivityTest {

    private ChargePointServer server;

    @Before
    public void startServer() throws Exception {
        // Pointing the static server address at this server sends every request in the test there,
        // until serve replaces the address.
        server = ChargePointServer.start();
        Constants.CHARGING_POINT_SERVER = server.address();
        // The activity centres on this location, which the first test checks through the camera
        // latitude.
        Constants.location = new Location("gps");
        Constants.location.setLatitude(51.5074);
        Constants.location.setLongitude(-0.1278);
    }

    @After
    public void stopServer() {
        // Only the server from @Before is stopped here; servers started by serve are stopped
        // inside their own tests.
        server.stop();
    }

    /**
     * Polls the condition, and while it is false runs the pending main-looper tasks and sleeps 5
     * ms, failing once 30 seconds have passed. Idling is what lets answers posted from
     * APIManager's threads reach the listener.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A server on a free loopback port answering each query with the body given for it. */
    private static HttpServer serve(Function<String, String> bodyForQuery) throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back below.
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        httpServer.createContext("/", exchange -> {
            // The handler gets only the query string, such as output=json&countrycode=GB, and
            // always answers 200 with the exact body length.
            byte[] body = bodyForQuery.apply(exchange.getRequestURI().getQuery()).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        httpServer.start();
        // Only requests made after this point reach the new server.
        Constants.CHARGING_POINT_SERVER = "http://127.0.0.1:" + httpServer.getAddress().getPort();
        return httpServer;
    }

    /**
     * Counts the markers whose icon equals one built from the given drawable, which is how the
     * tests tell the usage groups apart.
     */
    private static int count(List<MarkerOptions> markers, int drawable, ElectricCarChargingPointsActivity activity) {
        int n = 0;
        for (MarkerOptions marker : markers) {
            n += marker.getIcon().equals(IconFactory.getInstance(activity).fromResource(drawable)) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void showsFiltersListsNearbyPointsAndChangesTheStyle() throws Exception {
        ElectricCarChargingPointsActivity activity = Robolectric.buildActivity(ElectricCarChargingPointsActivity.class).setup().get();
        View progressBar = activity.findViewById(R.id.progressBarElectricCarChargingPoints);
        // The bar turns invisible when loading ends, so all the markers have been placed by then.
        idleUntil(() -> progressBar.getVisibility() == View.INVISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayoutCheckBox).getVisibility());
        assertEquals(51.5074, activity.mapboxMap.getCameraPosition().target.getLatitude(), 1e-9);
        List<MarkerOptions> markers = activity.mapboxMap.getMarkers();
        // The server's points come out as 8 markers: 3 green, 2 red and 3 blue.
        assertEquals(8, markers.size());
        assertEquals(3, count(markers, R.drawable.greenmarker, activity));
        assertEquals(2, count(markers, R.drawable.redmarker, activity));
        assertEquals(3, count(markers, R.drawable.bluemarker, activity));

        // Each checkbox toggles one colour. Unticking Public hides the 3 green markers (8 - 3 =
        // 5), unticking the other two leaves none, and ticking Public again brings back just the 3
        // green.
        activity.findViewById(R.id.circleCheckBoxPublic).performClick();
        assertEquals(0, count(activity.mapboxMap.getMarkers(), R.drawable.greenmarker, activity));
        assertEquals(5, activity.mapboxMap.getMarkers().size());
        activity.findViewById(R.id.circleCheckBoxPrivate).performClick();
        activity.findViewById(R.id.circleCheckBoxUnknown).performClick();
        assertEquals(0, activity.mapboxMap.getMarkers().size());
        activity.findViewById(R.id.circleCheckBoxPublic).performClick();
        assertEquals(3, count(activity.mapboxMap.getMarkers(), R.drawable.greenmarker, activity));
        assertEquals(3, activity.mapboxMap.getMarkers().size());

        // The nearest list ignores the checkboxes: Camden, whose usage is private, is listed while
        // only Public is ticked. The order is not asserted, so the index is looked up by name.
        activity.findViewById(R.id.linearLayoutNearestPoint).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.slideView).getVisibility());
        ListView nearest = activity.findViewById(R.id.listView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < nearest.getAdapter().getCount(); i++) {
            names.add(((ResponseModel) nearest.getAdapter().getItem(i)).getAddressInfo().getTitle());
        }
        assertEquals(3, names.size());
        assertTrue(names.contains("Westminster Bridge Road") && names.contains("Camden Mews Garage") && names.contains("Oxford Park and Ride"));

        int camden = names.indexOf("Camden Mews Garage");
        // Clicking a row records an intent for the detail screen, which is then built from that
        // intent so the texts it shows can be checked.
        nearest.performItemClick(null, camden, camden);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ElectricCarChargerPlaceDetailActivity.class.getName(), detail.getComponent().getClassName());
        ElectricCarChargerPlaceDetailActivity detailActivity = Robolectric.buildActivity(ElectricCarChargerPlaceDetailActivity.class, detail).setup().get();
        assertEquals("Camden Mews Garage", ((TextView) detailActivity.findViewById(R.id.textViewPlaceName)).getText().toString());
        // The address parts are joined by commas with no spaces.
        assertEquals("14 Camden Mews,Camden,NW1 9DB", ((TextView) detailActivity.findViewById(R.id.textViewPlaceAddress)).getText().toString());
        assertEquals("2.47 Miles", ((TextView) detailActivity.findViewById(R.id.textViewDistance)).getText().toString());
        assertEquals("Usage : Private - Restricted Access", ((TextView) detailActivity.findViewById(R.id.textViewUsage)).getText().toString());
        assertEquals("Type 1 (J1772)", ((TextView) detailActivity.findViewById(R.id.textViewConnectionType)).getText().toString());

        // The open handle closes the slide and shows the nearest-point button again.
        activity.findViewById(R.id.linearLayoutNearestPointOpen).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.slideView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayoutNearestPoint).getVisibility());

        activity.findViewById(R.id.activity_main_rfab).performClick();
        // The menu is reopened before each pick, and the style URL set on the map is checked after
        // each one.
        ViewGroup menu = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.activity_main_rfal)).getChildAt(1);
        ((ViewGroup) menu.getChildAt(1)).getChildAt(0).performClick();
        assertEquals("mapbox://styles/mapbox/satellite-v9", activity.mapboxMap.getStyleUrl());
        activity.findViewById(R.id.activity_main_rfab).performClick();
        ((ViewGroup) menu.getChildAt(2)).getChildAt(1).performClick();
        assertEquals("mapbox://styles/mapbox/satellite-streets-v10", activity.mapboxMap.getStyleUrl());
    }

    @Test
    public void aBarePointThatArrivesBeforeTheMapIsDrawnListedAndDetailed() throws Exception {
        // Only GB has a point, with no usage, status or submission types and no connections.
        HttpServer bareServer = serve(query -> query.endsWith("=GB")
                ? "[{\"AddressInfo\":{\"Title\":\"Bare Point\",\"Town\":\"London\",\"Latitude\":\"51.51\",\"Longitude\":\"-0.13\",\"Distance\":\"0.6\"},\"Connections\":[]}]"
                : "[]");

        // Created but not yet on screen, so its map is not ready when the points arrive.
        ActivityController<ElectricCarChargingPointsActivity> controller = Robolectric.buildActivity(ElectricCarChargingPointsActivity.class).create();
        ElectricCarChargingPointsActivity activity = controller.get();
        View progressBar = activity.findViewById(R.id.progressBarElectricCarChargingPoints);
        idleUntil(() -> progressBar.getVisibility() == View.INVISIBLE);
        // The server is stopped before the map appears, so the marker can come only from the data
        // already received.
        bareServer.stop(0);
        // Finishing the lifecycle after the data is in shows that markers for points received
        // early are added once the map is ready; a point with no usage type gets a red marker.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(activity.mapboxMap.getMarkers(), R.drawable.redmarker, activity));

        ListView nearest = activity.findViewById(R.id.listView);
        assertEquals(1, nearest.getAdapter().getCount());
        nearest.performItemClick(null, 0, 0);
        ElectricCarChargerPlaceDetailActivity detail = Robolectric.buildActivity(ElectricCarChargerPlaceDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Bare Point", ((TextView) detail.findViewById(R.id.textViewPlaceName)).getText().toString());
        // With no usage type, the label keeps its prefix and has nothing after it.
        assertEquals("Usage : ", ((TextView) detail.findViewById(R.id.textViewUsage)).getText().toString());
    }

    @Test
    public void apiManagerReportsErrorsToOnError() throws Exception {
        List<String> errors = new ArrayList<>();
        // Data replies are recorded as "data", so an unexpected success would show up in the list
        // instead of an error.
        APIManager.getInstance().setOnApiListener(new ElectricAPIListener() {
            @Override
            public void onDataReceived(ResponseModel[] responseModel) {
                errors.add("data");
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        });

        // HTTP error: the server refuses a request without a country code.
        APIManager.getInstance().getDataFromWebHost("");
        // Requests run on worker threads, so the test idles until each error has been delivered.
        idleUntil(() -> errors.size() == 1);
        // The message follows postError's "HTTP <code> for <country>" format, here with an empty
        // country.
        assertTrue(errors.get(0), errors.get(0).startsWith("HTTP 400"));

        // Failed connection: nothing listens on the port.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int closedPort = socket.getLocalPort();
        socket.close();
        Constants.CHARGING_POINT_SERVER = "http://127.0.0.1:" + closedPort;
        APIManager.getInstance().getDataFromWebHost("GB");
        idleUntil(() -> errors.size() == 2);
        // The connection failure is an IOException whose toString names ConnectException.
        assertTrue(errors.get(1), errors.get(1).contains("ConnectException"));

        // A body that is not an array of points.
        HttpServer objectServer = serve(query -> "{}");
        APIManager.getInstance().getDataFromWebHost("GB");
        idleUntil(() -> errors.size() == 3);
        objectServer.stop(0);
        // Gson cannot read an object as an array, so it throws JsonSyntaxException, a
        // JsonParseException.
        assertTrue(errors.get(2), errors.get(2).contains("JsonSyntaxException"));
    }
}
