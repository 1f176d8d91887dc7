/*
 * Shows sixteen color buttons, marks the one whose number matches the stored theme choice, and
 * when a button is tapped stores that button's number and recreates the screen so the choice
 * shows. onCreate builds two banner ads and an interstitial, reads the stored number to place the
 * check mark, and wires each button to its own number. Back presses show the interstitial if it
 * has loaded and otherwise fall through to normal back handling. onDestroy releases all three ad
 * objects. The buttons and ads are public fields that stay null until onCreate assigns them.
 */
package com.cynovan.fliptext;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.ads.SelectThemeAdListener;
import app.ads.ThemeSelectingActivity;
import app.util.ui.UiHelper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.util.Objects;

/**
 * The ad and theme helpers this screen builds on come from ThemeSelectingActivity. This class only
 * adds the buttons, the ads and the restart logic.
 */
public class SelectThemeActivity extends ThemeSelectingActivity {
    /**
     * The buttons are declared in the same order as their theme numbers, so redTheme is 1 and
     * deepOrangeTheme is 16. The checks and listeners in onCreate depend on that numbering.
     */
    public Button redTheme, pinkTheme, purpleTheme, deepPurpleTheme, indigoTheme, blueTheme, lightBlueTheme, cyanTheme, tealTheme, greenTheme, lightGreenTheme, limeTheme, yellowTheme, amberTheme, orangeTheme, deepOrangeTheme;
    /**
     * Both banners are created in onCreate and destroyed in onDestroy. They are null until
     * onCreate assigns them.
     */
    public AdView topBannerAd, bottomBannerAd;
    /**
     * Read by onBackPressed to decide between showing the ad and normal back handling. It is
     * replaced on every restart, because each restart runs onCreate on a new instance.
     */
    public InterstitialAd interstitialAd;


