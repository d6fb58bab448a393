/*
 * Callback that passes a place name and its latitude and longitude, all as strings.
 */
package com.dratara.newgps.app.Interfaces;

public interface FamousWonderPlacesClickListener {
    void onFamousWonderPlacesClickListener(String name, String lat, String lng);
}
