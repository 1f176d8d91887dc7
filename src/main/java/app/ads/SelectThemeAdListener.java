/*
 * Handles interstitial ad callbacks for the theme selection screen. Once an ad is displayed, it
 * starts loading the next one on the activity's interstitialAd, and when the ad is dismissed it
 * finishes the activity. Clicks, loads, errors and impressions are ignored.
 */
package app.ads;

import com.cynovan.fliptext.SelectThemeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class SelectThemeAdListener implements InterstitialAdListener {
   public final SelectThemeActivity activity;

   public SelectThemeAdListener(SelectThemeActivity selectThemeActivity) {
      this.activity = selectThemeActivity;
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onAdLoaded(Ad ad) {
   }

   @Override
   public void onError(Ad ad, AdError adError) {
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
      this.activity.finish();
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
      this.activity.interstitialAd.loadAd();
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
