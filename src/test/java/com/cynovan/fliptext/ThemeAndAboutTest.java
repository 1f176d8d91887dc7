/*
 * Robolectric tests for the theme screen and the about screen. Choosing a theme saves its number,
 * restarts the theme screen, marks the chosen button and sets the primary and status-bar colours
 * on every screen started later. Stored values outside 1 to 16 mark nothing and keep the default
 * colours. Back shows a loaded interstitial, or finishes the default way when there is none. The
 * about screen, reached through the main menu, shows its text.
 */
package com.cynovan.fliptext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeAndAboutTest {
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so onCreate's theme and ad
        // code has already run.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SelectThemeActivity themeScreen() {
        // With a null intent, Robolectric builds a default intent for the class.
        return start(SelectThemeActivity.class, null);
    }

    private static int primaryColor(Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so data holds the colour value itself.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }

    private static void assertWears(Activity activity, int primary, int primaryDark) {
        assertEquals(activity.getColor(primary), primaryColor(activity));
        // The dark colour is checked on the window's status bar, not through a theme attribute.
        assertEquals(activity.getColor(primaryDark), activity.getWindow().getStatusBarColor());
    }

    /** The ids of the theme screen's buttons whose background is a check drawable. */
    private static String marked(SelectThemeActivity activity) {
        StringBuilder ids = new StringBuilder();
        // Every button checked is a sibling of redTheme in the same parent.
        ViewGroup buttons = (ViewGroup) activity.redTheme.getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // The id the background was inflated from. Only ids whose resource type is drawable
            // are kept; all other types are skipped.
            int resId = shadowOf(buttons.getChildAt(i).getBackground()).getCreatedFromResId();
            if (activity.getResources().getResourceTypeName(resId).equals("drawable")) {
                // Entry names are joined with no separator, so the tests expect exactly one marked
                // button or none.
                ids.append(activity.getResources().getResourceEntryName(resId));
            }
        }
        return ids.toString();
    }

    /** Taps the button; the screen restarts itself, and the started copy is returned. */
    private static SelectThemeActivity choose(SelectThemeActivity activity, Button button) {
        button.performClick();
        // The tap finishes this instance.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // The restart reuses the very intent this screen was started with.
        assertEquals(activity.getIntent(), restart);
        // NO_ANIMATION must be set on the restart intent.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
        // A new activity started with the restart intent stands in for the restarted screen, so
        // its look reflects the saved choice.
        return start(SelectThemeActivity.class, restart);
    }

    @Test
    public void choosingAThemeMarksItsButtonAndThemesEveryScreen() {
        SelectThemeActivity activity = themeScreen();
        assertEquals(" Choose Theme", activity.getActionBar().getTitle().toString());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getLogo());

        activity = choose(activity, activity.indigoTheme);
        // Indigo is stored as 5.
        assertEquals(5, ThemeChoice.load(activity));
        assertEquals("btn_indigo_check", marked(activity));
        assertWears(activity, R.color.IndigoColorPrimary, R.color.IndigoColorPrimaryDark);
        // The stored choice applies to the main and about screens started afterwards, too.
        assertWears(start(MainActivity.class, null), R.color.IndigoColorPrimary, R.color.IndigoColorPrimaryDark);
        assertWears(start(AboutActivity.class, null), R.color.IndigoColorPrimary, R.color.IndigoColorPrimaryDark);

        // A second choice replaces the first, so only the red button is marked.
        activity = choose(activity, activity.redTheme);
        assertEquals("btn_red_check", marked(activity));
        assertWears(activity, R.color.RedColorPrimary, R.color.RedColorPrimaryDark);
    }

    @Test
    public void nothingChosenOrAValueOutsideTheRangeKeepsTheDefaultThemeAndMarksNothing() {
        // First with nothing stored, then with 17 stored.
        for (int i = 0; i < 2; i++) {
            SelectThemeActivity activity = themeScreen();
            // No button carries a check drawable.
            assertEquals("", marked(activity));
            assertEquals(activity.getColor(R.color.colorPrimary), primaryColor(activity));
            // Saved at the end of the first pass, so the second pass sees 17, one past the highest
            // theme.
            ThemeChoice.save(activity, 17);
        }
    }

    @Test
    public void backShowsTheLoadedInterstitialThenLeaves() {
        SelectThemeActivity activity = themeScreen();
        // The interstitial has already loaded by the end of setup.
        assertTrue(activity.interstitialAd.isAdLoaded());
        activity.onBackPressed();
        // Displayed: the listener loaded the next ad; dismissed: the screen finished.
        assertTrue(activity.interstitialAd.isAdLoaded());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutLoadedInterstitialLeavesTheDefaultWay() {
        SelectThemeActivity activity = themeScreen();
        // An ad that was never loaded sends back to the default handling, which finishes the
        // screen.
        activity.interstitialAd = new InterstitialAd(activity, "not_loaded");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = themeScreen();
        // A null ad takes the same path.
        activity.interstitialAd = null;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutScreenShowsItsTextAndLeavesThroughItsInterstitial() {
        MainActivity main = start(MainActivity.class, null);
        // The about screen is opened through the menu's intent, which is then used to start it.
        main.onOptionsItemSelected(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.aboutApp));
        AboutActivity about = start(AboutActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("About", about.getActionBar().getTitle().toString());
        // The text is the view right after the toolbar in the same parent, at index 1.
        ViewGroup root = (ViewGroup) about.findViewById(R.id.toolbar).getParent();
        assertEquals(about.getString(R.string.about_text), ((TextView) root.getChildAt(1)).getText().toString());

        // Back shows the loaded ad; the next ad is loaded and the screen finishes, as on the theme
        // screen.
        about.onBackPressed();
        assertTrue(about.interstitialAd.isAdLoaded());
        assertTrue(about.isFinishing());

        // A new about screen whose ad is replaced by one that never loaded.
        about = start(AboutActivity.class, null);
        about.interstitialAd = new InterstitialAd(about, "not_loaded");
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }
}
