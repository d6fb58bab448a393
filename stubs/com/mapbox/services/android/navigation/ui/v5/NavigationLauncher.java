// Stand-in for the Mapbox navigation SDK, written for this build: would open the turn-by-turn
// screen; here it opens nothing and only keeps the last options for a test to read.
package com.mapbox.services.android.navigation.ui.v5;

import android.content.Context;

public final class NavigationLauncher {
    private static NavigationLauncherOptions lastOptions;

    private NavigationLauncher() {
    }

    public static void startNavigation(Context context, NavigationLauncherOptions options) {
        lastOptions = options;
    }

    /** The options of the latest startNavigation call, or null if there was none. */
    public static NavigationLauncherOptions lastOptions() {
        return lastOptions;
    }
}
