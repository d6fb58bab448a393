/*
 * Fetches directions between two points held in Constants, draws the chosen route on a Mapbox map
 * with start and end markers, and shows its travel time and distance before offering turn-by-turn
 * navigation. onCreate shows a blocking progress dialog and asks for the map asynchronously. Once
 * the map is ready, getRouteMaps sends the request. Its callback either draws the route and
 * reveals the hidden summary panel and confirm button, or swaps the progress dialog for an error
 * dialog whose button closes the activity. The map and currentRoute fields are filled only inside
 * these callbacks, and each lifecycle callback is passed on to the MapView.
 */
package com.dratara.newgps.app;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dratara.newgps.app.Utils.Constants;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteDetailsActivity extends AppCompatActivity  {

    /**
     * Set only when getMapAsync delivers the map, so code that draws markers or routes runs from
     * the map-ready callback onward.
     */
    MapboxMap map;
    private MapView mapViewRouteDetails;
    /**
     * Passed to the directions request as its routing profile.
     */
    public String profileMode = "driving";
    /**
     * Created on the first route draw and reused afterwards, so an earlier line can be removed
     * before a new one is added.
     */
    private NavigationMapRoute navigationMapRoute;
    /**
     * The route that is drawn, summarised and handed to the navigation launcher.
     */
    DirectionsRoute currentRoute;
    String TAG = RouteDetailsActivity.class.getSimpleName();
    /**
     * Holds the last successful directions response; it is read only inside the response callback.
     */
    Response<DirectionsResponse> response = null;
    TextView textViewTotalTime,textViewTotalDistance;
    /**
     * Start and end marker icons, built once in onCreate and reused for each draw.
     */
    Icon iconRed,iconGreen;
    Dialog progressDialog;
    AdView adView;

    @SuppressWarnings( {"MissingPermission"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Mapbox instance must exist with its access token before the layout holding the
        // MapView is inflated.
        Mapbox.getInstance(this, Constants.MAPBOX_ACCESS_TOKEN);
        setContentView(R.layout.activity_routedetails);

        // Initialize the map view
        textViewTotalTime = findViewById(R.id.textViewTotalTime);
        textViewTotalDistance = findViewById(R.id.textViewTotalDistance);
        mapViewRouteDetails = findViewById(R.id.mapViewRouteDetails);
        // The MapView has to receive onCreate with the saved state before it can load a map.
        mapViewRouteDetails.onCreate(savedInstanceState);
        // The route request starts here rather than directly in onCreate, because drawing needs
        // the map object that only arrives in this callback.
        mapViewRouteDetails.getMapAsync(mapboxMap -> {
            map=mapboxMap;
            Log.d(TAG,"onMapReady Called");
            try {
               mapboxMap.setStyle("mapbox://styles/mapbox/streets-v10");
                getRouteMaps(Constants.originPosition, Constants.destinationPosition, profileMode);

            } catch (Exception e) {
                // Any error from setting the style or starting the request is only printed, and
                // the progress dialog stays up.
                e.printStackTrace();
            }
        });

        // The three image buttons swap the map style between streets, satellite, and satellite
        // with streets.
        findViewById(R.id.imageViewMap).setOnClickListener(v -> {
            mapViewRouteDetails.setStyleUrl("mapbox://styles/mapbox/streets-v10");
        });
        findViewById(R.id.imageViewSattlite).setOnClickListener(v -> {
            mapViewRouteDetails.setStyleUrl("mapbox://styles/mapbox/satellite-v9");

        });
        findViewById(R.id.imageViewTerrian).setOnClickListener(v -> {
            mapViewRouteDetails.setStyleUrl("mapbox://styles/mapbox/satellite-streets-v10");

        });

        // Start turn-by-turn navigation along the current route
        findViewById(R.id.buttonConfirm).setOnClickListener(v -> {
            // With false, navigation follows the device's real location instead of a simulated
            // drive.
            boolean simulateRoute = false;
            NavigationLauncherOptions options = NavigationLauncherOptions.builder()
                    .directionsRoute(currentRoute)
                    .shouldSimulateRoute(simulateRoute)
                    .build();

// Call this method with Context from within an Activity
            NavigationLauncher.startNavigation(RouteDetailsActivity.this, options);
        });
        iconRed = IconFactory.getInstance(this).fromResource(R.drawable.redmarker);
        iconGreen = IconFactory.getInstance(this).fromResource(R.drawable.greenmarker);

        // The summary panel and confirm button stay hidden until a route has been drawn, so
        // navigation cannot start while currentRoute is still null.
        findViewById(R.id. relativeLayoutTop).setVisibility(View.GONE);
        findViewById(R.id. buttonConfirm).setVisibility(View.GONE);
        // The dialog cannot be cancelled, so it stays up until a route is drawn or showErrorDialog
        // replaces it, as it also does for an empty response.
        showProgressDialog();
    }
    /**
     * Builds a title-less, transparent, non-cancellable dialog from the progress layout and keeps
     * it in progressDialog, so the route callback, the error path and onDestroy can dismiss it.
     */
    private void showProgressDialog() {



        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progressdialogroutedetails);
        progressDialog.show();
    }
    /**
     * Requests routes from origin to destination with alternatives enabled, so the response may
     * carry more than one route. When either point is null, no request is sent and nothing here
     * dismisses the progress dialog.
     */
    private void getRouteMaps(Point origin, Point destination, String profileMode) {
        if (origin != null && destination != null) {
            NavigationRoute.Builder builder = NavigationRoute.builder(this)
                    .accessToken(Constants.MAPBOX_ACCESS_TOKEN)
                    .origin(origin)
                    .profile(profileMode)
                    .destination(destination)
                    .alternatives(true);


            builder.build().getRoute(new Callback<DirectionsResponse>() {
                @Override
                public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> rt) {

                    Log.d(TAG,"Response code: " + rt.code());
                    // A null body and an empty route list are both treated as no result: a toast,
                    // then the error dialog, and nothing is drawn.
                    if (rt.body() == null) {
                        Log.e(TAG, "No routes found, make sure you set the right user and access token.");
                        Toast.makeText(RouteDetailsActivity.this,"No routes found, make sure you set the right user and access token.",Toast.LENGTH_LONG).show();
                        showErrorDialog();
                        return;
                    } else if (rt.body().routes().size() < 1) {
                        Log.e(TAG,"No routes found");
                       Toast.makeText(RouteDetailsActivity.this,"No routes found",Toast.LENGTH_LONG).show();
                        showErrorDialog();
                        return;
                    }
                    response = rt;
                    // After the loop, currentRoute is the second route when there are two or more
                    // and the first when there is only one. The time, distance and markers below
                    // come from it too, so they describe the route that is drawn and navigated.
                    for(int i = 0;i<response.body().routes().size(); i++){
                        if(i==0){
                            currentRoute = response.body().routes().get(0);
                        }else if (i==1){
                            currentRoute = response.body().routes().get(1);
                        }
                    }

                    // Logs only the minutes past the whole hour: a duration of 5400 seconds gives
                    // 5400 % 3600 = 1800, then 1800 / 60 = 30 Mins.
                    Log.d(TAG,Math.round(currentRoute.duration() % 3600/60) + " Mins");
                    // duration is in seconds. For 5400 seconds, minutes is 90, hour 1.5 and
                    // totalMinutes 30, giving "1 Hour 30 Mins". For 1500 seconds, minutes is 25
                    // and the short form "25 Mins" is shown.
                    double minutes = (currentRoute.duration()/60);
                    double hour = minutes / 60.0;
                    double totalMinutes = minutes % 60;
                    if(minutes>=60) {
                        textViewTotalTime.setText((long) Math.floor(hour) + " Hour " + Math.round(totalMinutes) + " Mins");
                    }else
                    {
                        textViewTotalTime.setText(Math.round(minutes) + " Mins");
                    }

                    // distance is in metres and is rounded to whole kilometres, so 12345 metres
                    // shows as "12 Km".
                    textViewTotalDistance.setText(Math.round(currentRoute.distance() / 1000)+" Km");
                    Log.d(TAG,""+Math.round(currentRoute.distance() / 1000));


                    // Removes markers from any earlier draw. It then places a red marker at the
                    // first intersection of the first step of the first leg, and a green one at
                    // the first intersection of that leg's last step, marking the route's start
                    // and end.
                    map.clear();
                    //Adding UserMarker
                    map.addMarker(new MarkerOptions().position(new LatLng(currentRoute.legs().get(0).steps().get(0).intersections().get(0).location().latitude(), currentRoute.legs().get(0).steps().get(0).intersections().get(0).location().longitude())).icon(iconRed));
                    //Adding Place Marker
                    map.addMarker(new MarkerOptions().position(new LatLng(currentRoute.legs().get(0).steps().get(currentRoute.legs().get(0).steps().size()-1).intersections().get(0).location().latitude(), currentRoute.legs().get(0).steps().get(currentRoute.legs().get(0).steps().size()-1).intersections().get(0).location().longitude())).icon(iconGreen));

                    // The camera move, the route line and the dismissal of the progress dialog all
                    // happen only inside this check.
                    if (Constants.destinationPosition != null) {
                        CameraPosition position = new CameraPosition.Builder()
                                .target(new LatLng(Constants.destinationPosition.latitude(), Constants.destinationPosition.longitude())) // Sets the new camera position
                                .zoom(6) // Sets the zoom
                                .build(); // Creates a CameraPosition from the builder
                        // Animates over 2000 milliseconds to the destination at zoom level 6.
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(position), 2000);


                        // On a repeat draw the previous route line is removed. On the first, the
                        // route layer is created with a null navigation argument and the
                        // NavigationMapRoute style.
                        if (navigationMapRoute != null) {
                            navigationMapRoute.removeRoute();
                        } else {
                            navigationMapRoute = new NavigationMapRoute(null, mapViewRouteDetails, map, R.style.NavigationMapRoute);
                        }
                        try {
                            navigationMapRoute.addRoute(currentRoute);
                            findViewById(R.id. relativeLayoutTop).setVisibility(View.VISIBLE);
                            findViewById(R.id. buttonConfirm).setVisibility(View.VISIBLE);
                            // The interstitial and banner start only inside this check, so they
                            // run when the progress dialog is dismissed here and not on any later
                            // draw.
                            if (progressDialog != null && progressDialog.isShowing()) {

                                progressDialog.dismiss();
                                MyAds.getInstance().showInterstitalsAds(RouteDetailsActivity.this);
                                FBBannerAd();
                            }

                        } catch (Exception e) {
                            // Failures while drawing are only printed, which leaves the panel,
                            // button and progress dialog in whatever state they had reached.
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                    // A network or request failure takes the same error-dialog path as an empty
                    // response.
                    Log.e(TAG, "Error: " + t.getMessage());
                    showErrorDialog();
                }
            });
        }
    }

    /**
     * Dismisses the progress dialog if it is still up, then shows a non-cancellable error dialog.
     * Its only way out is the Okay button, which finishes the activity.
     */
    private void showErrorDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Dialog progressDialogBack = new Dialog(this);
        progressDialogBack.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialogBack.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialogBack.setCancelable(false);
        progressDialogBack.setContentView(R.layout.routedetailserrordialog);
        Button buttonOkay = progressDialogBack.findViewById(R.id.buttonOkay);
        buttonOkay.setOnClickListener(v -> {
            finish();
        });

        progressDialogBack.show();
    }


    /**
     * Each lifecycle callback is passed on to the MapView, which the Mapbox SDK needs so the map
     * can start, pause and release its resources in step with the activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapViewRouteDetails.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewRouteDetails.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapViewRouteDetails.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapViewRouteDetails.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewRouteDetails.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // The banner exists only once a route was drawn; a dialog still showing is closed too.
        if (adView != null) {
            adView.destroy();
        }
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        // The MapView is destroyed last, after the banner and dialog have been released.
        mapViewRouteDetails.onDestroy();
    }



    /**
     * Creates a 50-dp-high banner with the id from Constants, adds it to the route-details
     * container and loads it. The listener only logs errors, loads, clicks and impressions. The
     * banner is kept in adView so onDestroy can destroy it.
     */
    private void FBBannerAd(){
        adView = new AdView(this, Constants.getFbBannerId(), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_in_route_details);
        adContainer.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("Error Code : ", "AdError " + adError.getErrorCode() + "");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Ad Loaded : ", "onAdLoaded " + ad.getPlacementId() + "");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("Ad Clicked : ", "onAdClicked " + ad.getPlacementId() + "");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("Placement ID : ", "onLoggingImpression " + ad.getPlacementId() + "");
            }
        };
        adView.setAdListener(adListener);
        adView.loadAd();
    }

}
