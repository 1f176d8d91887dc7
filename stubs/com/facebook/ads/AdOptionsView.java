/* Stand-in for the ad SDK (com.facebook.ads), not the real SDK: no ads are fetched.
 * An empty view where the SDK would draw the ad's choices icon. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, ViewGroup nativeAdLayout) {
        super(context);
    }
}
