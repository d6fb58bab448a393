/*
 * Lists the saved locations flagged as office and opens a route to the one tapped. onResume clears
 * historyModels, reads all rows through DataBaseManager.getAllData, keeps the office rows in
 * reverse query order and binds a FavouriteAdapter to them. A tap uses the same position in
 * historyModels as destination and the current Constants.location as origin, then starts
 * RouteDetailsActivity. Like HomeFragment, it reloads only on resume.
 */
package com.dratara.newgps.app.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dratara.newgps.app.Adapter.FavouriteAdapter;
import com.dratara.newgps.app.DB.DataBaseManager;
import com.dratara.newgps.app.Models.DataBaseModel;
import com.dratara.newgps.app.Models.HistoryModel;
import com.dratara.newgps.app.R;
import com.dratara.newgps.app.RouteDetailsActivity;
import com.dratara.newgps.app.Utils.Constants;
import com.mapbox.geojson.Point;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Use the {@link WorkFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WorkFragment extends Fragment {

    String TAG = WorkFragment.class.getSimpleName();
    View view;
    RealmResults<DataBaseModel> dataBaseModels;
    /**
     * Rows shown, in list order; cleared on each resume since showData only appends.
     */
    ArrayList<HistoryModel> historyModels = new ArrayList<>();
    FavouriteAdapter favouriteAdapter;
    ListView listViewWorkFragment;

    public static WorkFragment newInstance(String param1, String param2) {
        WorkFragment fragment = new WorkFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_work, container, false);
        listViewWorkFragment = view.findViewById(R.id.listViewWorkFragment);
        listViewWorkFragment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routing starts from Constants.location, so a click before any location is known
                // only says so.
                if (Constants.location == null) {
                    Toast.makeText(getActivity(), R.string.location_not_known_yet, Toast.LENGTH_SHORT).show();
                    return;
                }
                Constants.originPosition = Point.fromLngLat(Constants.location.getLongitude(), Constants.location.getLatitude());
                // Point.fromLngLat takes longitude first, so the stored values are read lng and
                // then lat.
                Constants.destinationPosition = Point.fromLngLat(historyModels.get(position).getLng(), historyModels.get(position).getLat());
                Intent intent = new Intent(getActivity(), RouteDetailsActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }

    private void performSearch(String s) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://maps.google.co.in/maps?q=" + s));
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume Called");
        // Clearing first keeps rows from doubling on each resume.
        historyModels.clear();
        showData();
    }

    private void showData() {
        DataBaseManager dataBaseManager = new DataBaseManager(getActivity());
        dataBaseModels = dataBaseManager.getAllData();
        // Shown again on each reload until a matching row hides it below.
        view.findViewById(R.id.textViewFragmentWork).setVisibility(View.VISIBLE);
        // Reverse walk: rows 0, 1 and 2 are listed as 2, 1, 0, and a tap at position 0 routes to
        // row 2.
        for (int i = dataBaseModels.size() - 1; i >= 0; i--) {
            Log.d(TAG, "ID is " + dataBaseModels.get(i).getAddress());
            // Only rows with the office flag set are added; the others are logged and skipped.
            if (dataBaseModels.get(i).getOffice()) {
                // Hides the empty-list text before the first match is added; the order against
                // setDataToModel makes no difference.
                view.findViewById(R.id.textViewFragmentWork).setVisibility(View.INVISIBLE);
                // Passes getLat then getLng, matching this setDataToModel's lat, lng order rather
                // than FavouriteFragment's longitude-first one.
                setDataToModel(dataBaseModels.get(i).getId(), dataBaseModels.get(i).getAddress(),
                        dataBaseModels.get(i).getLat(), dataBaseModels.get(i).getLng(),
                        dataBaseModels.get(i).getHome(), dataBaseModels.get(i).getOffice(), dataBaseModels.get(i).getFavourite());
            }
        }
        displayDataToList();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "OnPause Called");
    }

    //method of setting data to model
    private void setDataToModel(int id, String address, double lat, double lng, Boolean home, Boolean office, Boolean favourite) {
        // HistoryModel takes latitude before longitude, the same order as the parameters here.
        HistoryModel historyModel = new HistoryModel(id, address, lat, lng, home, office, favourite);
        historyModels.add(historyModel);
    }

    void displayDataToList() {
        // A new adapter is built on each reload from the refilled historyModels.
        favouriteAdapter = new FavouriteAdapter(getActivity(), R.layout.historyfragmentadapterlayout, historyModels);
        listViewWorkFragment.setAdapter(favouriteAdapter);
    }
}
