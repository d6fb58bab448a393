package com.dratara.newgps.app.DB;

import android.content.Context;
import android.util.Log;

import com.dratara.newgps.app.Models.DataBaseModel;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Wraps one Realm default instance for saved location records carrying home, office and favourite
 * flags.
 */
public class DataBaseManager {

    private String TAG = DataBaseManager.class.getSimpleName();
    private Context context;
    private Realm myRealm;
    private DataBaseModel dataBaseModel;

    /**
     * Constructor of this class to init the Realm
     *
     * @param context application context
     */
    public DataBaseManager(Context context) {
        this.context = context;
        // Realm.init must run before getDefaultInstance, or the instance lookup fails.
        Realm.init(context);
        myRealm = Realm.getDefaultInstance();
    }

    /**
     * Save the location data to the database
     */
    public void saveData(int PKID, String address, double longitude, double latitude, Boolean isHome, Boolean isOffice, Boolean isFavourite) {
        // Closes the instance held so far and fetches the default instance again, so the
        // transaction below runs on the instance of the calling thread.
        myRealm.close();
        myRealm = Realm.getDefaultInstance();
        myRealm.beginTransaction();

        //Getting the data that is already saved in the data base.
        //If this data is null that means that this data is not in the database
        //So we need to create this data field in the database
        //Otherwise we need to update this data of our database:
        dataBaseModel = myRealm.where(DataBaseModel.class)
                .equalTo("id", PKID)
                .findFirst();
        if (dataBaseModel != null) {
            //update working
            Log.d(TAG, "Exist called");
            // Unmanaged copy; copyToRealmOrUpdate overwrites every field of an existing row with
            // key PKID, flags included.
            DataBaseModel dataBaseModel = new DataBaseModel();
            dataBaseModel.setId(PKID);
            dataBaseModel.setAddress(address);
            dataBaseModel.setLng(longitude);
            dataBaseModel.setLat(latitude);
            dataBaseModel.setHome(isHome);
            dataBaseModel.setOffice(isOffice);
            dataBaseModel.setFavourite(isFavourite);

            myRealm.copyToRealmOrUpdate(dataBaseModel);
            myRealm.commitTransaction();
        } else {
            //insert
            Log.d(TAG, "Not exist called");
            // Creates the row with primary key PKID.
            DataBaseModel dataBaseModel = myRealm.createObject(DataBaseModel.class, PKID);
            dataBaseModel.setAddress(address);
            dataBaseModel.setLng(longitude);
            dataBaseModel.setLat(latitude);
            dataBaseModel.setHome(isHome);
            dataBaseModel.setOffice(isOffice);
            dataBaseModel.setFavourite(isFavourite);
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
    public RealmResults<DataBaseModel> getAllData() {
        //creating the instance of the Realm
        Realm myRealm = Realm.getDefaultInstance();
        //get our data using the findAll method of the Realm
        RealmResults<DataBaseModel> dataBaseModels = myRealm.where(DataBaseModel.class).findAll();
        // Live results tied to the instance opened here; reading them needs that instance open on
        // this thread.
        Log.d(TAG, "Total Results " + dataBaseModels.size());
        return dataBaseModels;

    }
}
