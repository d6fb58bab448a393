/*
 * Keeps the app's com.facebook.ads objects behind one eagerly created instance returned by
 * getInstance. loadFBInterstitialAds builds an interstitial and starts loading it;
 * showInterstitalsAds shows it once loaded and then starts the next load. loadFbNativeAd loads
 * into the static nativeAd field and reports success or failure to the SplashNativeLoading
 * registered through setData, and inflateAd builds a native ad's views inside a NativeAdLayout.
 * setData must run before a native load finishes, or its callbacks hit a null listener.
 */
package com.dratara.newgps.app;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.dratara.newgps.app.Interfaces.SplashNativeLoading;
import com.dratara.newgps.app.Utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MyAds {
    /**
     * Replaced by every inflateAd call, so it refers only to the most recently inflated native ad
     * view.
     */
    public static LinearLayout adView;
    /**
     * Overwritten by each loadFbNativeAd call, so it always refers to the latest request, whether
     * or not that request has loaded.
     */
    public static NativeAd nativeAd;
    public String TAG = MyAds.class.getName();
    /**
     * Created when the class loads, so getInstance never returns null and every screen shares the
     * same interstitial and listener state.
     */
    private static MyAds ourInstance = new MyAds();
    private InterstitialAd interstitialAd = null;
    private InterstitialAd interstitial2Ad = null;
    SplashNativeLoading splashNativeLoading;

    public static MyAds getInstance() {
        return ourInstance;
    }

    /**
     * The context must implement SplashNativeLoading or the cast throws ClassCastException. It
     * becomes the single target for native ad callbacks, so a later call replaces the earlier one.
     */
    public void setData(Context context) {
        splashNativeLoading = (SplashNativeLoading) context;
    }

    /**
     * Each call replaces the previous interstitial with a new one and starts loading it; the
     * listener only logs.
     */
    public void loadFBInterstitialAds(Context context) {
        interstitialAd = new InterstitialAd(context, Constants.getFbInterId());
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "FB onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(TAG, "FB onInterstitialDismissed");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "FB onError");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("meraad", "FB onAdLoaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "FB onAdClicked");
            }

            @Override

            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "FB onLoggingImpression");
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Does nothing until loadFBInterstitialAds has run once. After that, each call shows the
     * current ad only if it has finished loading, then always starts a fresh load, so an ad still
     * loading is replaced and is not shown through this class.
     */
    public void showInterstitalsAds(Context context) {
        if (interstitialAd != null) {
            // Only show the ad once it has finished loading
            if (interstitialAd.isAdLoaded()) {
                // Show the ad
                interstitialAd.show();
            }
            loadFBInterstitialAds(context);

        }
    }


    /**
     * Starts a load and returns at once; the result arrives through the listener below, and the
     * views are built separately by inflateAd.
     */
    public void loadFbNativeAd(NativeAdLayout container, Context context) {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(
                context,
                Constants.getFbNativeId());

        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            // Failure and success both call onAdResponse, so the splash listener is told once per
            // load either way and cannot tell the outcome from this call.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                splashNativeLoading.onAdResponse();
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                splashNativeLoading.onAdResponse();
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                if (nativeAd != null && nativeAd != ad) {
                }


            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }

    /**
     * Static and independent of the singleton's fields apart from adView. It reads the given ad's
     * text straight away, and a null nativeAd throws at unregisterView.
     */
    public static void inflateAd(Context context, NativeAd nativeAd, NativeAdLayout container) {

        // Unregister last ad
        nativeAd.unregisterView();

// Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
// Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, container, false);
        // Inflating with attachToRoot false returns the LinearLayout itself for the cast; the
        // container is never cleared, so each call appends another ad view.
        container.addView(adView);

// Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, null);
        // Clearing first keeps a single options view at index 0 even if the layout already held
        // one.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

// Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable; the body,
        // social context and sponsored label are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

// Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