    // Recreates this screen without animation so the newly chosen theme is applied
    public void restartActivity() {
        // Reusing the intent that started this screen passes any extras it carried to the new
        // instance.
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        // Calling overridePendingTransition(0, 0) after finish suppresses the exit animation. The
        // second call after startActivity suppresses the enter animation, so the swap looks
        // instant.
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Nothing here closes the screen once the ad is shown. Whatever follows the ad is left to the
     * listener set in onCreate.
     */
    @Override
    public void onBackPressed() {
        // Check if Interstitial Ad has been loaded successfully
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            // Returns control to the dispatcher so registered callbacks or the default back
            // behavior run. The return keeps show from being called on an ad that is missing or
            // not loaded.
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // Show the ad
        interstitialAd.show();
    }

    @Override
    public void onDestroy() {
        // Each theme change finishes this screen, so its banners and interstitial are released here.
        if (topBannerAd != null) {
            topBannerAd.destroy();
        }
        // Each ad is checked for null because onDestroy can run even if onCreate stopped before
        // that ad was created.
        if (bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // super.onDestroy is called last, after the ads are released.
        super.onDestroy();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.activity_select_theme);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first. Without it getSupportActionBar returns null and
        // requireNonNull throws a NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setTitle(" Choose Theme");
        toolbar.setLogo(R.drawable.baseline_palette_white_24);


        // Initializes the Audience Network SDK before any ad object is created.
        AudienceNetworkAds.initialize(this);
        // BANNER_HEIGHT_50 gives each banner a fixed 50dp height. The two placement strings keep
        // the top and bottom banners separate.
        topBannerAd = new AdView(this, "FB_BANNER_TOP_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        bottomBannerAd = new AdView(this, "FB_BANNER_BOTTOM_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout fbAdContainerTop = findViewById(R.id.banner_container);
        LinearLayout fbAdContainerBottom = findViewById(R.id.banner_container2);
        // Add the ad view to your activity layout
        fbAdContainerTop.addView(topBannerAd);
        // Each banner is added to its container before loadAd, so a filled ad appears in place. No
        // listener is set on the banners, so their load results are not observed here.
        fbAdContainerBottom.addView(bottomBannerAd);
        topBannerAd.loadAd();
        bottomBannerAd.loadAd();


        // Every id must exist in activity_select_theme. A missing one leaves its field null, and
        // the setOnClickListener call below then throws.
        redTheme = findViewById(R.id.btnRedTheme);
        pinkTheme = findViewById(R.id.btnPinkTheme);
        purpleTheme = findViewById(R.id.btnPurpleTheme);
        deepPurpleTheme = findViewById(R.id.btnDeepPurpleTheme);
        indigoTheme = findViewById(R.id.btnIndigoTheme);
        blueTheme = findViewById(R.id.btnBlueTheme);
        lightBlueTheme = findViewById(R.id.btnLightBlueTheme);
        cyanTheme = findViewById(R.id.btnCyanTheme);
        tealTheme = findViewById(R.id.btnTealTheme);
        greenTheme = findViewById(R.id.btnGreenTheme);
        lightGreenTheme = findViewById(R.id.btnLightGreenTheme);
        limeTheme = findViewById(R.id.btnLimeTheme);
        yellowTheme = findViewById(R.id.btnYellowTheme);
        amberTheme = findViewById(R.id.btnAmberTheme);
        orangeTheme = findViewById(R.id.btnOrangeTheme);
        deepOrangeTheme = findViewById(R.id.btnDeepOrangeTheme);

        // The value from ThemeChoice.load is compared with 1 to 16, and only the matching button
        // gets its check background. For example, 5 marks the indigo button. A value outside 1 to
        // 16 leaves every button unmarked. Each number here must match the one the same button
        // passes to ThemeChoice.save below.
        if (ThemeChoice.load(getApplicationContext()) == 1) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_red_check, redTheme);
        }

        // load is called again for each comparison, giving sixteen reads of the same stored value.
        // The checks are independent, so at most one button is marked while the value stays the
        // same.
        if (ThemeChoice.load(getApplicationContext()) == 2) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_pink_check, pinkTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 3) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_purple_check, purpleTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 4) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_deeppurple_check, deepPurpleTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 5) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_indigo_check, indigoTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 6) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_blue_check, blueTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 7) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_lightblue_check, lightBlueTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 8) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_cyan_check, cyanTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 9) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_teal_check, tealTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 10) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_green_check, greenTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 11) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_lightgreen_check, lightGreenTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 12) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_lime_check, limeTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 13) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_yellow_check, yellowTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 14) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_amber_check, amberTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 15) {
            UiHelper.applyButtonBackground(this, R.drawable.btn_orange_check, orangeTheme);
        }
        if (ThemeChoice.load(getApplicationContext()) == 16) {
            // A stored 16 marks deepOrangeTheme, the last button.
            UiHelper.applyButtonBackground(this, R.drawable.btn_deeporange_check, deepOrangeTheme);
        }


        // Instantiate the interstitial ad
        interstitialAd = new InterstitialAd(this,
                "FB_INTERSTITIAL_PLACEMENT_ID"
        );

        // Set the ad listeners
        interstitialAd.setAdListener(new SelectThemeAdListener(this));
        // Load the interstitial ad
        interstitialAd.loadAd();

        // Each button passes its own number from 1 to 16 to ThemeChoice.save and then recreates the
        // screen. onCreate then runs again and moves the check mark to that button. The
        // interstitial is reloaded on every restart, so pressing back before it has loaded skips
        // the ad.
        redTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save runs before restartActivity, so the new instance's onCreate reads 1 and
                // marks redTheme.
                ThemeChoice.save(getApplicationContext(), 1);
                // restartActivity finishes this instance. That triggers onDestroy, which releases
                // the current banners and interstitial before new ones are built.
                restartActivity();
            }
        });

        pinkTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 2, so after the restart the pink button carries the check background.
                ThemeChoice.save(getApplicationContext(), 2);
                restartActivity();
            }
        });

        purpleTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeChoice.save(getApplicationContext(), 3);
                restartActivity();
            }
        });
        deepPurpleTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeChoice.save(getApplicationContext(), 4);
                restartActivity();
            }
        });
        indigoTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 5. The new onCreate matches it against the indigo check and marks
                // indigoTheme.
                ThemeChoice.save(getApplicationContext(), 5);
                restartActivity();
            }
        });
        blueTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeChoice.save(getApplicationContext(), 6);
                restartActivity();
            }
        });
        lightBlueTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeChoice.save(getApplicationContext(), 7);
                // Recreating the screen also rebuilds all three ads, so each theme change starts
                // new ad loads.
                restartActivity();
            }
        });
        cyanTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeChoice.save(getApplicationContext(), 8);
                restartActivity();
            }
        });
        tealTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeChoice.save(getApplicationContext(), 9);
                restartActivity();
            }
        });
        greenTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 10, matching the green check in onCreate.
                ThemeChoice.save(getApplicationContext(), 10);
                restartActivity();
            }
        });
        lightGreenTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeChoice.save(getApplicationContext(), 11);
                restartActivity();
            }
        });
        limeTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeChoice.save(getApplicationContext(), 12);
                restartActivity();
            }
        });
        yellowTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 13. After the restart the yellow check is applied and no other button is
                // marked.
                ThemeChoice.save(getApplicationContext(), 13);
                restartActivity();
            }
        });
        amberTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeChoice.save(getApplicationContext(), 14);
                restartActivity();
            }
        });
        orangeTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 15. Tapping the already checked button still saves and restarts, which
                // leaves the mark where it was.
                ThemeChoice.save(getApplicationContext(), 15);
                restartActivity();
            }
        });
        deepOrangeTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 16, the highest number the checks in onCreate recognize.
                ThemeChoice.save(getApplicationContext(), 16);
                // Like the other buttons, this recreates the screen instead of updating the button
                // backgrounds in place.
                restartActivity();
            }
        });

    }
}
