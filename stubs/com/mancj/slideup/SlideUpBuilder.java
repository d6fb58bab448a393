// Stand-in for the SlideUp-Android library (com.mancj.slideup), written for this build.
// Collects the listeners and start state of a SlideUp panel; gravity, logging, gestures and the
// other view are accepted and ignored.
package com.mancj.slideup;

import android.view.View;

public class SlideUpBuilder {
    private final View sliderView;
    private SlideUp.Listener.Events[] listeners = new SlideUp.Listener.Events[0];
    private SlideUp.State startState = SlideUp.State.HIDDEN;

    public SlideUpBuilder(View sliderView) {
        this.sliderView = sliderView;
    }

    public SlideUpBuilder withListeners(SlideUp.Listener.Events... listeners) {
        this.listeners = listeners;
        return this;
    }

    public SlideUpBuilder withStartGravity(int gravity) {
        return this;
    }

    public SlideUpBuilder withLoggingEnabled(boolean enabled) {
        return this;
    }

    /**
     * Ignored, so the panel never drags; the real one follows swipes when gestures are enabled.
     */
    public SlideUpBuilder withGesturesEnabled(boolean enabled) {
        return this;
    }

    public SlideUpBuilder withStartState(SlideUp.State startState) {
        this.startState = startState;
        return this;
    }

    public SlideUpBuilder withSlideFromOtherView(View view) {
        return this;
    }

    public SlideUp build() {
        return new SlideUp(sliderView, listeners, startState);
    }
}
