/* Stand-in for the ad SDK (com.facebook.ads), not the real SDK: no ads are fetched.
 * There is nothing to set up. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
