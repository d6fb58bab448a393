/*
 * Realm record for one app, holding an int id, package name, name, an int flag and raw image
 * bytes.
 */
package com.dratara.newgps.app.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DBAppDetailModel extends RealmObject {

    /**
     * Realm enforces uniqueness here: copyToRealm throws on an id that is already stored, while
     * copyToRealmOrUpdate overwrites the existing record.
     */
    @PrimaryKey
    private int id;
    private String packageName;
    private int applicationInfoFlag;
    private String appName;
    /**
     * Image kept as a plain byte array, and nothing here checks its format or size.
     */
    private byte[] bitmapdata;

    /**
     * Realm needs a public no-argument constructor to build instances when it reads records.
     */
    public DBAppDetailModel() {

    }

    public int getApplicationInfoFlag() {
        return applicationInfoFlag;
    }

    public void setApplicationInfoFlag(int applicationInfoFlag) {
        this.applicationInfoFlag = applicationInfoFlag;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


    public byte[] getBitmapdata() {
        return bitmapdata;
    }

    public void setBitmapdata(byte[] bitmapdata) {
        this.bitmapdata = bitmapdata;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
