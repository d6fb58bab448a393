// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), written for this build.
// A blank banner view: a plain grey slot as wide as it is given and as high as its AdSize, and
// loading always succeeds (reported on the main thread).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize size;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
        setBackgroundColor(0xFFB0BEC5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                Math.round(size.heightDp * getResources().getDisplayMetrics().density));
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Drops the listener, so a load still on its way reaches no one. */
    public void destroy() {
        listener = null;
    }

    public void loadAd() {
        // Never reports onError, onAdClicked or onLoggingImpression, all of which the real SDK
        // does.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }
}
