/*
 * Shows electric car charging points on a Mapbox map and lists the ones near the user. onCreate
 * starts one server request per country from the device's country list. Each answer has its
 * missing status fields filled with defaults, gets a coloured marker by usage type, and is
 * appended to responseModelList. Once every country has answered, with data or with an error, the
 * progress bar hides, the filter checkboxes appear and points within 100 miles fill the slide-up
 * list. Checkbox changes redraw all markers through updateAPIData, and tapping a list row opens a
 * detail screen for that point.
 */
package com.dratara.newgps.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dratara.newgps.app.Adapter.NearestPointAdapter;
import com.dratara.newgps.app.Interfaces.ElectricAPIListener;
import com.dratara.newgps.app.Models.ElectricResponseModel.ResponseModel;
import com.dratara.newgps.app.Models.ElectricResponseModel.StatusType;
import com.dratara.newgps.app.Models.ElectricResponseModel.SubmissionStatus;
import com.dratara.newgps.app.Models.ElectricResponseModel.UsageType;
import com.dratara.newgps.app.Services.APIManager;
import com.dratara.newgps.app.Utils.Constants;
import com.mancj.slideup.SlideUp;
import com.mancj.slideup.SlideUpBuilder;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.uniquestudio.library.CircleCheckBox;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionHelper;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RFACLabelItem;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;

import java.util.ArrayList;
import java.util.List;

import jp.gr.java_conf.androtaku.countrylist.Country;
import jp.gr.java_conf.androtaku.countrylist.CountryList;

public class ElectricCarChargingPointsActivity extends AppCompatActivity {

    //Simple Variables
    String TAG = ElectricCarChargingPointsActivity.class.getSimpleName();
    /**
     * Each flag set to true hides markers of that usage type. The checkbox listeners set it to
     * true when their box is unchecked, so all three start false and every type is drawn.
     */
    Boolean isUnknown, isPrivate, isPublic;
    TextView textViewActionBar;
    CircleCheckBox circleCheckBoxPublic, circleCheckBoxPrivate, circleCheckBoxUnknown;
    //MapView
    MapView mapViewMapBoxElectricCarChargingPoints;
    /**
     * Stays null until onMapReady runs, so code that runs earlier must check it before adding
     * markers.
     */
    MapboxMap mapboxMap;
    //ProgressBar
    ProgressBar progressBarElectricCarChargingPoints;
    /**
     * Copied from Constants.location in onMapReady and used only to centre the camera.
     */
    double current_Lat, current_Lng;
    //Arrays
    ArrayList<ResponseModel> responseModelList, nearByResponseModel;
    //SliderLayout
    Boolean isSliderShow = false;
    /**
     * The panel that holds the nearby-points list. isSliderShow records whether it is open, so the
     * back button can close it instead of leaving the screen.
     */
    private View sliderView;
    private SlideUp slideUp;
    private View dim;
    /**
     * Counts country requests that have finished, whether they succeeded or failed.
     * hideProgressBar compares it with totalCountries.
     */
    int checkCountries; //Number of country responses received
    /**
     * Set from the country list size before any request is sent, so it is already known when the
     * first answer arrives.
     */
    int totalCountries;
    //ListView
    ListView listView;
    //Floating Action Button
    private RapidFloatingActionButton rfaBtn;
    private RapidFloatingActionLayout rfaLayout;
    private RapidFloatingActionHelper rfabHelper;
    //Marker
    Icon iconRed, iconGreen, iconBlue;

