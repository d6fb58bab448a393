// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), written for this build.
// AdListener plus the media-downloaded callback of a native ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
