/*
 * Callback that hands the implementer a list of Item_ objects in one call.
 */
package com.dratara.newgps.app.Interfaces;

import com.dratara.newgps.app.Models.FourSquareModel.Item_;

import java.util.List;

public interface FourSquareNearbyPlaceListener {
    void onFourSquareNearbyPlaceListener(List<Item_> list);
}
