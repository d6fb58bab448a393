/*
 * Drives DashboardActivity under Robolectric. One test taps the list rows and checks the ad slot;
 * the other walks the location permission flow through to Constants.location.
 */
package com.dratara.newgps.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratara.newgps.app.Fragments.SearchFragment;
import com.dratara.newgps.app.Utils.Constants;
import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void listsTheScreensOpensTheChosenOneAndShowsTheNativeAd() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Runs the work posted to the main looper during start-up before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerViewDashboard);
        // Five rows, with Seven Wonders at index 2, match the order of the adds in onCreate.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Seven Wonders", ((TextView) list.getChildAt(2).findViewById(R.id.textViewMainDataAdapter)).getText().toString());

        list.getChildAt(2).performClick();
        // Robolectric records the intent rather than launching the activity, so only its target
        // class is checked.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SevenWondersActivity.class.getName(), started.getComponent().getClassName());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 puts a SearchFragment into frameLayoutDashboard; back then pops the transaction
        // and leaves the frame empty.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutDashboard) instanceof SearchFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutDashboard));

        NativeAdLayout adContainer = activity.findViewById(R.id.native_ad_container);
        // The slot holds one inflated ad view, and that view contains the call-to-action.
        assertEquals(1, adContainer.getChildCount());
        assertNotNull(((ViewGroup) adContainer.getChildAt(0)).findViewById(R.id.native_ad_call_to_action));
    }

    @Test
    public void asksForTheLocationPermissionThenFollowsTheGpsProvider() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The permission is not granted by default, so onCreate has already requested it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result is passed by hand, with the code the activity used, after the grant so that
        // startLocationUpdates may register.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.8584);
        location.setLongitude(2.2945);
        // The simulated fix goes to the registered listener, which writes it to
        // Constants.location; idling the looper lets that delivery run.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48.8584, Constants.location.getLatitude(), 1e-9);
        assertEquals(2.2945, Constants.location.getLongitude(), 1e-9);
    }
}
