// Stand-in for the RapidFloatingActionButton library (com.wangjie.rapidfloatingactionbutton),
// written for this build. The menu: a vertical list with one row per item, a label and an icon;
// clicks on either are passed to the listener with the row's position. Shadow settings are
// accepted and ignored.
package com.wangjie.rapidfloatingactionbutton.contentimpl.labellist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class RapidFloatingActionContentLabelList extends LinearLayout {
    public interface OnRapidFloatingActionContentLabelListListener {
        void onRFACItemLabelClick(int position, RFACLabelItem item);

        void onRFACItemIconClick(int position, RFACLabelItem item);
    }

    private OnRapidFloatingActionContentLabelListListener listener;

    public RapidFloatingActionContentLabelList(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnRapidFloatingActionContentLabelListListener(
            OnRapidFloatingActionContentLabelListListener listener) {
        this.listener = listener;
    }

    public RapidFloatingActionContentLabelList setItems(List<RFACLabelItem> items) {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final RFACLabelItem item = items.get(i);
            TextView label = new TextView(getContext());
            label.setText(item.label);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRFACItemLabelClick(position, item);
                    }
                }
            });
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.resId);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRFACItemIconClick(position, item);
                    }
                }
            });
            LinearLayout row = new LinearLayout(getContext());
            row.addView(label);
            row.addView(icon);
            addView(row);
        }
        return this;
    }

    public RapidFloatingActionContentLabelList setIconShadowRadius(int radius) {
        return this;
    }

    public RapidFloatingActionContentLabelList setIconShadowColor(int color) {
        return this;
    }

    public RapidFloatingActionContentLabelList setIconShadowDy(int dy) {
        return this;
    }
}
