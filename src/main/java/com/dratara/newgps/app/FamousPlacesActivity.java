/*
 * Shows a fixed grid of eleven landmarks and opens PlaceDetailActivity for the one tapped. Four
 * parallel arrays hold each landmark's name, image, latitude and longitude at the same index.
 * onCreate wraps each index in a PlacesModel and hands the list to FamousPlacesGridAdapter, and
 * the click listener reads the arrays back by grid position. The screen also loads a banner ad
 * into its own container and asks the shared MyAds instance for an interstitial.
 */
package com.dratara.newgps.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dratara.newgps.app.Adapter.FamousPlacesGridAdapter;
import com.dratara.newgps.app.Models.PlacesModel;
import com.dratara.newgps.app.Utils.Constants;

import java.util.ArrayList;

public class FamousPlacesActivity extends AppCompatActivity {

    GridView gridViewDashBoardFamousPlaces;
    ListView listViewFamousPlaces;
    View view;
    /**
     * Index i of this array, placeImageDrawable, placeLocationLat and placeLocationLng all
     * describe the same place. All four have eleven entries and must keep the same length and
     * order, because the loop is bounded by this array and clicks index all four.
     */
    String[] placeName = {"Kaaba", "Statue of Liberty", "Eiffel Tower", "Taj Mahal",
            "Tower of London", "Roman Forum", "Siena", "Tower Bridge", "Stonehenge", "London Eye", "Burj Khalifa"};
    int[] placeImageDrawable = {R.drawable.kaaba, R.drawable.liberty, R.drawable.effiel, R.drawable.tajmahal,
            R.drawable.towerlondon, R.drawable.roman, R.drawable.siena, R.drawable.towerbridge, R.drawable.stonehenge, R.drawable.londoneye,
            R.drawable.burjkhalifa};
    /**
     * Coordinates stay strings and go unchanged into the intent extras; Double.parseDouble accepts
     * forms such as "27.173713d" and "51.508106 ", since it allows a d suffix and surrounding
     * whitespace.
     */
    String[] placeLocationLat = {"21.422492", "40.689256", "48.858361", "27.173713d", "51.508106 ", "41.892400", "43.318524", "51.505449",
            "51.178881", "51.503320", "25.197184d"};
    String[] placeLocationLng = {"39.826200", "-74.044541", "2.294503", "78.041996d", "-0.075942 ", "12.485377", "11.331940", "-0.075337",
            "-1.826215", "-0.119542",
            "55.274378d"};

    ArrayList<PlacesModel> placesModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famousplaces);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        FBBannerAd();
        // Has an effect only if MyAds already holds an interstitial: it is shown if loaded, and a
        // replacement load starts.
        MyAds.getInstance().showInterstitalsAds(this);
        gridViewDashBoardFamousPlaces = findViewById(R.id.gridViewDashBoardFamousPlaces);
        // Clearing ensures the list holds exactly one model per array index once the loop has
        // appended them.
        placesModels.clear();
        for (int i = 0; i < placeName.length; i++) {
            setDataToAdapter(placeName[i], placeImageDrawable[i], placeLocationLat[i], placeLocationLng[i]);
        }
        displayDataToGrid();
        gridViewDashBoardFamousPlaces.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position equals the array index because the adapter's list was built in
                // array order by the loop above.
                Intent intent = new Intent(FamousPlacesActivity.this, PlaceDetailActivity.class);
                intent.putExtra("name", placeName[position]);
                intent.putExtra("lat", placeLocationLat[position]);
                intent.putExtra("lng", placeLocationLng[position]);
                startActivity(intent);
            }
        });

    }


    private void setDataToAdapter(String placeName, int placeImageDrawable, String placeLocationLat, String placeLocationLng) {
        PlacesModel placesModel = new PlacesModel(placeName, placeImageDrawable, placeLocationLat, placeLocationLng);
        placesModels.add(placesModel);
    }

    private void displayDataToGrid() {
        FamousPlacesGridAdapter famousPlacesGridAdapter = new FamousPlacesGridAdapter(FamousPlacesActivity.this, R.layout.famousplacesgridadapterlayout, placesModels);
        gridViewDashBoardFamousPlaces.setAdapter(famousPlacesGridAdapter);
    }


    /**
     * Adds a height-50 banner for the placement id from Constants to the banner_in_famouse
     * container. The listener only logs, so a failed load leaves the container without an ad and
     * the screen works as before.
     */
    private void FBBannerAd() {
        AdView adView = new AdView(this, Constants.getFbBannerId(), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_in_famouse);
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("Error Code : ", "AdError " + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Ad Loaded : ", "onAdLoaded " + ad.getPlacementId());
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("Ad Clicked : ", "onAdClicked " + ad.getPlacementId());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("Placement ID : ", "onLoggingImpression " + ad.getPlacementId());
            }
        });
        adView.loadAd();
    }


}
