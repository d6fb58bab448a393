package com.dratara.newgps.app.DB;

import android.content.Context;
import android.util.Log;

import com.dratara.newgps.app.Models.DBAppDetailModel;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Wraps one Realm default instance for app detail records, each keyed by an int primary key.
 */
public class AppDetailDataBaseManager {

    private String TAG = DataBaseManager.class.getSimpleName();
    private Context context;
    private Realm myRealm;
    private DBAppDetailModel dbAppDetailModel;

    /**
     * Constructor of this class to init the Realm
     *
     * @param context application context
     */
    public AppDetailDataBaseManager(Context context) {
        this.context = context;
        // Realm.init must run before getDefaultInstance, or the instance lookup fails.
        Realm.init(context);
        myRealm = Realm.getDefaultInstance();
    }

    /**
     * Save the app details to the database
     */
    public void saveData(int PKID, String appName, String packageName, int applicationInfoFlag, byte[] bitmapdata) {
        // Closes the instance held so far and fetches the default instance again, so the
        // transaction below runs on the instance of the calling thread.
        myRealm.close();
        myRealm = Realm.getDefaultInstance();
        myRealm.beginTransaction();

        //Getting the data that is already saved in the data base.
        //If this data is null that means that this data is not in the database
        //So we need to create this data field in the database
        //Otherwise we need to update this data of our database:
        dbAppDetailModel = myRealm.where(DBAppDetailModel.class)
                .equalTo("id", PKID)
                .findFirst();
        if (dbAppDetailModel != null) {
            //update working
            Log.d(TAG, "Exist called");
            // Builds an unmanaged copy; copyToRealmOrUpdate then writes it under PKID, replacing
            // any row with that key or adding a new one.
            DBAppDetailModel dataBaseModel = new DBAppDetailModel();
            dataBaseModel.setId(PKID);
            dataBaseModel.setAppName(appName);
            dataBaseModel.setPackageName(packageName);
            dataBaseModel.setApplicationInfoFlag(applicationInfoFlag);
            dataBaseModel.setBitmapdata(bitmapdata);

            myRealm.copyToRealmOrUpdate(dataBaseModel);
            myRealm.commitTransaction();
        } else {
            //insert
            Log.d(TAG, "Not exist called");
            // Creates the row with primary key PKID.
            DBAppDetailModel dataBaseModel = myRealm.createObject(DBAppDetailModel.class, PKID);
            dataBaseModel.setAppName(appName);
            dataBaseModel.setPackageName(packageName);
            dataBaseModel.setApplicationInfoFlag(applicationInfoFlag);
            dataBaseModel.setBitmapdata(bitmapdata);
            // Every branch must commit, otherwise the transaction begun above stays open on this
            // instance.
            myRealm.commitTransaction();
        }

        Log.d(TAG, "Data Saved saveUserData Called");
    }

    /**
     * Get all received data from the database
     *
     * @return a list of data from the database
     * containing all the data so we can get particular entity of data
     * and show it to the user screen
     */
    public RealmResults<DBAppDetailModel> getAllData() {
        //creating the instance of the Realm
        Realm myRealm = Realm.getDefaultInstance();
        //get our data using the findAll method of the Realm
        RealmResults<DBAppDetailModel> dataBaseModels = myRealm.where(DBAppDetailModel.class).findAll();
        // The results are live and tied to the instance opened here, so they are only readable on
        // this thread while that instance is open.
        Log.d(TAG, "Total Results " + dataBaseModels.size());
        return dataBaseModels;

    }
}
