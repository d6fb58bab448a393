/*
 * Callback for touch events on an AR surface view, with one overload for each of the two view
 * types.
 */
package com.dratara.newgps.app.AR;

import android.view.MotionEvent;

import com.beyondar.android.view.BeyondarGLSurfaceView;

public interface OnTouchBeyondarViewListenerModHDR {

    public void onTouchBeyondarView(MotionEvent e, ArBeyondarGLSurfaceViewHDR beyondarView);
    public void onTouchBeyondarView(MotionEvent e, BeyondarGLSurfaceView beyondarView);

}
