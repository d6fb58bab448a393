/*
 * A single callback with no arguments, so it carries no result and no error details.
 */
package com.dratara.newgps.app.Interfaces;

public interface SplashNativeLoading {
    void onAdResponse();
}
