/*
 * Runs a single Robolectric test that boots the app through its manifest launcher and dumps the
 * visible screen text to standard output, with no assertions. Order matters: the server address,
 * the location permission and the last-known GPS fix all go in before the activity is built, so
 * that code running during setup sees them. The launch method creates and idles the activity, then
 * hands the window's decor view to print, which walks the view tree depth first.
 */
package com.dratara.newgps.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratara.newgps.app.Utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import chargepointserver.ChargePointServer;

/**
 * Starts the app on the Robolectric host (mvn test -Dtest=Launch): the charging-point stand-in
 * server, a device location in London, then the manifest's launcher activity, and prints what its
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        ChargePointServer server = ChargePointServer.start();
        // CHARGING_POINT_SERVER is a static field, so the address has to be in place before any
        // activity code reads it.
        Constants.CHARGING_POINT_SERVER = server.address();

        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before any activity exists, so a check made during setup
        // already sees it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(51.5074);
        location.setLongitude(-0.1278);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        // The intent comes from the manifest, so the test follows whichever activity is declared
        // as the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() drives the activity through create, start, post-create, resume and visible, and
        // idling then runs the work those steps posted to the main looper.
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The test never sets Constants.location, so this line relies on the launcher activity
        // filling it in during startup.
        System.out.println("Started " + launcherClass.getSimpleName() + " (" + activity.getTitle() + "), device at "
                + Constants.location.getLatitude() + ", " + Constants.location.getLongitude()
                + ", charging points from " + Constants.CHARGING_POINT_SERVER);
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    /**
     * Only TextViews that are shown and have text get printed, and Buttons count as TextViews. A
     * hidden or empty TextView is not a ViewGroup, so it prints nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
