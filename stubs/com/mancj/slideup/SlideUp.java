// Stand-in for the SlideUp-Android library (com.mancj.slideup), written for this build.
// Shows or hides a panel view at once (no animation) and tells its listeners: show() reports
// onSlide(0) then VISIBLE, hide() reports onSlide(100) then GONE.
package com.mancj.slideup;

import android.view.View;

public class SlideUp {
    public enum State {
        HIDDEN, SHOWED
    }

    public interface Listener {
        interface Events {
            void onSlide(float percent);

            void onVisibilityChanged(int visibility);
        }
    }

    private final View view;
    private final Listener.Events[] listeners;

    SlideUp(View view, Listener.Events[] listeners, State startState) {
        this.view = view;
        this.listeners = listeners;
        view.setVisibility(startState == State.SHOWED ? View.VISIBLE : View.GONE);
    }

    public void show() {
        change(0, View.VISIBLE);
    }

    public void hide() {
        change(100, View.GONE);
    }

    private void change(float percent, int visibility) {
        view.setVisibility(visibility);
        for (Listener.Events listener : listeners) {
            listener.onSlide(percent);
            listener.onVisibilityChanged(visibility);
        }
    }
}
