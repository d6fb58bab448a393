/*
 * A single callback with no arguments, so the implementer gets no data about what was clicked.
 */
package com.dratara.newgps.app.Interfaces;

public interface HistoryFragmentClickListener {
    void onClick();
}
