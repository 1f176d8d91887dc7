/* Stand-in for the ad SDK (com.facebook.ads), not the real SDK: no ads are fetched. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
