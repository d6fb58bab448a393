/*
 * Callback that reports a single boolean flag to the implementer.
 */
package com.dratara.newgps.app.Interfaces;

public interface NavigationClickListener {
    void onNavigationClickListener(boolean isNavigationClicked);
}
