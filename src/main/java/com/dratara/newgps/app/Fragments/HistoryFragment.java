/*
 * Lists every saved location, not only the flagged ones, and opens a route to the one tapped.
 * onResume clears historyModels, reads all rows through DataBaseManager.getAllData, copies them
 * into HistoryModel objects in reverse query order and binds a new HistoryAdapter. That adapter
 * also receives this fragment as a HistoryFragmentClickListener. When onClick runs, the list is
 * reloaded and the call is forwarded to at most one of two fragments held in static fields.
 * SearchFragment is tried first, and NavigationFragment is told only when no SearchFragment is
 * set.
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

import com.dratara.newgps.app.Adapter.HistoryAdapter;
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
 * Use the {@link HistoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HistoryFragment extends Fragment implements HistoryFragmentClickListener {

    String TAG = HistoryFragment.class.getSimpleName();
    View view;
    RealmResults<DataBaseModel> dataBaseModels;
    ArrayList<HistoryModel> historyModels = new ArrayList<>();
    HistoryAdapter historyAdapter;
    ListView listViewFragmentHistory;

    //fragments notified when an item in the history is clicked
    private static SearchFragment searchFragmentContext;
    private static NavigationFragment navigationFragmentContext;

    /**
     * Static, so the fragment set here is kept across HistoryFragment instances; onClick prefers
     * it over navigationFragmentContext.
     */
    public static void setSearchFragmentContext(SearchFragment searchFragmentContext) {
        HistoryFragment.searchFragmentContext = searchFragmentContext;
    }

    /**
     * Used by onClick only while searchFragmentContext is null.
     */
    public static void setNavigationFragment(NavigationFragment navigationFragmentContext) {
        HistoryFragment.navigationFragmentContext = navigationFragmentContext;
    }

    public static HistoryFragment newInstance(String param1, String param2) {
        HistoryFragment fragment = new HistoryFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_history, container, false);
        listViewFragmentHistory = view.findViewById(R.id.listViewFragmentHistory);
        listViewFragmentHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routing starts from Constants.location, so a click before any location is known
                // only says so.
                if (Constants.location == null) {
                    Toast.makeText(getActivity(), R.string.location_not_known_yet, Toast.LENGTH_SHORT).show();
                    return;
                }
                Constants.originPosition = Point.fromLngLat(Constants.location.getLongitude(), Constants.location.getLatitude());
                // The list position maps straight onto historyModels because the adapter is built
                // from that list in the same order.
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
        // Must come before showData, which only appends, or each resume would duplicate every row.
        historyModels.clear();
        showData();

    }

    private void showData() {
        DataBaseManager dataBaseManager = new DataBaseManager(getActivity());
        dataBaseModels = dataBaseManager.getAllData();
        // The empty-list text is hidden once at least one row exists; a failed lookup is caught
        // and printed so the list is still filled.
        if (dataBaseModels.size() > 0) {
            try {
                view.findViewById(R.id.textViewFragmentHistory).setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reverse walk: with rows 0, 1 and 2, the list shows row 2 first and row 0 last.
        for (int i = dataBaseModels.size() - 1; i >= 0; i--) {
            Log.d(TAG, "ID is " + dataBaseModels.get(i).getAddress());
            //calling the method of seting data to model
            setDataToModel(dataBaseModels.get(i).getId(), dataBaseModels.get(i).getAddress(),
                    dataBaseModels.get(i).getLng(), dataBaseModels.get(i).getLat(),
                    dataBaseModels.get(i).getHome(), dataBaseModels.get(i).getOffice(), dataBaseModels.get(i).getFavourite());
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
        // HistoryModel takes latitude before longitude; showData passes getLng and getLat into the
        // longitude and latitude parameters, so the values land in the right order.
        HistoryModel historyModel = new HistoryModel(id, address, latitude, longitude, home, office, favourite);
        historyModels.add(historyModel);
    }


    /**
     * Passes this fragment to HistoryAdapter as the listener whose onClick reloads the list and
     * forwards the event.
     */
    void displayDataToList() {
        //calling the custom adapter class
        historyAdapter = new HistoryAdapter(getActivity(), R.layout.historyfragmentadapterlayout, historyModels,this);
        //setting up the adapter to the list view
        listViewFragmentHistory.setAdapter(historyAdapter);
    }

    @Override
    public void onClick() {

        Log.d(TAG, "Clicked");
        // Reuses onResume to clear and reload the list before the other fragment is notified.
        onResume();
        // SearchFragment wins when both are set; when neither is set, only this list is reloaded.
        if (searchFragmentContext == null) {
            if (navigationFragmentContext != null)
                navigationFragmentContext.onClick();
        } else {
            searchFragmentContext.onClick();
        }



    }


}
