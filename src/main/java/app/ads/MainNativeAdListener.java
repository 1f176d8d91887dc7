/*
 * Binds a loaded native ad into the main screen. When the activity's current nativeAd finishes
 * loading, the listener inflates the ad layout into the activity's container and fills its text
 * views and call-to-action button from the ad. It also adds the ad options view and registers the
 * views so the ad SDK can track impressions and clicks. The other callbacks do nothing.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovan.fliptext.MainActivity;
import com.cynovan.fliptext.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class MainNativeAdListener implements NativeAdListener {
   public final MainActivity activity;

   public MainNativeAdListener(MainActivity mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onAdLoaded(Ad ad) {
      NativeAd nativeAd = this.activity.nativeAd;
      // With no current ad on the activity, nothing is bound. A callback for an ad other than the
      // activity's current one is also ignored, so a stale load cannot overwrite the view.
      if (nativeAd != null) {
         if (nativeAd != ad) {
            return;
         }

         // Inflate the native ad layout into its container and bind the ad's content.
         nativeAd.unregisterView();
         activity.nativeAdContainer = activity.findViewById(R.id.native_ad_container);
         LayoutInflater inflater = LayoutInflater.from(activity);
         // The container is passed only for layout parameters, with attachToRoot false, so the
         // next line attaches the inflated view exactly once.
         LinearLayout adView = activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, activity.nativeAdContainer, false);
         activity.nativeAdContainer.addView(adView);
         ((LinearLayout) activity.findViewById(R.id.ad_choices_container)).addView(new AdOptionsView(activity, nativeAd, null), 0);
         MediaView icon = activity.nativeAdView.findViewById(R.id.native_ad_icon);
         TextView title = activity.nativeAdView.findViewById(R.id.native_ad_title);
         MediaView media = activity.nativeAdView.findViewById(R.id.native_ad_media);
         TextView socialContext = activity.nativeAdView.findViewById(R.id.native_ad_social_context);
         TextView body = activity.nativeAdView.findViewById(R.id.native_ad_body);
         TextView sponsoredLabel = activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
         Button callToAction = activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);
         title.setText(nativeAd.getAdvertiserName());
         body.setText(nativeAd.getAdBodyText());
         socialContext.setText(nativeAd.getAdSocialContext());
         // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call to
         // action.
         callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
         callToAction.setText(nativeAd.getAdCallToAction());
         sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
         // Only the title and the call-to-action button are registered as clickable; the media and
         // icon views are passed separately in the registration call.
         ArrayList<View> clickableViews = new ArrayList<>();
         clickableViews.add(title);
         clickableViews.add(callToAction);
         nativeAd.registerViewForInteraction(activity.nativeAdView, media, icon, clickableViews);
      }

   }

   @Override
   public void onError(Ad ad, AdError adError) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }

   @Override
   public void onMediaDownloaded(Ad ad) {
   }
}
