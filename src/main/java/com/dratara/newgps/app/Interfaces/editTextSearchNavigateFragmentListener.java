/*
 * A single callback with no arguments, so the implementer gets no data with it.
 */
package com.dratara.newgps.app.Interfaces;

public interface editTextSearchNavigateFragmentListener {
    void oneditTextSearchNavigateFragmentListener();
}
