package com.dratara.newgps.app.AR;

import android.content.Context;

import com.beyondar.android.view.BeyondarGLSurfaceView;

/**
 * AR surface view named by OnTouchBeyondarViewListenerModHDR; nothing creates it yet.
 */
public class ArBeyondarGLSurfaceViewHDR extends BeyondarGLSurfaceView {

    /**
     * Only the context constructor exists, so this view cannot be inflated from XML.
     */
    public ArBeyondarGLSurfaceViewHDR(Context context) {
        super(context);
    }
}
