/*
 * Builds the launcher screen: a RecyclerView of five entries whose taps either swap a search
 * fragment into frameLayoutDashboard or start one of three activities, a native ad slot that
 * onAdResponse fills from MyAds.nativeAd, and GPS updates written into the static
 * Constants.location that the routing screens read as their origin. Location updates start only
 * once ACCESS_FINE_LOCATION is granted, either already at onCreate or later in
 * onRequestPermissionsResult, and they are removed in onDestroy.
 */
package com.dratara.newgps.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dratara.newgps.app.Adapter.MainDataAdapter;
import com.dratara.newgps.app.Fragments.NavigationFragment;
import com.dratara.newgps.app.Fragments.SearchFragment;
import com.dratara.newgps.app.Interfaces.OnMainDataAdapterListener;
import com.dratara.newgps.app.Interfaces.SplashNativeLoading;
import com.dratara.newgps.app.Models.MainDataModel;
import com.dratara.newgps.app.Utils.Constants;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: lists the app's screens, shows the native ad under them and keeps Constants.location
 * up to date from the GPS provider.
 */
public class DashboardActivity extends AppCompatActivity implements OnMainDataAdapterListener, SplashNativeLoading {

    String TAG = DashboardActivity.class.getSimpleName();
    /**
     * Request code matched in onRequestPermissionsResult; a result carrying any other code is
     * ignored.
     */
    private static final int LOCATION_REQUEST = 1;
    RecyclerView recyclerViewDashboard;
    NativeAdLayout nativeAdLayout;
    /**
     * The index in this list is the position that onMainDataAdapterListenerReceived switches on,
     * so reordering the adds changes which screen each row opens.
     */
    List<MainDataModel> mainDataModels = new ArrayList<>();
    LocationManager locationManager;

    /**
     * Each GPS fix overwrites Constants.location, so any screen that reads it later sees the
     * latest fix; the status and provider callbacks do nothing.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Constants.location = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        //Ads
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // MyAds receives the activity before both loads, and the native ad is drawn into
        // nativeAdLayout only when onAdResponse runs.
        MyAds.getInstance().setData(this);
        MyAds.getInstance().loadFBInterstitialAds(this);
        MyAds.getInstance().loadFbNativeAd(nativeAdLayout, this);

        //Screens, in the order that onMainDataAdapterListenerReceived opens them
        mainDataModels.add(new MainDataModel("Search Place", "Find a place and see it on the map", R.drawable.normal));
        mainDataModels.add(new MainDataModel("Navigation", "Get the route to a place", R.drawable.terrain));
        mainDataModels.add(new MainDataModel("Seven Wonders", "The seven wonders of the ancient world", R.drawable.pg));
        mainDataModels.add(new MainDataModel("Famous Places", "Landmarks around the world", R.drawable.effiel));
        mainDataModels.add(new MainDataModel("Electric Car Charging Points", "Charging points near you", R.drawable.publicimage));
        recyclerViewDashboard = findViewById(R.id.recyclerViewDashboard);
        recyclerViewDashboard.setLayoutManager(new LinearLayoutManager(this));
        // The activity is both the context and the click listener, so row taps arrive at
        // onMainDataAdapterListenerReceived.
        recyclerViewDashboard.setAdapter(new MainDataAdapter(this, mainDataModels, this));

        //Location
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Without the permission, nothing listens for location here until the user answers the
        // request; if it is denied, Constants.location keeps whatever value it had, possibly null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
        }
    }

    /**
     * Called only after the permission is known to be granted, in onCreate or in
     * onRequestPermissionsResult, which is why the lint check is suppressed.
     */
    @SuppressWarnings({"MissingPermission"})
    private void startLocationUpdates() {
        // Seeding from the last GPS fix gives the routing screens an origin before the first live
        // update; a null last fix leaves the old value in place.
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastKnownLocation != null) {
            Constants.location = lastKnownLocation;
        }
        // Updates come at most once a second and with a minimum distance of 0, so they arrive
        // whether or not the device moves.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which Android returns when the request is interrupted, is treated
        // the same as a denial.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the listener from writing into Constants.location after the activity is gone.
        locationManager.removeUpdates(locationListener);
    }

    @Override
    public void onMainDataAdapterListenerReceived(View view, int position) {
        Log.d(TAG, "Opening " + mainDataModels.get(position).getName());
        // Positions 0 and 1 open fragments over the list, positions 2 to 4 start activities, and
        // any other position does nothing.
        if (position == 0) {
            showFragment(new SearchFragment());
        } else if (position == 1) {
            showFragment(new NavigationFragment());
        } else if (position == 2) {
            startActivity(new Intent(this, SevenWondersActivity.class));
        } else if (position == 3) {
            startActivity(new Intent(this, FamousPlacesActivity.class));
        } else if (position == 4) {
            startActivity(new Intent(this, ElectricCarChargingPointsActivity.class));
        }
    }

    //Shown over the list; back pops it and returns to the list
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayoutDashboard, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onAdResponse() {
        // Fills the ad slot from the ad that MyAds holds in its static nativeAd; the dashboard
        // test expects one child view holding the call-to-action after this runs.
        MyAds.inflateAd(this, MyAds.nativeAd, nativeAdLayout);
    }
}
