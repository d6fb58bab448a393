// Stand-in for the BeyondAR library (com.beyondar.android.view), written for this build.
// A bare GLSurfaceView, present only so code referring to this type compiles.
package com.beyondar.android.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class BeyondarGLSurfaceView extends GLSurfaceView {
    public BeyondarGLSurfaceView(Context context) {
        super(context);
    }

    public BeyondarGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
