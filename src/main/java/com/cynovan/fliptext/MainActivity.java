/*
 * Shows a screen that turns typed text upside down. Submit reads the input, flips it on a worker
 * thread with flipText, and posts the result to the output field on the UI thread. Copy and Share
 * take whatever the output field holds at that moment, and Clear empties the input and hides the
 * result area. A banner and a native ad are created and loaded in onCreate and destroyed in
 * onDestroy. The options menu opens other screens, store and policy pages, or a share chooser.
 */
package com.cynovan.fliptext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.ads.MainNativeAdListener;
import app.ads.ThemeSelectingActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;

import java.util.Objects;

public class MainActivity extends ThemeSelectingActivity {

    /* Reverses the text and replaces each character with its upside-down counterpart. */
    public static String flipText(MainActivity c, String inputStr) {
        // Starts empty, so an empty input returns an empty string; a null input throws on
        // length().
        String flipval = "";
        // Walking from the last index to the first reverses the order: for "69" the loop sees '9'
        // first, giving "6", then '6', giving "69".
        for (int i = inputStr.length() - 1; i >= 0; i--) {
            char currChar = inputStr.charAt(i);
            // Any char without a case, such as '0', '8' or a space, passes through unchanged. Some
            // cases map to themselves ('o', 's', 'x', 'z'), and some inputs share one output ('b'
            // and 'B' both become 'q'), so a flip cannot always be undone.
            switch (currChar) {
                case 'a':
                    currChar = 'ɐ';
                    break;
                case 'b':
                    currChar = 'q';
                    break;
                case 'c':
                    currChar = 'ɔ';
                    break;
                case 'd':
                    currChar = 'p';
                    break;
                case 'e':
                    currChar = 'ǝ';
                    break;
                case 'f':
                    currChar = 'ɟ';
                    break;
                case 'g':
                    currChar = 'ƃ';
                    break;
                case 'h':
                    currChar = 'ɥ';
                    break;
                case 'i':
                    currChar = 'ᴉ';
                    break;
                case 'j':
                    currChar = 'ɾ';
                    break;
                case 'k':
                    currChar = 'ʞ';
                    break;
                case 'l':
                    currChar = 'Ɩ';
                    break;
                case 'm':
                    currChar = 'ɯ';
                    break;
                case 'n':
                    currChar = 'u';
                    break;
                case 'o':
                    currChar = 'o';
                    break;
                case 'p':
                    currChar = 'd';
                    break;
                case 'q':
                    currChar = 'b';
                    break;
                case 'r':
                    currChar = 'ɹ';
                    break;
                case 's':
                    currChar = 's';
                    break;
                case 't':
                    currChar = 'ʇ';
                    break;
                case 'u':
                    currChar = 'n';
                    break;
                case 'v':
                    currChar = 'ʌ';
                    break;
                case 'w':
                    currChar = 'ʍ';
                    break;
                case 'x':
                    currChar = 'x';
                    break;
                case 'y':
                    currChar = 'ʎ';
                    break;
                case 'z':
                    currChar = 'z';
                    break;
                case 'A':
                    currChar = '∀';
                    break;
                case 'B':
                    currChar = 'q';
                    break;
                case 'C':
                    currChar = 'Ɔ';
                    break;
                case 'D':
                    currChar = 'p';
                    break;
                case 'E':
                    currChar = 'Ǝ';
                    break;
                case 'F':
                    currChar = 'Ⅎ';
                    break;
                case 'G':
                    currChar = 'פ';
                    break;
                case 'H':
                    currChar = 'H';
                    break;
                case 'I':
                    currChar = 'I';
                    break;
                case 'J':
                    currChar = 'ſ';
                    break;
                case 'K':
                    currChar = 'ʞ';
                    break;
                case 'L':
                    currChar = '˥';
                    break;
                case 'M':
                    currChar = 'W';
                    break;
                case 'N':
                    currChar = 'N';
                    break;
                case 'O':
                    currChar = 'O';
                    break;
                case 'P':
                    currChar = 'Ԁ';
                    break;
                case 'Q':
                    currChar = 'Ό';
                    break;
                case 'R':
                    currChar = 'ᴚ';
                    break;
                case 'S':
                    currChar = 'S';
                    break;
                case 'T':
                    currChar = '┴';
                    break;
                case 'U':
                    currChar = '∩';
                    break;
                case 'V':
                    currChar = 'Λ';
                    break;
                case 'W':
                    currChar = 'M';
                    break;
                case 'X':
                    currChar = 'X';
                    break;
                case 'Y':
                    currChar = '⅄';
                    break;
                case 'Z':
                    currChar = 'Z';
                    break;
                // Digits 1 to 7 and 9 have cases, and '6' and '9' swap with each other.
                case '1':
                    currChar = 'Ɩ';
                    break;
                case '2':
                    currChar = 'ᄅ';
                    break;
                case '3':
                    currChar = 'Ɛ';
                    break;
                case '4':
                    currChar = 'ㄣ';
                    break;
                case '5':
                    currChar = 'ϛ';
                    break;
                case '6':
                    currChar = '9';
                    break;
                case '7':
                    currChar = 'ㄥ';
                    break;
                case '9':
                    currChar = '6';
                    break;
                /* Special Chars */
                case '.':
                    currChar = '˙';
                    break;
                case ',':
                    // A comma becomes an apostrophe, and the apostrophe case further down turns it
                    // back; a backtick also becomes a comma.
                    currChar = '\'';
                    break;
                case '`':
                    currChar = ',';
                    break;
                case '(':
                    currChar = ')';
                    break;
                case ')':
                    currChar = '(';
                    break;
                case '[':
                    currChar = ']';
                    break;
                case ']':
                    currChar = '[';
                    break;
                case '{':
                    currChar = '}';
                    break;
                case '}':
                    currChar = '{';
                    break;
                case '!':
                    currChar = '¡';
                    break;
                case '?':
                    currChar = '¿';
                    break;
                // These two cases swap overline and underscore in both directions.
                case '‾':
                    currChar = '_';
                    break;
                case '_':
                    currChar = '‾';
                    break;

                /* Special Chars inverted */
                case '\'':
                    // From here the cases map upside-down forms back to plain ones, so flipping
                    // the output of an earlier flip restores many of the original letters.
                    currChar = ',';
                    break;
                case '˙':
                    currChar = '.';
                    break;
                case 'ʌ':
                    currChar = 'v';
                    break;
                case 'ʍ':
                    currChar = 'w';
                    break;
                case 'ʎ':
                    currChar = 'y';
                    break;
                case '¡':
                    currChar = '!';
                    break;
                case '¿':
                    currChar = '?';
                    break;
                case 'ƃ':
                    currChar = 'g';
                    break;
                case 'ǝ':
                    currChar = 'e';
                    break;
                case 'ɐ':
                    currChar = 'a';
                    break;
                case 'ɔ':
                    currChar = 'c';
                    break;
                case 'ɟ':
                    currChar = 'f';
                    break;
                case 'ɥ':
                    currChar = 'h';
                    break;
                case 'ɯ':
                    currChar = 'm';
                    break;
                case 'ɹ':
                    currChar = 'r';
                    break;
                case 'ɾ':
                    currChar = 'j';
                    break;
                case 'ʇ':
                    currChar = 't';
                    break;
                case 'ʞ':
                    currChar = 'k';
                    break;
                case 'ᴉ':
                    currChar = 'i';
                    break;
            }
            // Each step builds a new String from the text so far with the mapped char added at the
            // end, which keeps the reversed order set by the loop.
            flipval = String.format("%s%s", flipval, currChar);
        }
        return flipval;
    }
    /**
     * Views and ads are assigned in onCreate; the two ad fields are checked for null in onDestroy.
     */
    public AdView adView;
    public Button shareButton;
    public Button copyButton;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout resultLayout;
    public NativeAd nativeAd;
    public LinearLayout nativeAdContainer;
    public LinearLayout nativeAdView;
    public EditText inputText;
    public EditText outputText;
    public Button submitButton;
    public Button clearButton;
    // Counts flip taps; only the thread of the latest tap shows its result.
    public int flipCount;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // super.onCreate runs first and the layout is set before any findViewById below, which
        // would otherwise return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Both text fields share this asset font; Typeface.createFromAsset throws a
        // RuntimeException if the asset is missing.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans.ttf");
        final InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputText = findViewById(R.id.input);
        outputText = findViewById(R.id.output);
        submitButton = findViewById(R.id.btnSubmit);
        clearButton = findViewById(R.id.btnClear);
        copyButton = findViewById(R.id.btnCopy);
        shareButton = findViewById(R.id.btnShare);
        resultLayout = findViewById(R.id.layoutResult);
        inputText.setTypeface(typeface);
        outputText.setTypeface(typeface);
        // The result area stays hidden, while still taking up space, until the first Submit with
        // non-empty input.
        resultLayout.setVisibility(View.INVISIBLE);
        // The Audience Network SDK is initialized before the banner and native ad are created and
        // loaded.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.Home_banner_container);
        // The banner is attached to its container and then loaded; it is kept in adView so that
        // onDestroy can release it.
        adContainer.addView(adView);
        adView.loadAd();
        nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        // Load events for the native ad go to MainNativeAdListener, which is given this activity.
        nativeAd.setAdListener(new MainNativeAdListener(this));
        nativeAd.loadAd();
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String input = inputText.getText().toString();
                // Empty input does nothing: the keyboard is not toggled, the result area is not
                // shown and no thread starts.
                if (input.length() > 0) {
                    // toggleSoftInput flips the soft keyboard between shown and hidden rather than
                    // only hiding it.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    resultLayout.setVisibility(View.VISIBLE);
                    // The wait message stays until the worker posts its result; Copy or Share
                    // tapped before then take this text.
                    outputText.setText("Please wait...");
                    // Each tap takes the next number, and a result is shown only if its number
                    // still equals flipCount. Example: two quick taps get 1 and 2, leaving
                    // flipCount at 2, so the first thread's result is dropped even if it finishes
                    // last. flipCount is only read and written on the UI thread, in onClick and in
                    // the posted Runnable.
                    final int flip = ++flipCount;
                    // Flipping runs off the UI thread so that long input does not block the
                    // screen.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            // The input was read into a final String before the thread started, so
                            // edits made while it runs do not change this result.
                            final String flip_result = flipText(MainActivity.this,input);
                            // Views are only updated on the UI thread, so the result is posted
                            // back with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (flip == flipCount) {
                                        outputText.setText(flip_result);
                                    }
                                }
                            });
                        }
                    };
                    thread.start();
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear neither resets outputText nor changes flipCount, so a flip that is still
                // running still writes its result into the hidden output field.
                inputText.setText("");
                resultLayout.setVisibility(View.INVISIBLE);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the output field's current text, which is the wait message if the button
                // is tapped before the result arrives.
                String flip_text = outputText.getText().toString();
                try {
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, flip_text);
                    // The chooser lets the user pick the receiving app; any exception is only
                    // printed as a stack trace, with no message to the user.
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String flipped_text = outputText.getText().toString();
                // requireNonNull makes a missing clipboard service throw NullPointerException here
                // rather than at setPrimaryClip.
                ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(getSystemService(Context.CLIPBOARD_SERVICE));
                // A plain-text clip labelled "Flip Text" replaces the current primary clip, and a
                // short Toast confirms the copy.
                ClipData clip = ClipData.newPlainText("Flip Text", flipped_text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(MainActivity.this, "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Runs on activity teardown; the null checks cover ad fields that onCreate never reached.
     */
    @Override
    public void onDestroy() {
        // The banner and native ad are released before super.onDestroy().
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item starts an activity and returns true to mark the event handled; any other
        // id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.aboutApp:
                startActivity(new Intent(MainActivity.this, AboutActivity.class));
                return true;
            case R.id.acti_theme:
                startActivity(new Intent(MainActivity.this, SelectThemeActivity.class));
                return true;
            case R.id.moreAapp:
                // These ACTION_VIEW intents hand a web URI to whatever app the system picks to
                // open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3A%20Sample%20Publisher&c=apps")));
                return true;
            case R.id.privacy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-publisher.example/FlipText/privacy_policy.html")));
                return true;
            case R.id.rateApp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fliptext")));
                return true;
            case R.id.shareApp:
                try {
                    // Sends fixed promotional text with the store link through a share chooser; a
                    // failure is only printed, and the item still counts as handled.
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Install this app and wonder your friend by sending upside down text. " + "https://play.google.com/store/apps/details?id=com.example.fliptext");
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
