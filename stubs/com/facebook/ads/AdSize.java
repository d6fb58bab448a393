// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), written for this build.
// Banner sizes, each with its height in dp; only the 50dp-high banner.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
