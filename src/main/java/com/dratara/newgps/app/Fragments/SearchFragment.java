/*
 * Lets the user type a place name, geocodes it to one address, appends that address to the
 * saved-place table and opens it, while a four-tab pager below shows the saved places. openPlace
 * and registerWithHistory are package-private hooks that NavigationFragment overrides, so that it
 * routes to the place instead and registers itself with HistoryFragment. A static
 * FavouriteFragment reference, set from outside, receives this fragment's onClick calls.
 */
package com.dratara.newgps.app.Fragments;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.dratara.newgps.app.DB.DataBaseManager;
import com.dratara.newgps.app.Interfaces.HistoryFragmentClickListener;
import com.dratara.newgps.app.PlaceDetailActivity;
import com.dratara.newgps.app.R;

import java.io.IOException;
import java.util.List;

/**
 * A search field over the saved places (History, Favourite, Home and Work tabs). A place that is
 * found is saved in History and opened in PlaceDetailActivity.
 */
public class SearchFragment extends Fragment implements HistoryFragmentClickListener {

    String TAG = SearchFragment.class.getSimpleName();
    View view;
    EditText editTextSearch;
    ViewPager viewPagerSearch;
    /**
     * Its length sets the tab count, so each title needs a matching case in getItem.
     */
    String[] tabTitles = {"History", "Favourite", "Home", "Work"};

    //the favourites tab, reloaded when a place is toggled in History
    private static FavouriteFragment favouriteFragmentContext;

    public static void setFavouriteFragmentContext(FavouriteFragment favouriteFragmentContext) {
        SearchFragment.favouriteFragmentContext = favouriteFragmentContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);
        editTextSearch = view.findViewById(R.id.editTextSearch);
        viewPagerSearch = view.findViewById(R.id.viewPagerSearch);
        // getChildFragmentManager is used because the tab fragments live inside this fragment, not
        // inside the activity.
        viewPagerSearch.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return HistoryFragment.newInstance("", "");
                } else if (position == 1) {
                    return FavouriteFragment.newInstance("", "");
                } else if (position == 2) {
                    return HomeFragment.newInstance("", "");
                }
                // Position 3, and any higher position, falls through to the Work tab.
                return WorkFragment.newInstance("", "");
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        view.findViewById(R.id.buttonSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPlace(editTextSearch.getText().toString().trim());
            }
        });
        // Runs on each view creation, so the fragment whose view was created last is the one
        // registered with HistoryFragment.
        registerWithHistory();
        return view;
    }

    /**
     * NavigationFragment overrides this to register through setNavigationFragment instead.
     */
    void registerWithHistory() {
        HistoryFragment.setSearchFragmentContext(this);
    }

    private void searchPlace(String placeName) {
        if (placeName.isEmpty()) {
            Toast.makeText(getActivity(), "Enter a place to search", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays null if the geocoder throws, which is then reported the same way as finding
        // nothing.
        List<Address> addresses = null;
        try {
            // Asks for at most one match, so addresses.get(0) below is the only candidate.
            addresses = new Geocoder(getActivity()).getFromLocationName(placeName, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses == null || addresses.isEmpty()) {
            Toast.makeText(getActivity(), "No place found for " + placeName, Toast.LENGTH_SHORT).show();
            return;
        }
        Address address = addresses.get(0);
        // Falls back to the typed text when the address has no first line.
        String name = address.getAddressLine(0) != null ? address.getAddressLine(0) : placeName;
        Log.d(TAG, "Found " + name);
        // Ids run from 1 without gaps, so the next one is the row count plus one.
        DataBaseManager dataBaseManager = new DataBaseManager(getActivity());
        // saveData takes longitude before latitude and leaves the three flags false. With 4 rows
        // stored, the new place gets id 5.
        dataBaseManager.saveData(dataBaseManager.getAllData().size() + 1, name, address.getLongitude(), address.getLatitude(), false, false, false);
        // Latitude comes first here, the reverse of the order saveData takes.
        openPlace(name, address.getLatitude(), address.getLongitude());
    }

    /**
     * The coordinates travel as strings, which PlaceDetailActivity parses back into doubles.
     */
    void openPlace(String name, double lat, double lng) {
        Intent intent = new Intent(getActivity(), PlaceDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("lat", String.valueOf(lat));
        intent.putExtra("lng", String.valueOf(lng));
        startActivity(intent);
    }

    @Override
    public void onClick() {
        // Nothing happens until a FavouriteFragment has registered itself.
        if (favouriteFragmentContext != null) {
            favouriteFragmentContext.onClick();
        }
    }
}
