// Stand-in for the RapidFloatingActionButton library (com.wangjie.rapidfloatingactionbutton),
// written for this build. One menu entry: a label and an icon resource; colours and the wrapper
// object are accepted and ignored.
package com.wangjie.rapidfloatingactionbutton.contentimpl.labellist;

public class RFACLabelItem {
    String label;
    int resId;

    public RFACLabelItem setLabel(String label) {
        this.label = label;
        return this;
    }

    public RFACLabelItem setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public RFACLabelItem setIconNormalColor(int color) {
        return this;
    }

    public RFACLabelItem setIconPressedColor(int color) {
        return this;
    }

    public RFACLabelItem setWrapper(Object wrapper) {
        return this;
    }
}
