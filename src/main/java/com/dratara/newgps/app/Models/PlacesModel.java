package com.dratara.newgps.app.Models;

/**
 * A place shown in a list. The image is an int, usually an Android resource id, and coordinates
 * are kept as strings.
 */
public class PlacesModel {
    private String placeName;
    private int imageName;
    private String placeLocationLat;
    private String placeLocationLng;

    /**
     * The lat and lng strings are stored unparsed; a malformed value only fails when a caller
     * parses it.
     */
    public PlacesModel(String placeName, int imageName, String placeLocationLat, String placeLocationLng) {
        this.placeName = placeName;
        this.imageName = imageName;
        this.placeLocationLat = placeLocationLat;
        this.placeLocationLng = placeLocationLng;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public int getImageName() {
        return imageName;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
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
