/*
 * Runs both database managers under Robolectric and checks that saveData stores each row under the
 * id it is given. Saving an existing id replaces that row, and a new id adds a row, with no
 * renumbering.
 */
package com.dratara.newgps.app.DB;

import static org.junit.Assert.assertEquals;

import com.dratara.newgps.app.Models.DBAppDetailModel;
import com.dratara.newgps.app.Models.DataBaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.RealmResults;

@RunWith(RobolectricTestRunner.class)
public class AppDetailDataBaseManagerTest {

    @Test
    public void eachSaveAddsOrReplacesTheRowWithItsOwnKey() {
        AppDetailDataBaseManager manager = new AppDetailDataBaseManager(RuntimeEnvironment.getApplication());

        // One save of key 7 yields one row with id 7.
        manager.saveData(7, "Maps", "com.example.maps", 0, new byte[]{1});
        RealmResults<DBAppDetailModel> rows = manager.getAllData();
        assertEquals(1, rows.size());
        assertEquals(7, rows.get(0).getId());

        manager.saveData(1, "Mail", "com.example.mail", 1, new byte[]{2});
        // Saving key 7 again overwrites its name and package, so there are still two rows, with 7
        // listed before 1.
        manager.saveData(7, "Maps Go", "com.example.maps.go", 0, new byte[]{3});

        rows = manager.getAllData();
        assertEquals(2, rows.size());
        assertEquals(7, rows.get(0).getId());
        assertEquals("Maps Go", rows.get(0).getAppName());
        assertEquals("com.example.maps.go", rows.get(0).getPackageName());
        assertEquals(1, rows.get(1).getId());
        assertEquals("Mail", rows.get(1).getAppName());
        assertEquals(1, rows.get(1).getApplicationInfoFlag());
    }

    @Test
    public void aPlaceSavedFirstKeepsItsOwnKey() {
        DataBaseManager manager = new DataBaseManager(RuntimeEnvironment.getApplication());

        // Key 3 is saved before key 1 and keeps the value 3, so ids need not start at 1 or arrive
        // in order.
        manager.saveData(3, "Oxford", -1.2577, 51.7520, false, false, true);
        manager.saveData(1, "Camden", -0.1340, 51.5430, true, false, false);

        RealmResults<DataBaseModel> rows = manager.getAllData();
        assertEquals(2, rows.size());
        assertEquals(3, rows.get(0).getId());
        assertEquals("Oxford", rows.get(0).getAddress());
        assertEquals(1, rows.get(1).getId());
        assertEquals("Camden", rows.get(1).getAddress());
    }
}
