// Stand-in for the CircleCheckBox library (com.uniquestudio.library), written for this build.
// A plain check box; a tap toggles it and reports the new state to the listener, while
// setChecked from code reports nothing.
package com.uniquestudio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

public class CircleCheckBox extends CheckBox {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final OnCheckedChangeListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckedChanged(isChecked());
            }
        });
    }
}
