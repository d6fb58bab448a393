package com.dratara.newgps.app.Models;

/**
 * One dashboard entry: a name, a one-line description and a drawable resource id.
 */
public class MainDataModel {
    private String name;
    private String descp;
    private int imageDrawable;

    /**
     * imageDrawable is a drawable resource id, such as R.drawable.normal.
     */
    public MainDataModel(String name, String descp, int imageDrawable) {
        this.name = name;
        this.descp = descp;
        this.imageDrawable = imageDrawable;
    }

    public String getName() {
        return name;
    }

    public String getDescp() {
        return descp;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }
}
