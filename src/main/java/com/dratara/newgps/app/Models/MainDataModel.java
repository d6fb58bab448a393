package com.dratara.newgps.app.Models;

/**
 * One dashboard entry: a name, a one-line description and a drawable resource id.
 */
public class MainDataModel {
    private String name;
    private String descp;
    private int imageName;

    public MainDataModel(String name, String descp, int imageName) {
        this.name = name;
        this.descp = descp;
        this.imageName = imageName;
    }

    public String getName() {
        return name;
    }

    public String getDescp() {
        return descp;
    }

    public int getImageName() {
        return imageName;
    }
}
