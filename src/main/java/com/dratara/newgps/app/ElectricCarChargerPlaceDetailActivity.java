/*
 * Shows the details of one charging location taken from the static Constants.nearByResponseModel,
 * copying its address, contact, usage, status and first connection into the layout's text views.
 * All the work happens once in onCreate, so that model must be set before this screen opens, or
 * the first getAddressInfo call throws.
 */
package com.dratara.newgps.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import com.dratara.newgps.app.Models.ElectricResponseModel.ResponseModel;
import com.dratara.newgps.app.Utils.Constants;

import java.text.DecimalFormat;

public class ElectricCarChargerPlaceDetailActivity extends AppCompatActivity {

    Context context;
    String TAG = ElectricCarChargerPlaceDetailActivity.class.getSimpleName();
    /**
     * Read from the shared static field rather than the launching intent, so it holds whichever
     * model was stored last.
     */
    ResponseModel nearByResponseModel;
    TextView textViewPlaceName, textViewPlaceAddress, textViewDistance, textViewPhoneNumber,
            textViewPhoneNumberTwo, textViewEmailAddress, textViewURLLink,
            textViewUsage, textViewUsageCost, textViewOperational,
            textViewLastUpdated, textViewConnectionType, textViewLevel, textViewOperationalStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electriccarchargerplacedetail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Place Detail");
        }
        // Read after setContentView and before any setText; a null here, or a null address, usage
        // or status object, ends onCreate with a NullPointerException.
        nearByResponseModel = Constants.nearByResponseModel;
        textViewPlaceName = findViewById(R.id.textViewPlaceName);
        textViewPlaceAddress = findViewById(R.id.textViewPlaceAddress);
        textViewDistance = findViewById(R.id.textViewDistance);
        textViewPhoneNumber = findViewById(R.id.textViewPhoneNumber);
        textViewPhoneNumberTwo = findViewById(R.id.textViewPhoneNumberTwo);
        textViewEmailAddress = findViewById(R.id.textViewEmailAddress);
        textViewURLLink = findViewById(R.id.textViewURLLink);

        textViewUsage = findViewById(R.id.textViewUsage);
        textViewUsageCost = findViewById(R.id.textViewUsageCost);
        textViewOperational = findViewById(R.id.textViewOperational);

        textViewConnectionType = findViewById(R.id.textViewConnectionType);
        textViewLevel = findViewById(R.id.textViewLevel);
        textViewOperationalStatus = findViewById(R.id.textViewOperationalStatus);

        // Update Views
        textViewPlaceName.setText(
                nearByResponseModel.getAddressInfo().getTitle()
        );
        // String concatenation turns a null part into the text "null", so a missing second line
        // shows as "...,null,..." between the commas.
        textViewPlaceAddress.setText(
                nearByResponseModel.getAddressInfo().getAddressLine1()
                        + "," +
                        nearByResponseModel.getAddressInfo().getAddressLine2()
                        + "," +
                        nearByResponseModel.getAddressInfo().getPostcode()
        );

        // Distance arrives as a string; if it is null or not a number, parsing throws, the trace
        // is printed and only the distance view keeps its layout text.
        try {
            double distance = Double.parseDouble(
                    nearByResponseModel.getAddressInfo().getDistance()
            );
            // The pattern keeps at most two fraction digits and drops trailing zeros: 3.14159
            // becomes "3.14 Miles" and 2.0 becomes "2 Miles".
            DecimalFormat df = new DecimalFormat("###.##");
            System.out.println("distance (DecimalFormat) : " + df.format(distance));
            textViewDistance.setText(
                    df.format(distance) + " Miles"
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        textViewPhoneNumber.setText(
                nearByResponseModel.getAddressInfo().getContactTelephone1()
        );
        textViewPhoneNumberTwo.setText(
                nearByResponseModel.getAddressInfo().getContactTelephone2()
        );
        textViewEmailAddress.setText(
                nearByResponseModel.getAddressInfo().getContactEmail()
        );
        textViewURLLink.setText(
                nearByResponseModel.getAddressInfo().getRelatedURL()
        );
        textViewUsage.setText(
                "Usage : " + nearByResponseModel.getUsageType().getTitle()
        );
        textViewUsageCost.setText(
                "Usage Cost : " + nearByResponseModel.getUsageCost()
        );
        textViewOperational.setText(
                "Operational Status : " + nearByResponseModel.getStatusType().getTitle()
        );
        // Only the first connection is shown; with no connections both views keep their layout
        // text.
        if (nearByResponseModel.getConnections().length > 0) {
            textViewConnectionType.setText(
                    nearByResponseModel.getConnections()[0].getConnectionType().getTitle()
            );
            textViewLevel.setText(
                    nearByResponseModel.getConnections()[0].getLevel().getTitle()
            );
        }
        // Same status title as textViewOperational, without the "Operational Status : " label.
        textViewOperationalStatus.setText(
                nearByResponseModel.getStatusType().getTitle()
        );
        // The unit is only logged; the distance text above always says "Miles", whatever unit this
        // reports.
        Log.d(TAG, "Distance Unit " + nearByResponseModel.getAddressInfo().getDistanceUnit());


        // The length check guards the [0] index, so an empty connections array just skips this
        // log.
        if (nearByResponseModel.getConnections().length > 0) {
            Log.d(TAG, "PowerKW :" + nearByResponseModel.getConnections()[0].getPowerKW());
        }
    }

}
