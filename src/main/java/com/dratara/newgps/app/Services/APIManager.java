/*
 * Sends one GET per country code to Constants.CHARGING_POINT_SERVER, parses the JSON array body
 * with Gson into ResponseModel objects, and hands the array or an error text to the single
 * listener field. Work runs on a shared pool of four threads, so up to four requests run at once
 * and their answers may arrive in any order. Delivery is posted to the main looper, and the
 * listener field is read only at that point.
 */
package com.dratara.newgps.app.Services;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dratara.newgps.app.Interfaces.ElectricAPIListener;
import com.dratara.newgps.app.Models.ElectricResponseModel.ResponseModel;
import com.dratara.newgps.app.Utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the charging points of one country at a time from the server named by
 * Constants.CHARGING_POINT_SERVER, off the main thread; every answer reaches the listener that is
 * set when it arrives, on the main thread.
 */
public class APIManager {
    /**
     * One shared instance, so every screen shares the same listener and thread pool.
     */
    private static APIManager ourInstance = new APIManager();
    private String TAG = APIManager.class.getSimpleName();
    private ExecutorService executorService = Executors.newFixedThreadPool(4);
    /**
     * Each setOnApiListener call replaces this, so earlier listeners stop receiving answers.
     */
    private ElectricAPIListener electricAPIListener;

    public static APIManager getInstance() {
        return ourInstance;
    }

    public void setOnApiListener(ElectricAPIListener electricAPIListener) {
        this.electricAPIListener = electricAPIListener;
    }

    public void getDataFromWebHost(final String countryCode) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The country code is appended last and unescaped, so an empty code yields
                    // countrycode= with nothing after it.
                    URL url = new URL(Constants.CHARGING_POINT_SERVER + "/v3/poi/?output=json&countrycode=" + countryCode);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // Any status other than 200 becomes a message such as "HTTP 400 for GB", and
                    // the body is not read.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        postError("HTTP " + connection.getResponseCode() + " for " + countryCode);
                        return;
                    }
                    Reader body = new InputStreamReader(connection.getInputStream(), "UTF-8");
                    // Gson returns null for an empty body, which is reported below. A body that is
                    // not an array throws JsonSyntaxException, a JsonParseException that is caught
                    // below.
                    final ResponseModel[] responseModels = new Gson().fromJson(body, ResponseModel[].class);
                    body.close();
                    if (responseModels == null) {
                        postError("Empty answer for " + countryCode);
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            electricAPIListener.onDataReceived(responseModels);
                        }
                    });
                } catch (IOException | JsonParseException e) {
                    // Connection failures arrive here as IOExceptions; the message is the
                    // exception's toString, so it begins with the class name.
                    postError(e.toString());
                }
            }
        });
    }

    /**
     * Logs the error, then posts the message to the main thread so that onError runs there, as
     * onDataReceived does.
     */
    private void postError(final String error) {
        Log.d(TAG, "Error " + error);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                electricAPIListener.onError(error);
            }
        });
    }
}
