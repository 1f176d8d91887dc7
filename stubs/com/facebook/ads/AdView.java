/* Stand-in for the ad SDK (com.facebook.ads), not the real SDK: no ads are fetched.
 * A banner that shows a placeholder once loaded. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    public final String placementId;

    /**
     * adSize is ignored here, while the SDK sizes the banner by it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        setText("Test banner ad " + placementId);
    }

    public void destroy() {
        setText("");
    }
}