    /**
     * Builds the screen, sets up the map, filters, slider and map-style menu, then sends the
     * per-country requests. The marker icons are created at the end, after the requests are sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox must be set up with the access token before setContentView inflates the layout
        // that contains the MapView.
        Mapbox.getInstance(ElectricCarChargingPointsActivity.this, Constants.MAPBOX_ACCESS_TOKEN);
        setContentView(R.layout.activity_electriccarchargingpoints);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        MyAds.getInstance().showInterstitalsAds(ElectricCarChargingPointsActivity.this);

        isUnknown = false;
        isPrivate = false;
        isPublic = false;

        responseModelList = new ArrayList<>(); //Initialize Array
        nearByResponseModel = new ArrayList<>(); //Initialize Nearby Data

        //Titles
        textViewActionBar = findViewById(R.id.textViewActionBar);

        //MapId init
        mapViewMapBoxElectricCarChargingPoints = findViewById(R.id.mapViewMapBoxElectricCarChargingPoints);
        progressBarElectricCarChargingPoints = findViewById(R.id.progressBarElectricCarChargingPoints);
        rfaLayout = findViewById(R.id.activity_main_rfal);
        rfaBtn = findViewById(R.id.activity_main_rfab);

        //ListView ID Initializing
        listView = findViewById(R.id.listView);

        // The MapView has to receive onCreate before getMapAsync and before the other lifecycle
        // calls that are forwarded below.
        mapViewMapBoxElectricCarChargingPoints.onCreate(savedInstanceState);

        //CheckBox ID's
        circleCheckBoxPublic = findViewById(R.id.circleCheckBoxPublic);
        circleCheckBoxPrivate = findViewById(R.id.circleCheckBoxPrivate);
        circleCheckBoxUnknown = findViewById(R.id.circleCheckBoxUnknown);

        //Make Checked
        circleCheckBoxPublic.setChecked(true);
        circleCheckBoxPrivate.setChecked(true);
        circleCheckBoxUnknown.setChecked(true);

        // The callback may run after some country answers have already arrived. Those points were
        // stored without markers, and the updateAPIData call at its end draws them.
        mapViewMapBoxElectricCarChargingPoints.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapbox) {
                Log.d(TAG, "onMapReady Called");
                mapboxMap = mapbox;
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v10");

                // Constants.location may not be set yet. If reading it throws, the exception is
                // only printed and the camera keeps its default position.
                try {
                    current_Lat = Constants.location.getLatitude(); //Current Latitude
                    current_Lng = Constants.location.getLongitude(); //Current Longitude

                    Log.d(TAG, "Latitude "+current_Lat);
                    Log.d(TAG, "Long "+current_Lng);

                    LatLng location = new LatLng(current_Lat, current_Lng);

                    // Zoom 12 with a slight 20 degree tilt, centred on the device position.
                    CameraPosition position = new CameraPosition.Builder()
                            .target(location)
                            .zoom(12)
                            .tilt(20)
                            .build();

                    mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Points that arrived before the map was ready get their markers now.
                updateAPIData();
            }
        });

        // Checked means the type is shown, so the hide flag is set to the opposite of isChecked.
        // updateAPIData then clears the map and redraws it with the new filter.
        circleCheckBoxPublic.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    isPublic = false;
                    updateAPIData();
                } else {
                    isPublic = true;
                    updateAPIData();
                }
            }
        });

        circleCheckBoxPrivate.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    isPrivate = false;
                    updateAPIData();
                } else {
                    isPrivate = true;
                    updateAPIData();
                }
            }
        });

        circleCheckBoxUnknown.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    isUnknown = false;
                    updateAPIData();
                } else {
                    isUnknown = true;
                    updateAPIData();
                }
            }
        });

        //Slider View
        sliderView = findViewById(R.id.slideView);
        sliderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ElectricCarChargingPointsActivity.this, "click", Toast.LENGTH_SHORT).show();
            }
        });

        //Dim View
        dim = findViewById(R.id.dim);

        // The panel starts hidden at the bottom. It can be dragged with gestures, including from
        // the root view.
        slideUp = new SlideUpBuilder(sliderView)
                .withListeners(new SlideUp.Listener.Events() {
                    @Override
                    public void onSlide(float percent) {
                        // Dim opacity falls as percent rises. At percent 0 alpha is 1, at 50 it is
                        // 0.5, and at 100 it is 0.
                        dim.setAlpha(1 - (percent / 100));

                        // The collapsed "nearest point" bar is hidden once the panel is between
                        // positions, and comes back only when the panel reports GONE.
                        if (findViewById(R.id.linearLayoutNearestPoint).isShown() && percent < 100) {
                            findViewById(R.id.linearLayoutNearestPoint).setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onVisibilityChanged(int visibility) {
                        Log.d(TAG, "onVisibilityChanged "+visibility);
                        if (visibility == View.GONE) {
                            findViewById(R.id.linearLayoutNearestPoint).setVisibility(View.VISIBLE);
                        }
                    }
                })
                .withStartGravity(Gravity.BOTTOM)
                .withLoggingEnabled(true)
                .withGesturesEnabled(true)
                .withStartState(SlideUp.State.HIDDEN)
                .withSlideFromOtherView(findViewById(R.id.rootView))
                .build();

        //Open the nearest points slider
        findViewById(R.id.linearLayoutNearestPoint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floating map-style button is hidden while the panel is open so it does not
                // sit over the list.
                isSliderShow = true;
                slideUp.show();
                findViewById(R.id.relativeLayoutFloatingPoint).setVisibility(View.INVISIBLE);
            }
        });

        //Close the nearest points slider
        findViewById(R.id.linearLayoutNearestPointOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSliderShow = false;
                slideUp.hide();
                findViewById(R.id.relativeLayoutFloatingPoint).setVisibility(View.VISIBLE);
            }
        });

        //Floating Action Button
        RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(this);
        // Both the label and the icon close the menu and switch the style. The position passed to
        // changeMap is the item's index in the list below: 0 NORMAL, 1 SATELLITE, 2 TERRAIN.
        rfaContent.setOnRapidFloatingActionContentLabelListListener(new RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener() {
            @Override
            public void onRFACItemLabelClick(int position, RFACLabelItem item) {
                rfabHelper.toggleContent();
                changeMap(position);
            }

            @Override
            public void onRFACItemIconClick(int position, RFACLabelItem item) {
                rfabHelper.toggleContent();
                changeMap(position);
            }
        });
        //Set Item Details
        List<RFACLabelItem> items = new ArrayList<>();
        items.add(new RFACLabelItem()
                .setLabel("NORMAL")
                .setResId(R.drawable.normal)
                .setIconNormalColor(0xff4e342e)
                .setIconPressedColor(0xff3e2723)
                .setWrapper(1)
        );
        items.add(new RFACLabelItem()
                .setLabel("SATELLITE")
                .setResId(R.drawable.satlite)
                .setIconNormalColor(0xff056f00)
                .setIconPressedColor(0xff0d5302)
                .setWrapper(2)
        );
        items.add(new RFACLabelItem()
                .setLabel("TERRAIN")
                .setResId(R.drawable.terrain)
                .setIconNormalColor(0xff283593)
                .setIconPressedColor(0xff1a237e)
                .setWrapper(3)
        );
        rfaContent
                .setItems(items)
                .setIconShadowRadius(2)
                .setIconShadowColor(0xff888888)
                .setIconShadowDy(2)
        ;

        // Links the layout, the button and the label list so that toggleContent opens and closes
        // the menu.
        rfabHelper = new RapidFloatingActionHelper(
                this,
                rfaLayout,
                rfaBtn,
                rfaContent
        ).build();

        //Open details of the selected nearby point
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen point is passed to the detail screen through the static Constants
                // field, not through Intent extras. The position indexes nearByResponseModel, the
                // list that backs the adapter.
                Constants.nearByResponseModel = nearByResponseModel.get(position);
                Log.d(TAG, "Item is "+nearByResponseModel.get(position).getAddressInfo().getTitle());

                Intent intent = new Intent(ElectricCarChargingPointsActivity.this, ElectricCarChargerPlaceDetailActivity.class);
                startActivity(intent);
            }
        });

        // One request is sent per country code. Answers come back through the listener in
        // getDataFromOurServer, and each one moves checkCountries forward.
        List<Country> countries = CountryList.getCountries(this);
        totalCountries = countries.size();
        Log.d(TAG, "Total Counties "+countries.size());
        for (int i = 0; i < countries.size(); i++) {
            Log.d(TAG, "Country Name is"+countries.get(i).getName());
            Log.d(TAG, "Country is " + countries.get(i).getCode());
            getDataFromOurServer(countries.get(i).getCode());
        }

        //Checkboxes RelativeLayout GONE
        findViewById(R.id.relativeLayoutCheckBox).setVisibility(View.GONE);

        //Markers Init
        iconRed = IconFactory.getInstance(ElectricCarChargingPointsActivity.this).fromResource(R.drawable.redmarker);
        iconGreen = IconFactory.getInstance(ElectricCarChargingPointsActivity.this).fromResource(R.drawable.greenmarker);
        iconBlue = IconFactory.getInstance(ElectricCarChargingPointsActivity.this).fromResource(R.drawable.bluemarker);

    }

    /**
     * Each lifecycle callback below is forwarded to the MapView, which the Mapbox MapView needs in
     * order to manage its rendering and resources.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapViewMapBoxElectricCarChargingPoints.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewMapBoxElectricCarChargingPoints.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapViewMapBoxElectricCarChargingPoints.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapViewMapBoxElectricCarChargingPoints.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewMapBoxElectricCarChargingPoints.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapViewMapBoxElectricCarChargingPoints.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open panel is closed and the floating button restored, the same steps as the close
        // button. Only when the panel is closed does back finish the activity.
        if (isSliderShow) {
            isSliderShow = false;
            slideUp.hide();
            findViewById(R.id.relativeLayoutFloatingPoint).setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    /**
     * Positions outside 0 to 2 change nothing. The TERRAIN item, position 2, loads the
     * satellite-streets style.
     */
    private void changeMap(int position) {
        if (position == 0) {
            mapboxMap.setStyleUrl("mapbox://styles/mapbox/streets-v10");
        } else if (position == 1) {
            mapboxMap.setStyleUrl("mapbox://styles/mapbox/satellite-v9");
        } else if (position == 2) {
            mapboxMap.setStyleUrl("mapbox://styles/mapbox/satellite-streets-v10");
        }
    }

