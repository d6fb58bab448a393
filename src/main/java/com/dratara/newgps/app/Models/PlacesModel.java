/*
 * Plain, non-persisted holder for a place: its name, an int image reference and its latitude and
 * longitude as strings. The constructor sets all four, and the setters allow later changes.
 */
package com.dratara.newgps.app.Models;

public class PlacesModel {
    private String placeName;
    /**
     * Stored as a bare int, with no check that it refers to an existing image.
     */
    private int imageDrawable;
    /**
     * Coordinates stay strings. Together with the name, they fit the three String parameters of
     * FamousWonderPlacesClickListener without conversion, but any map use needs them parsed first.
     */
    private String placeLocationLat;
    private String placeLocationLng;

    /**
     * Arguments are stored as given. Null strings are accepted and only fail later where they are
     * parsed or shown.
     */
    public PlacesModel(String placeName, int imageDrawable, String placeLocationLat, String placeLocationLng) {
        this.placeName = placeName;
        this.imageDrawable = imageDrawable;
        this.placeLocationLat = placeLocationLat;
        this.placeLocationLng = placeLocationLng;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public String getPlaceLocationLat() {
        return placeLocationLat;
    }

    public void setPlaceLocationLat(String placeLocationLat) {
        this.placeLocationLat = placeLocationLat;
    }

    public String getPlaceLocationLng() {
        return placeLocationLng;
    }

    public void setPlaceLocationLng(String placeLocationLng) {
        this.placeLocationLng = placeLocationLng;
    }
}
