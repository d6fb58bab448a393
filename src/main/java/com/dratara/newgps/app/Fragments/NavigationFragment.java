package com.dratara.newgps.app.Fragments;

import android.content.Intent;
import android.widget.Toast;

import com.dratara.newgps.app.R;
import com.dratara.newgps.app.RouteDetailsActivity;
import com.dratara.newgps.app.Utils.Constants;
import com.mapbox.geojson.Point;

/**
 * The search screen of the navigation entry: a place that is found is saved in History and routed
 * to from the device location.
 */
public class NavigationFragment extends SearchFragment {

    /**
     * Registers this fragment in History's navigation slot instead of the search slot that
     * SearchFragment uses.
     */
    @Override
    void registerWithHistory() {
        HistoryFragment.setNavigationFragment(this);
    }

    @Override
    void openPlace(String name, double lat, double lng) {
        // Routing starts from Constants.location, as in the saved-place lists.
        if (Constants.location == null) {
            Toast.makeText(getActivity(), R.string.location_not_known_yet, Toast.LENGTH_SHORT).show();
            return;
        }
        // Point.fromLngLat takes longitude first, the reverse of openPlace's parameter order.
        Constants.originPosition = Point.fromLngLat(Constants.location.getLongitude(), Constants.location.getLatitude());
        Constants.destinationPosition = Point.fromLngLat(lng, lat);
        startActivity(new Intent(getActivity(), RouteDetailsActivity.class));
    }
}
