// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), written for this build.
// AdListener plus the shown and dismissed callbacks of a full-screen ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