    //Update or Clear Map
    void updateAPIData() {
        // With no stored points the method returns without clearing, so any markers already on the
        // map stay.
        if (!responseModelList.isEmpty()) {
            // Every marker is removed first and then drawn again from responseModelList, so the
            // map reflects the current filter flags.
            mapboxMap.clear(); //Clear Map

            for (int i = 0; i < responseModelList.size(); i++) {
                double lat = Double.parseDouble(responseModelList.get(i).getAddressInfo().getLatitude());
                double lng = Double.parseDouble(responseModelList.get(i).getAddressInfo().getLongitude());

                Log.d(TAG, "Lat is "+lat);
                Log.d(TAG, "Long is "+lng);

                // The checks run in order on the usage title, so a title containing both "Public"
                // and "Private" is drawn green. Any title matching none of the three, including
                // the "" default set for missing usage types, is always drawn red and no checkbox
                // hides it.
                if (responseModelList.get(i).getUsageType().getTitle().contains("Public")) {
                    if (!isPublic) {
                        mapboxMap.addMarker(new MarkerOptions()
                                .position(new LatLng(lat, lng))
                                .icon(iconGreen));
                    }
                } else if (responseModelList.get(i).getUsageType().getTitle().contains("Private")) {
                    if (!isPrivate) {
                        mapboxMap.addMarker(new MarkerOptions()
                                .position(new LatLng(lat, lng))
                                .icon(iconRed));
                    }
                } else if (responseModelList.get(i).getUsageType().getTitle().contains("(Unknown)")) {
                    if (!isUnknown) {
                        mapboxMap.addMarker(new MarkerOptions()
                                .position(new LatLng(lat, lng))
                                .icon(iconBlue));
                    }
                } else {
                    mapboxMap.addMarker(new MarkerOptions()
                            .position(new LatLng(lat, lng))
                            .icon(iconRed));
                }

            }
        }
    }

