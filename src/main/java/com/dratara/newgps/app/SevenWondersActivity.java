/*
 * Shows the seven ancient wonders in a grid and opens PlaceDetailActivity for the one tapped. Four
 * parallel arrays hold each place's name, image, latitude and longitude at the same index.
 * onCreate turns them into PlacesModel entries in array order and hands the list to a grid
 * adapter, and the click listener reads the arrays back by grid position. A banner and an
 * interstitial ad are started before the grid is built.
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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dratara.newgps.app.Adapter.FamousPlacesGridAdapter;
import com.dratara.newgps.app.Models.PlacesModel;
import com.dratara.newgps.app.Utils.Constants;

import java.util.ArrayList;

public class SevenWondersActivity extends AppCompatActivity {

    GridView gridViewDashBoardSevenWonders;
    /**
     * The four arrays must stay the same length and order, since index i in each describes one
     * place and the loop runs over placeName.length.
     */
    String[] placeName = {"Colossus of Rhodes", "Pyramid of Giza", "Hanging Gardens of Babylon", "Lighthouse of Alexandria",
            "Mausoleum at Halicarnassus", "Statue of Zeus at Olympia", "Temple of Artemis at Ephesus"};
    int[] placeImageDrawable = {R.drawable.cr, R.drawable.pg, R.drawable.hg, R.drawable.lh,
            R.drawable.mh, R.drawable.zo, R.drawable.temple};
    /**
     * Coordinates are kept as strings and passed on unchanged as intent extras.
     */
    String[] placeLocationLat = {"36.451722", "29.979232", "32.32780", "31.213889",
            "37.038797 ", "38.796146", "37.949989"};
    String[] placeLocationLng = {"28.225214", "31.134189", "44.253900", "29.885556",
            "27.425069 ", "22.270283", "27.364372"};

    /**
     * Filled in onCreate and given to the adapter, so its order matches both the arrays and the
     * grid positions.
     */
    ArrayList<PlacesModel> placesModels = new ArrayList<>();
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sevenwonders);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        FBBannerAd();
        MyAds.getInstance().showInterstitalsAds(SevenWondersActivity.this);

        gridViewDashBoardSevenWonders = findViewById(R.id.gridViewDashBoardSevenWonders);
        // Cleared before filling, so the list holds one entry per array index.
        placesModels.clear();
        for (int i = 0; i < placeName.length; i++) {
            setDataToAdapter(placeName[i], placeImageDrawable[i], placeLocationLat[i], placeLocationLng[i]);
        }
        displayDataToGrid();

        gridViewDashBoardSevenWonders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // position indexes the arrays directly, which works because the grid was filled in
                // array order. The detail screen receives name, lat and lng as string extras.
                Intent intent = new Intent(SevenWondersActivity.this, PlaceDetailActivity.class);
                intent.putExtra("name", placeName[position]);
                intent.putExtra("lat", placeLocationLat[position]);
                intent.putExtra("lng", placeLocationLng[position]);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // adView is set by FBBannerAd at the start of onCreate, so it is not null here.
        adView.destroy();
        super.onDestroy();
    }

    private void setDataToAdapter(String placeName, int placeImageDrawable, String lat, String lng) {
        PlacesModel placesModel = new PlacesModel(placeName, placeImageDrawable, lat, lng);
        placesModels.add(placesModel);
    }

    private void displayDataToGrid() {
        FamousPlacesGridAdapter famousPlacesGridAdapter = new FamousPlacesGridAdapter(SevenWondersActivity.this, R.layout.famousplacesgridadapterlayout, placesModels);
        gridViewDashBoardSevenWonders.setAdapter(famousPlacesGridAdapter);
    }

    /**
     * Builds a 50-dp-high banner with the id from Constants, adds it to this layout's banner
     * container and loads it. The listener only logs ad events.
     */
    private void FBBannerAd() {
        adView = new AdView(SevenWondersActivity.this, Constants.getFbBannerId(), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_in_seven);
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
