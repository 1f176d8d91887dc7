/*
 * Robolectric tests of MainActivity, each on a freshly built and set-up activity. They cover
 * flipping text on a background thread, clear, copy and share, the intents started by the toolbar
 * menu, how the native ad is bound and how its listener picks ads, and that destroying the
 * activity empties the banner.
 */
package com.cynovan.fliptext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.MainNativeAdListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity and
     * controller.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /** Types the text, taps Flip and waits for the background thread's result. */
    private void flip(String text) throws InterruptedException {
        activity.inputText.setText(text);
        activity.submitButton.performClick();
        // Polls up to 500 times, 10 ms apart, which is about five seconds, while the placeholder
        // is shown. On timeout it returns quietly and the assertions that follow fail.
        for (int i = 0; i < 500 && activity.outputText.getText().toString().equals("Please wait..."); i++) {
            Thread.sleep(10);
            // Runs the tasks posted to the main thread, so the background result can reach the
            // views.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void flipShowsTheFlippedText() throws InterruptedException {
        flip("Hello, World!");
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
        // The text is reversed and each character turned over. "Hello, World!" reversed is "!dlroW
        // ,olleH"; then "!" becomes "¡", "d" becomes "p", "l" becomes "Ɩ", "r" becomes "ɹ", "W"
        // becomes "M", "," becomes "'" and "e" becomes "ǝ".
        assertEquals("¡pƖɹoM 'oƖƖǝH", activity.outputText.getText().toString());
    }

    @Test
    public void flipWithEmptyInputDoesNothing() throws InterruptedException {
        flip("");
        // With empty input the result area stays INVISIBLE.
        assertEquals(View.INVISIBLE, activity.resultLayout.getVisibility());
    }

    @Test
    public void flipTextReversesFlipsAndSwapsBrackets() {
        // "(ab) 69" reversed is "96 )ba(". Then 9 and 6 swap, "b" becomes "q", "a" becomes "ɐ" and
        // the brackets swap sides, which gives "69 (qɐ)".
        assertEquals("69 (qɐ)", MainActivity.flipText(activity, "(ab) 69"));
        // Flipping is its own inverse here: "qɐ" comes back as "ab".
        assertEquals("ab", MainActivity.flipText(activity, "qɐ"));
        // 0 and 8 stay the same, so only their order changes.
        assertEquals("8 0", MainActivity.flipText(activity, "0 8"));
        // Brackets of mixed kinds are each turned round separately: "}[" becomes "{]".
        assertEquals("{]", MainActivity.flipText(activity, "[}"));
    }

    @Test
    public void clearEmptiesInputAndHidesResult() throws InterruptedException {
        flip("abc");
        activity.clearButton.performClick();
        assertEquals("", activity.inputText.getText().toString());
        // Clear hides the result as well as emptying the input.
        assertEquals(View.INVISIBLE, activity.resultLayout.getVisibility());
    }

    @Test
    public void copyPutsOutputOnClipboard() throws InterruptedException {
        flip("ab");
        activity.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the label "Flip Text" and the flipped text as its first item.
        assertEquals("Flip Text", clipboard.getPrimaryClip().getDescription().getLabel());
        assertEquals("qɐ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsChooserWithOutput() throws InterruptedException {
        flip("ab");
        activity.shareButton.performClick();
        // Robolectric records the started intent, so the chooser can be inspected without anything
        // being launched.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("qɐ", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuItemsOpenTheirScreensAndLinks() {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // Six items: about, theme, three links and share.
        assertEquals(6, menu.size());
        assertEquals(AboutActivity.class.getName(), select(menu, R.id.aboutApp).getComponent().getClassName());
        assertEquals(SelectThemeActivity.class.getName(), select(menu, R.id.acti_theme).getComponent().getClassName());
        // These three open web addresses with ACTION_VIEW. The "http" prefix covers https as well.
        for (int id : new int[] {R.id.moreAapp, R.id.privacy, R.id.rateApp}) {
            Intent link = select(menu, id);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertTrue(link.getDataString().startsWith("http"));
        }
        Intent share = select(menu, R.id.shareApp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Install this app"));
    }

    private Intent select(Menu menu, int id) {
        // onOptionsItemSelected must report the item as handled. getNextStartedActivity then takes
        // the started intent off Robolectric's queue, so each call sees only the intent that this
        // selection started.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(id)));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nativeAdIsBoundIntoItsContainer() {
        NativeAd ad = activity.nativeAd;
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        // Exactly one child, so the ad view was added to the container only once.
        assertEquals(1, container.getChildCount());
        assertSame(activity.nativeAdView, container.getChildAt(0));
        LinearLayout choices = activity.findViewById(R.id.ad_choices_container);
        // The AdChoices container gets an AdOptionsView as its first child.
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        TextView title = activity.findViewById(R.id.native_ad_title);
        // Each text field shows the matching value from the loaded ad.
        assertEquals(ad.getAdvertiserName(), title.getText().toString());
        assertEquals(ad.getAdBodyText(), text(R.id.native_ad_body));
        assertEquals(ad.getAdSocialContext(), text(R.id.native_ad_social_context));
        assertEquals(ad.getSponsoredTranslation(), text(R.id.native_ad_sponsored_label));
        assertEquals(ad.getAdCallToAction(), text(R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // Only the title and the call-to-action carry click listeners; the body must not.
        assertTrue(title.hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
        assertFalse(activity.findViewById(R.id.native_ad_body).hasOnClickListeners());
    }

    private String text(int id) {
        return ((TextView) activity.nativeAdView.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdWithoutCallToActionHidesButtonAndOtherAdsAreIgnored() {
        MainNativeAdListener listener = new MainNativeAdListener(activity);
        // An ad that is not the activity's current nativeAd leaves the container unchanged at one
        // child.
        listener.onAdLoaded(new NativeAd(activity, "other"));
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());

        // Replacing activity.nativeAd first makes the listener treat the next ad as the current
        // one.
        activity.nativeAd = new NativeAd(activity, "no_cta") {
            @Override
            public boolean hasCallToAction() {
                return false;
            }
        };
        listener.onAdLoaded(activity.nativeAd);
        // Without a call to action the button is INVISIBLE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE,
                activity.nativeAdView.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void onDestroyDestroysTheBanner() {
        LinearLayout banner = activity.findViewById(R.id.Home_banner_container);
        // The banner container holds the activity's adView as its first child.
        assertSame(activity.adView, banner.getChildAt(0));
        assertFalse(activity.adView.getText().toString().isEmpty());
        controller.destroy();
        // After destroy runs onDestroy, the banner's text is empty.
        assertEquals("", activity.adView.getText().toString());
    }
}
