// Stand-in for the RapidFloatingActionButton library (com.wangjie.rapidfloatingactionbutton),
// written for this build. The container holding the button; the open menu is added into it.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RapidFloatingActionLayout extends RelativeLayout {
    public RapidFloatingActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
