// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), written for this build.
// Banner sizes; only the 50dp-high banner.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
