/*
 * Exercises the dashboard's search, history, saved-place toggles and navigation entry, plus the
 * Famous Places and Seven Wonders grids, under Robolectric with a shadowed Geocoder. The @Before
 * method places the device in London by writing the static Constants.location directly. open
 * builds DashboardActivity, picks a dashboard entry and returns the SearchFragment placed in
 * frameLayoutDashboard. Saved places are read back through fresh DataBaseManager instances to
 * check ids and flags. The list helpers rebuild rows from the adapter instead of reading laid-out
 * children, and every action is followed by an idle so posted work has run.
 */
package com.dratara.newgps.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratara.newgps.app.DB.DataBaseManager;
import com.dratara.newgps.app.Fragments.SearchFragment;
import com.dratara.newgps.app.Models.DataBaseModel;
import com.dratara.newgps.app.Utils.Constants;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.realm.RealmResults;

/**
 * Registering the shadow at class level routes every Geocoder lookup in these tests through
 * ShadowNamedGeocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SearchAndSavedPlacesTest.ShadowNamedGeocoder.class)
public class SearchAndSavedPlacesTest {

    /** The device's geocoder, which knows one place. */
    @Implements(Geocoder.class)
    public static class ShadowNamedGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            List<Address> found = new ArrayList<>();
            if (locationName.equals("Big Ben")) {
                Address address = new Address(Locale.UK);
                address.setAddressLine(0, "Big Ben, London SW1A 0AA");
                address.setLatitude(51.5007);
                address.setLongitude(-0.1246);
                found.add(address);
            }
            return found;
        }
    }

    /**
     * The controller is kept so that a test can pause and resume the dashboard later, and
     * dashboard is the activity queried for started intents.
     */
    private ActivityController<DashboardActivity> controller;
    private DashboardActivity dashboard;

    @Before
    public void locateTheDevice() {
        // Unlike Launch, the location goes straight into Constants instead of through the
        // LocationManager shadow. A test that needs an unknown location sets it to null after this
        // runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Constants.location = new Location("gps");
        Constants.location.setLatitude(51.5074);
        Constants.location.setLongitude(-0.1278);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens dashboard entry 0 (Search Place) or 1 (Navigation). */
    private SearchFragment open(int position) {
        // The first idle lets the dashboard finish starting up before the entry is chosen. The
        // second lets the fragment transaction commit, so the lookup finds the new fragment. The
        // cast fails if the frame holds any other fragment type.
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        dashboard = controller.get();
        idle();
        dashboard.onMainDataAdapterListenerReceived(null, position);
        idle();
        return (SearchFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.frameLayoutDashboard);
    }

    /**
     * The search button reads whatever text is in the field, so the text has to be set before the
     * click.
     */
    private static void search(SearchFragment fragment, String text) {
        ((EditText) fragment.getView().findViewById(R.id.editTextSearch)).setText(text);
        fragment.getView().findViewById(R.id.buttonSearch).performClick();
        idle();
    }

    private static List<String> listed(SearchFragment fragment, int listId) {
        // getView(i, null, list) builds a fresh row for every index, so entries that are off
        // screen are counted too. Joining the texts in a List gives the "[a, b]" form used in the
        // assertions.
        ListView list = fragment.getView().findViewById(listId);
        List<String> addresses = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            addresses.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textViewHistoryFragmentAdapterLayout)).getText().toString());
        }
        return addresses;
    }

    private static int icon(SearchFragment fragment, int row, int iconId) {
        ListView history = fragment.getView().findViewById(R.id.listViewFragmentHistory);
        ImageView image = history.getAdapter().getView(row, null, history).findViewById(iconId);
        // getCreatedFromResId returns the drawable resource the image was made from, so icon state
        // is compared by resource id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static void tap(SearchFragment fragment, int row, int iconId) {
        // The row is built anew for the click, so the tap goes through whatever listener getView
        // attaches to the icon.
        ListView history = fragment.getView().findViewById(R.id.listViewFragmentHistory);
        history.getAdapter().getView(row, null, history).findViewById(iconId).performClick();
        idle();
    }

    private static MapboxMap mapOf(com.mapbox.mapboxsdk.maps.MapView mapView) {
        // A one-element array lets the lambda store the map, since a local variable captured by a
        // lambda must be effectively final. The result stays null if the callback has not run by
        // the time idle returns.
        MapboxMap[] map = new MapboxMap[1];
        mapView.getMapAsync(mapboxMap -> map[0] = mapboxMap);
        idle();
        return map[0];
    }

    @Test
    public void aGridClickOpensTheDetailAndDirectionsTheRoute() {
        FamousPlacesActivity famousPlaces = Robolectric.buildActivity(FamousPlacesActivity.class).setup().get();
        AdapterView<?> grid = famousPlaces.findViewById(R.id.gridViewDashBoardFamousPlaces);
        // This clicks position 3 with id 3. The lat extra is a string ending in d, and the marker
        // check below shows the detail screen still reads it as 27.173713.
        grid.performItemClick(null, 3, 3);
        Intent intent = shadowOf(famousPlaces).getNextStartedActivity();
        assertEquals("27.173713d", intent.getStringExtra("lat"));

        PlaceDetailActivity detail = Robolectric.buildActivity(PlaceDetailActivity.class, intent).setup().get();
        idle();
        assertEquals("Taj Mahal", ((TextView) detail.findViewById(R.id.textViewPlaceName)).getText().toString());
        MarkerOptions marker = mapOf(detail.mapViewPlaceDetail).getMarkers().get(0);
        assertEquals(27.173713, marker.getPosition().getLatitude(), 1e-9);
        assertEquals(78.041996, marker.getPosition().getLongitude(), 1e-9);

        // Directions is expected to take the origin from Constants.location (longitude -0.1278,
        // set in @Before) and the destination from the place shown.
        detail.findViewById(R.id.buttonDirections).performClick();
        assertEquals(RouteDetailsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(-0.1278, Constants.originPosition.longitude(), 1e-9);
        assertEquals(27.173713, Constants.destinationPosition.latitude(), 1e-9);
        assertEquals(78.041996, Constants.destinationPosition.longitude(), 1e-9);

        // Laid out above its banner, the Seven Wonders grid shows all its cells.
        SevenWondersActivity sevenWonders = Robolectric.buildActivity(SevenWondersActivity.class).setup().get();
        idle();
        AdapterView<?> wonders = sevenWonders.findViewById(R.id.gridViewDashBoardSevenWonders);
        // A child count of 7 means all seven cells are laid out at once, with none scrolled out of
        // view.
        assertEquals(7, wonders.getChildCount());
        wonders.performItemClick(null, 1, 1);
        intent = shadowOf(sevenWonders).getNextStartedActivity();
        assertEquals(PlaceDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Pyramid of Giza", intent.getStringExtra("name"));
        wonders.performItemClick(null, 3, 3);
        intent = shadowOf(sevenWonders).getNextStartedActivity();
        assertEquals("Lighthouse of Alexandria", intent.getStringExtra("name"));
        // The extras are strings, so they are parsed before comparing, with a tolerance of 0.001.
        assertEquals(31.2139, Double.parseDouble(intent.getStringExtra("lat")), 1e-3);
        assertEquals(29.8856, Double.parseDouble(intent.getStringExtra("lng")), 1e-3);
    }

    @Test
    public void aSearchSavesThePlaceInHistoryAndOpensIt() {
        SearchFragment search = open(0);
        search(search, "Big Ben");

        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after it.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PlaceDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Big Ben, London SW1A 0AA", intent.getStringExtra("name"));
        assertEquals(51.5007, Double.parseDouble(intent.getStringExtra("lat")), 1e-9);
        assertEquals(-0.1246, Double.parseDouble(intent.getStringExtra("lng")), 1e-9);

        // The first save gets id 1, with home, office and favourite all false.
        RealmResults<DataBaseModel> saved = new DataBaseManager(dashboard).getAllData();
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).getId());
        assertEquals(51.5007, saved.get(0).getLat(), 1e-9);
        assertEquals(false, saved.get(0).getHome() || saved.get(0).getOffice() || saved.get(0).getFavourite());

        // Back from the detail screen, History lists the place; a second search saves under id 2.
        controller.pause().resume();
        idle();
        assertEquals("[Big Ben, London SW1A 0AA]", listed(search, R.id.listViewFragmentHistory).toString());
        search(search, "Big Ben");
        // The same name searched again adds a second record rather than reusing the first, so
        // index 1 holds id 2.
        assertEquals(2, new DataBaseManager(dashboard).getAllData().get(1).getId());
    }

    @Test
    public void anEmptyOrUnknownSearchShowsAMessageAndSavesNothing() {
        SearchFragment search = open(0);

        // A string of spaces counts as empty. "Atlantis" gets an empty list from the shadow, so it
        // produces the not-found message that names it.
        search(search, "  ");
        assertEquals("Enter a place to search", ShadowToast.getTextOfLatestToast());
        search(search, "Atlantis");
        assertEquals("No place found for Atlantis", ShadowToast.getTextOfLatestToast());

        // null shows that neither search started an activity, and size 0 shows that nothing was
        // saved.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals(0, new DataBaseManager(dashboard).getAllData().size());
    }

    @Test
    public void historyTogglesChangeTheIconsAndTheHomeWorkAndFavouriteLists() {
        DataBaseManager dataBaseManager = new DataBaseManager(RuntimeEnvironment.getApplication());
        // saveData takes id, name, longitude, latitude and then the home, office and favourite
        // flags. The order shows in Oxford's -1.2577, 51.7520 and in the flag getters checked
        // elsewhere.
        dataBaseManager.saveData(1, "Oxford", -1.2577, 51.7520, false, false, false);
        dataBaseManager.saveData(2, "Camden", -0.1340, 51.5430, false, false, false);
        SearchFragment search = open(0);
        // Camden, saved second, is expected first, so row 0 is Camden and row 1 is Oxford.
        assertEquals("[Camden, Oxford]", listed(search, R.id.listViewFragmentHistory).toString());
        assertEquals(R.drawable.homeunselected, icon(search, 0, R.id.imageViewHomeFragmentAdapterLayout));

        // These taps mark Camden as home and office and Oxford as favourite, and each tap idles
        // before the next.
        tap(search, 0, R.id.imageViewHomeFragmentAdapterLayout);
        tap(search, 0, R.id.imageViewOfficeFragmentAdapterLayout);
        tap(search, 1, R.id.imageViewFavouriteFragmentAdapterLayout);
        assertEquals(R.drawable.homeselected, icon(search, 0, R.id.imageViewHomeFragmentAdapterLayout));
        assertEquals(R.drawable.officeselected, icon(search, 0, R.id.imageViewOfficeFragmentAdapterLayout));
        assertEquals(R.drawable.favouriteunselected, icon(search, 0, R.id.imageViewFavouriteFragmentAdapterLayout));
        assertEquals(R.drawable.homeunselected, icon(search, 1, R.id.imageViewHomeFragmentAdapterLayout));
        assertEquals(R.drawable.favouriteselected, icon(search, 1, R.id.imageViewFavouriteFragmentAdapterLayout));
        // The Favourite list, on tab 1, can be read without switching tabs. By default a ViewPager
        // keeps the page next to the current one, so that page is created alongside tab 0.
        assertEquals("[Oxford]", listed(search, R.id.listViewFavouriteFragment).toString());

        ViewPager tabs = search.getView().findViewById(R.id.viewPagerSearch);
        // Tabs 2 (Home) and 3 (Work) are only created once the pager moves to them, so their lists
        // are read after the switch and an idle.
        tabs.setCurrentItem(2);
        idle();
        assertEquals("[Camden]", listed(search, R.id.listViewHomeFragment).toString());
        tabs.setCurrentItem(3);
        idle();
        assertEquals("[Camden]", listed(search, R.id.listViewWorkFragment).toString());
        // Once Work holds an entry, this text view is expected to be INVISIBLE.
        assertEquals(View.INVISIBLE, search.getView().findViewById(R.id.textViewFragmentWork).getVisibility());

        // Toggling off takes the place out of Home again.
        tabs.setCurrentItem(0);
        idle();
        tap(search, 0, R.id.imageViewHomeFragmentAdapterLayout);
        tabs.setCurrentItem(2);
        idle();
        assertEquals("[]", listed(search, R.id.listViewHomeFragment).toString());
    }

    @Test
    public void aSavedPlaceTappedBeforeTheDeviceIsLocatedShowsAMessageAndNoRoute() {
        // This runs after @Before, so it overrides the London fix. Oxford is saved with home and
        // office both true, so it appears in History, Home and Work alike.
        Constants.location = null;
        new DataBaseManager(RuntimeEnvironment.getApplication()).saveData(1, "Oxford", -1.2577, 51.7520, true, true, false);
        SearchFragment search = open(0);
        ViewPager tabs = search.getView().findViewById(R.id.viewPagerSearch);

        int[][] tabsAndLists = {{0, R.id.listViewFragmentHistory}, {2, R.id.listViewHomeFragment}, {3, R.id.listViewWorkFragment}};
        for (int[] tabAndList : tabsAndLists) {
            tabs.setCurrentItem(tabAndList[0]);
            idle();
            // Resetting before each click makes sure the toast checked below came from that tab's
            // click.
            ShadowToast.reset();
            ListView list = search.getView().findViewById(tabAndList[1]);
            list.performItemClick(null, 0, 0);
            assertEquals("The current location is not known yet", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(dashboard).getNextStartedActivity());
        }
    }

    @Test
    public void navigationRoutesToASavedOrSearchedPlace() {
        new DataBaseManager(RuntimeEnvironment.getApplication()).saveData(1, "Oxford", -1.2577, 51.7520, false, false, false);
        // Entry 1 puts the fragment in navigation mode, where picking a place is expected to open
        // RouteDetailsActivity instead of the detail screen.
        SearchFragment navigation = open(1);

        ListView history = navigation.getView().findViewById(R.id.listViewFragmentHistory);
        history.performItemClick(null, 0, 0);
        assertEquals(RouteDetailsActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // The origin latitude comes from the Constants.location set in @Before.
        assertEquals(51.5074, Constants.originPosition.latitude(), 1e-9);
        assertEquals(51.7520, Constants.destinationPosition.latitude(), 1e-9);
        assertEquals(-1.2577, Constants.destinationPosition.longitude(), 1e-9);

        // A search in navigation mode is expected to route to the place and still save it, which
        // makes two records.
        search(navigation, "Big Ben");
        assertEquals(RouteDetailsActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals(51.5007, Constants.destinationPosition.latitude(), 1e-9);
        assertEquals(2, new DataBaseManager(dashboard).getAllData().size());
    }
}
