/* Stand-in for the ad SDK (com.facebook.ads), not the real SDK: no ads are fetched.
 * Loading succeeds at once; showing reports the ad displayed, then dismissed. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;
    public boolean loaded;

    /**
     * Context and placement id are ignored, while the SDK fetches by the id.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // A shown ad is used up; the listener may load the next one.
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
