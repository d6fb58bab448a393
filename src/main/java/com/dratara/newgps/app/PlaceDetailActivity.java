/*
 * Reads a name and two text coordinates from its intent, drops a marker there on a Mapbox map
 * centred at zoom 12, and on Directions copies the device location and the place into Constants as
 * the route ends before starting RouteDetailsActivity. Each activity lifecycle call is forwarded
 * to the MapView.
 */
package com.dratara.newgps.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.dratara.newgps.app.Utils.Constants;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Shows one place, from the name, lat and lng extras, on the map; Directions routes there from
 * Constants.location.
 */
public class PlaceDetailActivity extends AppCompatActivity {

    String TAG = PlaceDetailActivity.class.getSimpleName();
    MapView mapViewPlaceDetail;
    String name;
    double lat, lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox must be initialised before setContentView inflates the MapView.
        Mapbox.getInstance(this, Constants.MAPBOX_ACCESS_TOKEN);
        setContentView(R.layout.activity_placedetail);

        // The grids pass the coordinates as text, some with a trailing "d" or space, which
        // parseDouble accepts.
        name = getIntent().getStringExtra("name");
        // Both extras must be present, because a missing one makes parseDouble throw and the
        // activity fail to start.
        lat = Double.parseDouble(getIntent().getStringExtra("lat"));
        lng = Double.parseDouble(getIntent().getStringExtra("lng"));
        ((TextView) findViewById(R.id.textViewPlaceName)).setText(name);

        mapViewPlaceDetail = findViewById(R.id.mapViewPlaceDetail);
        // The MapView needs its own onCreate with the saved state before getMapAsync is called.
        mapViewPlaceDetail.onCreate(savedInstanceState);
        // The callback runs once the map is ready and reads lat, lng and name, which are already
        // set above.
        mapViewPlaceDetail.getMapAsync(mapboxMap -> {
            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v10");
            mapboxMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title(name));
            mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(lat, lng))
                    .zoom(12)
                    .build()));
        });

        findViewById(R.id.buttonDirections).setOnClickListener(v -> {
            // Without a fix the route cannot start, so the user gets a toast and the route ends
            // are left untouched.
            if (Constants.location == null) {
                Toast.makeText(this, R.string.location_not_known_yet, Toast.LENGTH_SHORT).show();
                return;
            }
            // Point.fromLngLat takes longitude first, so a place at lat 48.8584, lng 2.2945
            // becomes fromLngLat(2.2945, 48.8584).
            Constants.originPosition = Point.fromLngLat(Constants.location.getLongitude(), Constants.location.getLatitude());
            Constants.destinationPosition = Point.fromLngLat(lng, lat);
            startActivity(new Intent(PlaceDetailActivity.this, RouteDetailsActivity.class));
        });
    }

    /**
     * This override and the ones after it pass each lifecycle step on to the MapView, after the
     * activity's own step has run.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapViewPlaceDetail.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewPlaceDetail.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapViewPlaceDetail.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapViewPlaceDetail.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewPlaceDetail.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapViewPlaceDetail.onDestroy();
    }
}
