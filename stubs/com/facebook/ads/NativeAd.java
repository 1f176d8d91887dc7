/* Stand-in for the ad SDK (com.facebook.ads), not the real SDK: no ads are fetched.
 * Loading succeeds at once with placeholder texts; registered views report clicks. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    public final String placementId;
    public NativeAdListener listener;
    public List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports loading before returning and never calls onError or onMediaDownloaded, unlike the
     * SDK's network fetch.
     */
    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdBodyText() {
        return "Test native ad " + placementId;
    }

    public String getAdSocialContext() {
        return "Test social context";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * adView and both media views are ignored, so no media is drawn and no impression is logged,
     * unlike the SDK.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        unregisterView();
        this.clickableViews = clickableViews;
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews = new ArrayList<>();
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }
}
