// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), written for this build.
// An ad unit, known by its placement id.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
