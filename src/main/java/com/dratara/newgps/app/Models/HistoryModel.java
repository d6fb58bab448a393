/*
 * Immutable once built: the constructor sets every field and the class offers only getters.
 * Latitude comes before longitude here, while DataBaseManager.saveData takes longitude first.
 */
package com.dratara.newgps.app.Models;

/**
 * One saved location as the lists show it: address, coordinates and the home, office and
 * favourite flags.
 */
public class HistoryModel {
    private int id;
    private String address;
    private double lat;
    private double lng;
    /**
     * These are boxed, so a flag can be null, and unboxing a null flag in a condition throws
     * NullPointerException.
     */
    private Boolean home;
    private Boolean office;
    private Boolean favourite;

    public HistoryModel(int id, String address, double lat, double lng, Boolean home, Boolean office, Boolean favourite) {
        this.id = id;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.home = home;
        this.office = office;
        this.favourite = favourite;
    }

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Boolean getHome() {
        return home;
    }

    public Boolean getOffice() {
        return office;
    }

    public Boolean getFavourite() {
        return favourite;
    }
}
