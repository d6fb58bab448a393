// Stand-in for the RapidFloatingActionButton library (com.wangjie.rapidfloatingactionbutton),
// written for this build. The floating button: a plain button showing "+".
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RapidFloatingActionButton extends Button {
    public RapidFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+");
    }
}
