/*
 * Realm record for a saved address with its coordinates and three Boolean flags (home, office,
 * favourite). Records are created empty and filled through setters, or built with the
 * five-argument constructor, which sets the address and flags but not the coordinates.
 */
package com.dratara.newgps.app.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DataBaseModel extends RealmObject {
    /**
     * Realm primary key: copyToRealm rejects a duplicate id, and copyToRealmOrUpdate replaces the
     * stored record.
     */
    @PrimaryKey
    private int id;
    private String address;
    /**
     * Boxed Boolean, so a record built with the no-argument constructor returns null from getHome
     * until it is set; unboxing that null into a boolean throws NullPointerException, and the same
     * holds for isOffice and isFavourite.
     */
    private Boolean isHome;
    private Boolean isOffice;
    private Boolean isFavourite;
    /**
     * Primitive doubles default to 0.0, so an unset position reads as 0.0, 0.0 and not as missing.
     */
    private double lat;
    private double lng;

    /**
     * Realm needs this public no-argument constructor to build instances when it reads records.
     */
    public DataBaseModel() {

    }

    /**
     * lat and lng are not set here and stay 0.0 until setLat and setLng are called.
     */
    public DataBaseModel(int id, String address, Boolean isHome, Boolean isOffice, Boolean isFavourite) {
        this.id = id;
        this.address = address;
        this.isHome = isHome;
        this.isOffice = isOffice;
        this.isFavourite = isFavourite;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Boolean getHome() {
        return isHome;
    }

    public void setHome(Boolean home) {
        isHome = home;
    }

    public Boolean getOffice() {
        return isOffice;
    }

    public void setOffice(Boolean office) {
        isOffice = office;
    }


    public Boolean getFavourite() {
        return isFavourite;
    }

    public void setFavourite(Boolean favourite) {
        isFavourite = favourite;
    }
}
