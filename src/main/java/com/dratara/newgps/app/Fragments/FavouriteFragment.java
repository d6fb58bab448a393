/*
 * Lists the saved locations whose favourite flag is set and opens a route to the one tapped. On
 * each resume, or when onClick is called through HistoryFragmentClickListener, historyModels is
 * cleared and every row is read through DataBaseManager.getAllData. The favourite rows are then
 * copied into HistoryModel objects in reverse of the query order, and a new FavouriteAdapter is
 * bound to the list. A tap reads historyModels at the tapped position, so the list and
 * historyModels must keep the same order. It writes origin and destination into Constants before
 * starting RouteDetailsActivity.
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
import com.dratara.newgps.app.Interfaces.HistoryFragmentClickListener;
import com.dratara.newgps.app.Models.DataBaseModel;
import com.dratara.newgps.app.Models.HistoryModel;
import com.dratara.newgps.app.R;
import com.dratara.newgps.app.RouteDetailsActivity;
import com.dratara.newgps.app.Utils.Constants;
import com.mapbox.geojson.Point;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Use the {@link FavouriteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FavouriteFragment extends Fragment implements HistoryFragmentClickListener {

    String TAG = FavouriteFragment.class.getSimpleName();
    View view;
    /**
     * Query results from the last reload; showData replaces them each time.
     */
    RealmResults<DataBaseModel> dataBaseModels;
    /**
     * Rows shown in the list, in list order; they are cleared before each reload because showData
     * only appends.
     */
    ArrayList<HistoryModel> historyModels = new ArrayList<>();
    FavouriteAdapter favouriteAdapter;
    ListView listViewFavouriteFragment;

    /**
     * Returns a fragment created without an arguments bundle.
     */
    public static FavouriteFragment newInstance(String param1, String param2) {
        FavouriteFragment fragment = new FavouriteFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_favourite, container, false);
        listViewFavouriteFragment = view.findViewById(R.id.listViewFavouriteFragment);
        listViewFavouriteFragment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routing starts from Constants.location, so a click before any location is known
                // only says so.
                if (Constants.location == null) {
                    Toast.makeText(getActivity(), R.string.location_not_known_yet, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Constants carry the route endpoints to RouteDetailsActivity; Point.fromLngLat
                // takes longitude first, so both calls pass longitude and then latitude.
                Constants.originPosition = Point.fromLngLat(Constants.location.getLongitude(), Constants.location.getLatitude());
                Constants.destinationPosition = Point.fromLngLat(historyModels.get(position).getLng(), historyModels.get(position).getLat());
                Intent intent = new Intent(getActivity(), RouteDetailsActivity.class);
                startActivity(intent);
            }
        });
        //settingup whether which fragment clicked
        SearchFragment.setFavouriteFragmentContext(this);
        // Hands this fragment to SearchFragment and NavigationFragment through their static
        // setters, so they hold a reference to it for later calls.
        NavigationFragment.setFavouriteFragmentContext(this);

        return view;
    }

    /**
     * Opens whatever handles ACTION_VIEW for a map search URL with s appended as the query.
     */
    private void performSearch(String s) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://maps.google.co.in/maps?q=" + s));
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume Called");
        // Clearing first keeps a second resume from showing each favourite twice.
        historyModels.clear();
        showData();
    }

    private void showData() {
        DataBaseManager dataBaseManager = new DataBaseManager(getActivity());
        dataBaseModels = dataBaseManager.getAllData();
        // Shown again on each reload until a matching row hides it below.
        view.findViewById(R.id.textViewFragmentFavourite).setVisibility(View.VISIBLE);
        // Walks from the last result to the first, so the list shows rows in reverse query order:
        // with rows 0, 1 and 2, list position 0 holds row 2.
        for (int i = dataBaseModels.size() - 1; i >= 0; i--) {
            Log.d(TAG, "ID is " + dataBaseModels.get(i).getAddress());
            if (dataBaseModels.get(i).getFavourite()) {
                setDataToModel(dataBaseModels.get(i).getId(), dataBaseModels.get(i).getAddress(),
                        dataBaseModels.get(i).getLng(), dataBaseModels.get(i).getLat(),
                        dataBaseModels.get(i).getHome(), dataBaseModels.get(i).getOffice(), dataBaseModels.get(i).getFavourite());
                // Hides the empty-list text as soon as one favourite exists.
                view.findViewById(R.id.textViewFragmentFavourite).setVisibility(View.INVISIBLE);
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
    private void setDataToModel(int id, String address, double longitude, double latitude, Boolean home, Boolean office, Boolean favourite) {
        // The parameters arrive longitude first and are passed on latitude first, which matches
        // showData, since it passes getLng and then getLat.
        HistoryModel historyModel = new HistoryModel(id, address, latitude, longitude, home, office, favourite);
        historyModels.add(historyModel);
    }

    void displayDataToList() {
        favouriteAdapter = new FavouriteAdapter(getActivity(), R.layout.historyfragmentadapterlayout, historyModels);
        listViewFavouriteFragment.setAdapter(favouriteAdapter);
    }


    @Override
    public void onClick() {
        // Reached through HistoryFragmentClickListener; it reruns the same clear-and-reload as
        // onResume without the lifecycle call.
        Log.d(TAG, "Clicked Called");
        historyModels.clear();
        showData();
    }
}