    //Scale Bitmap
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        // Stretches the source to exactly the requested size without keeping its aspect ratio. For
        // example, a 128x32 source drawn into 64x64 gets scale factors 0.5 across and 2 down.
        // FILTER_BITMAP_FLAG smooths the result while it is scaled.
        Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
        Canvas m_Canvas = new Canvas(output);

        Matrix m = new Matrix();
        m.setScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());
        m_Canvas.setMatrix(m);
        m_Canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return output;
    }

    //Get charging points of a country from the server
    private void getDataFromOurServer(String country) {
        // Sends the request for one country and then sets the listener on the shared APIManager
        // instance that receives the answer.
        APIManager.getInstance().getDataFromWebHost(country);
        APIManager.getInstance().setOnApiListener(new ElectricAPIListener() {
            @Override
            public void onDataReceived(ResponseModel[] responseModels) {
                // A null array adds no points but still counts as a finished country further down.
                if (responseModels != null) {
                    Log.d(TAG, "ResponseModelFinal " + responseModelList.size());
                    Log.d(TAG, "Data Received");
                    Log.d(TAG, "Total Length is " + responseModels.length);

                    for (int i = 0; i < responseModels.length; i++) {
                        // Coordinates arrive as strings and are parsed here, so a value that is
                        // not a number throws NumberFormatException.
                        double lat = Double.parseDouble(responseModels[i].getAddressInfo().getLatitude());
                        double lng = Double.parseDouble(responseModels[i].getAddressInfo().getLongitude());

                        Log.d(TAG, "Lat is "+lat);
                        Log.d(TAG, "Long is "+lng);

                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(new LatLng(lat, lng));
                        markerOptions.title(responseModels[i].getAddressInfo().getTitle());

                        // Missing usage, status and submission objects are replaced with
                        // placeholder values, and missing flags are set to "false". Later code,
                        // such as the title checks and the detail screen's reads, can then call
                        // their getters without null checks.
                        if (responseModels[i].getUsageType() == null) {
                            responseModels[i].setUsageType(new UsageType());
                            responseModels[i].getUsageType().setID("");
                            responseModels[i].getUsageType().setIsAccessKeyRequired("false");
                            responseModels[i].getUsageType().setIsMembershipRequired("false");
                            responseModels[i].getUsageType().setIsPayAtLocation("false");
                            responseModels[i].getUsageType().setTitle("");
                        }

                        if (responseModels[i].getUsageType().getIsPayAtLocation() == null) {
                            responseModels[i].getUsageType().setIsPayAtLocation("false");
                        }

                        if (responseModels[i].getUsageType().getIsMembershipRequired() == null) {
                            responseModels[i].getUsageType().setIsMembershipRequired("false");
                        }

                        if (responseModels[i].getUsageType().getIsAccessKeyRequired() == null) {
                            responseModels[i].getUsageType().setIsAccessKeyRequired("false");
                        }

                        if (responseModels[i].getStatusType() == null) {
                            responseModels[i].setStatusType(new StatusType());
                            responseModels[i].getStatusType().setID("");
                            responseModels[i].getStatusType().setIsOperational("false");
                            responseModels[i].getStatusType().setIsUserSelectable("false");
                            responseModels[i].getStatusType().setTitle("false");
                        }

                        if (responseModels[i].getStatusType().getIsOperational() == null) {
                            responseModels[i].getStatusType().setIsOperational("false");
                        }

                        if (responseModels[i].getStatusType().getIsUserSelectable() == null) {
                            responseModels[i].getStatusType().setIsUserSelectable("false");
                        }

                        if (responseModels[i].getSubmissionStatus() == null) {
                            responseModels[i].setSubmissionStatus(new SubmissionStatus());
                            responseModels[i].getSubmissionStatus().setID("");
                            responseModels[i].getSubmissionStatus().setIsLive("false");
                            responseModels[i].getSubmissionStatus().setTitle("");
                        }

                        if (responseModels[i].getSubmissionStatus().getIsLive() == null) {
                            responseModels[i].getSubmissionStatus().setIsLive("false");
                        }

                        Log.d(TAG, "IsPayAtLocation :" + responseModels[i].getUsageType().getIsPayAtLocation());
                        Log.d(TAG, "IsMembershipRequired :" + responseModels[i].getUsageType().getIsMembershipRequired());
                        Log.d(TAG, "IsAccessKeyRequired :" + responseModels[i].getUsageType().getIsAccessKeyRequired());
                        Log.d(TAG, "IsOperational :" + responseModels[i].getStatusType().getIsOperational());
                        Log.d(TAG, "IsUserSelectable :" + responseModels[i].getStatusType().getIsUserSelectable());
                        Log.d(TAG, "IsLive :" + responseModels[i].getSubmissionStatus().getIsLive());
                        if (responseModels[i].getConnections().length > 0) {
                            Log.d(TAG, "IsFastChargeCapable :" + responseModels[i].getConnections()[0].getLevel().getIsFastChargeCapable());

                            // Only the first connection is checked, and it gets a PowerKW of "0"
                            // when the value is missing.
                            if (responseModels[i].getConnections()[0].getPowerKW() == null) {
                                responseModels[i].getConnections()[0].setPowerKW("0");
                            }

                            Log.d(TAG, "PowerKW :" + responseModels[i].getConnections()[0].getPowerKW());
                        }

                        // Before the map is ready no marker is added, but the point is still
                        // stored below and drawn by updateAPIData in onMapReady. The colour rules
                        // match updateAPIData, without the hide flags.
                        if (mapboxMap == null) {
                            Log.d(TAG, "Map not ready, the marker is added in onMapReady");
                        } else if (responseModels[i].getUsageType().getTitle().contains("Public")) {
                            mapboxMap.addMarker(markerOptions
                                    .icon(iconGreen));
                        } else if (responseModels[i].getUsageType().getTitle().contains("Private")) {
                            mapboxMap.addMarker(markerOptions
                                    .icon(iconRed));
                        } else if (responseModels[i].getUsageType().getTitle().contains("(Unknown)")) {
                            mapboxMap.addMarker(markerOptions
                                    .icon(iconBlue));
                        } else {
                            mapboxMap.addMarker(markerOptions
                                    .icon(iconRed));
                        }

                        // Every parsed point is kept, including ones whose marker was skipped, so
                        // later redraws and the nearby list see the full set.
                        responseModelList.add(responseModels[i]);
                    }
                }

                // Both success and error count toward completion, so a failed country still lets
                // loading finish. Counted after this country's points are kept, so that the
                // nearby list of the last answer includes them.
                checkCountries++;
                hideProgressBar(checkCountries);
            }

            @Override
            public void onError(String errorDetail) {
                // A failed request still counts toward completion, so loading can finish even when
                // a country fails.
                checkCountries++;
                hideProgressBar(checkCountries);
            }
        });
    }

    //Hide ProgressBar
    private void hideProgressBar(int currentLoadedCountries) {
        Log.d(TAG, "Total Countries "+totalCountries);
        Log.d(TAG, "Now Countries "+currentLoadedCountries);
        // Percentage of countries answered, used only for logging. For example, 50 of 200 answers
        // gives 25.
        int sum = (currentLoadedCountries * 100) / totalCountries;
        Log.d(TAG, "Alex Quinn Formula "+sum);

        // Runs only for the answer that brings the count to the total, so the checkboxes are shown
        // and the nearby list is built once.
        if (currentLoadedCountries == totalCountries) {
            progressBarElectricCarChargingPoints.setVisibility(View.INVISIBLE);
            findViewById(R.id.relativeLayoutCheckBox).setVisibility(View.VISIBLE);

            try {
                // Constants.location may be unavailable. A failure here is printed and leaves the
                // list empty.
                showNearbyData(Constants.location, 100); //show initial nearby places within 100 miles
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Show Data
    void showNearbyData(Location currentLocation, int range) {
        // The list spinner is visible while the points are filtered by distance and is hidden once
        // the adapter is set.
        findViewById(R.id.progressBarListView).setVisibility(View.VISIBLE);

        if (responseModelList != null) {
            for (int i = 0; i < responseModelList.size(); i++) {
                // Both positions pass through a string to float conversion before reaching
                // distance, so the comparison uses float precision. A point is added when it is
                // within range miles.
                if (distance(Float.parseFloat(currentLocation.getLatitude()+""), Float.parseFloat(currentLocation.getLongitude()+""),
                        Float.parseFloat(responseModelList.get(i).getAddressInfo().getLatitude()+""), Float.parseFloat(responseModelList.get(i).getAddressInfo().getLongitude()+"")) <= range) {
                    // Points are appended to nearByResponseModel, the same list the adapter shows
                    // and the item click indexes.
                    nearByResponseModel.add(responseModelList.get(i));
                }

                Log.d(TAG, "Lat "+responseModelList.get(i).getAddressInfo().getLatitude());
                Log.d(TAG, "Lng "+responseModelList.get(i).getAddressInfo().getLongitude());
            }


            showDataOnList();

            findViewById(R.id.progressBarListView).setVisibility(View.GONE);
        }
    }

    //ListView
    private void showDataOnList() {
        // Binds the adapter to nearByResponseModel as it is at this moment.
        NearestPointAdapter nearestPointAdapter = new NearestPointAdapter(getApplicationContext(), R.layout.nearbyplacesadapterlayout, nearByResponseModel);
        listView.setAdapter(nearestPointAdapter);
    }

    //Distance Calculations (result in miles)
    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }
    /**
     * Uses the spherical law of cosines. acos gives the central angle, which is converted to
     * degrees. Each degree is taken as 60 nautical miles, and 1.1515 turns that into statute
     * miles. For example, two points one degree of latitude apart on the same meridian give theta
     * 0, an angle of 1 degree, and 1 × 60 × 1.1515 = 69.09 miles.
     */
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        return (dist);
    }
    //End Distance Calculations
}
