/*
 * Callback for a request with two outcomes: an array of ResponseModel records, or an error string.
 */
package com.dratara.newgps.app.Interfaces;

import com.dratara.newgps.app.Models.ElectricResponseModel.ResponseModel;

public interface ElectricAPIListener {
    void onDataReceived(ResponseModel[] responseModel);

    void onError(String error);
}
