/*
 * Shows the about screen with its toolbar as the action bar, then initializes Facebook Audience
 * Network and starts loading an interstitial in onCreate. On back, a loaded ad is shown and its
 * listener ends the screen; with no loaded ad, default back handling runs. onDestroy releases the
 * ad before the activity is torn down.
 */
package com.cynovan.fliptext;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ads.AboutAdListener;
import app.ads.ThemeSelectingActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

/** About screen: shows what the app does; back goes through an interstitial when one is loaded. */
public class AboutActivity extends ThemeSelectingActivity {
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // As on the theme screen: without a loaded ad, back is handed to the default handling.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // AboutAdListener finishes the screen once the ad is dismissed.
        interstitialAd.show();
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            // The field is public and can be replaced or set to null, so it is checked before the
            // ad is released.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Initializes the ad SDK before the interstitial below is built and loaded.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, "FB_ABOUT_INTERSTITIAL_PLACEMENT_ID");
        // The listener is set before loadAd, so the load callbacks reach it.
        interstitialAd.setAdListener(new AboutAdListener(this));
        interstitialAd.loadAd();
    }
}
