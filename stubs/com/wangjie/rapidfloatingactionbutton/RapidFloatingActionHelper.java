// Stand-in for the RapidFloatingActionButton library (com.wangjie.rapidfloatingactionbutton),
// written for this build. Wires the button to the menu: a click on the button toggles the menu,
// which is opened by adding it into the layout above the button and closed by removing it.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;

public class RapidFloatingActionHelper {
    private final RapidFloatingActionLayout layout;
    private final RapidFloatingActionButton button;
    private final RapidFloatingActionContentLabelList content;

    public RapidFloatingActionHelper(Context context, RapidFloatingActionLayout layout,
            RapidFloatingActionButton button, RapidFloatingActionContentLabelList content) {
        this.layout = layout;
        this.button = button;
        this.content = content;
    }

    public RapidFloatingActionHelper build() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleContent();
            }
        });
        return this;
    }

    public void toggleContent() {
        if (content.getParent() != null) {
            layout.removeView(content);
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ABOVE, button.getId());
        params.addRule(RelativeLayout.ALIGN_RIGHT, button.getId());
        content.setVisibility(View.VISIBLE);
        layout.addView(content, params);
    }
}
