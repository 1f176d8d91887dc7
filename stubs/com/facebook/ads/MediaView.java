/* Stand-in for the ad SDK (com.facebook.ads), not the real SDK: no ads are fetched.
 * An empty view where the SDK would draw the ad's icon or media. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
